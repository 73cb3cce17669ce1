// Stand-in for Google Play Services' Api: the token of a service that a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {
}
