// Stand-in for Google Play Services' LocationRequest: how often and how precisely fixes are wanted.
package com.google.android.gms.location;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * Without setInterval this stays 0, the fastest rate the framework allows; a Play Services
     * request defaults to one hour.
     */
    private long mInterval;
    private int mPriority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        mInterval = millis;
        return this;
    }

    /** The framework's updates already come no faster than the interval, so this bound adds nothing. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    long getInterval() {
        return mInterval;
    }

    /** The framework providers that serve this request: GPS only where high accuracy is asked. */
    List<String> getProviders() {
        return mPriority == PRIORITY_HIGH_ACCURACY
                ? Arrays.asList(android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER)
                : Collections.singletonList(android.location.LocationManager.NETWORK_PROVIDER);
    }
}
