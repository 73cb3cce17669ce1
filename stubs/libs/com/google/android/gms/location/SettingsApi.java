// Stand-in for Google Play Services' SettingsApi: answers from the framework's location providers;
// where they are off, the resolution is the system's location settings screen.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

    SettingsApi() {
    }

    /** SUCCESS when a wanted provider is on, RESOLUTION_REQUIRED when one exists but is off, else unavailable. */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = FusedLocationProviderApi.locationManager(client);
        boolean exists = false;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            for (String provider : locationRequest.getProviders()) {
                if (manager.getAllProviders().contains(provider)) {
                    if (manager.isProviderEnabled(provider)) {
                        return result(new Status(CommonStatusCodes.SUCCESS));
                    }
                    exists = true;
                }
            }
        }
        return result(exists
                ? new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                : new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE));
    }

    private static PendingResult<LocationSettingsResult> result(Status status) {
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
