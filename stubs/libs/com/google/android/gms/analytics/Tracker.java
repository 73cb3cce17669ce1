// Stand-in for Google Analytics' Tracker (Play Services): tracks nothing, so its switches have
// nothing to act on.
package com.google.android.gms.analytics;

public class Tracker {

    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }
}
