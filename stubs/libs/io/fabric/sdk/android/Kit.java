// Stand-in for Fabric's Kit: a component that Fabric.with starts and keeps.
package io.fabric.sdk.android;

public abstract class Kit {
}
