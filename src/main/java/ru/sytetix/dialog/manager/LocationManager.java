/*
 * Shares one stream of device location fixes from the fused location provider among any number of
 * subscribers. The constructor starts connecting the Play Services client and wraps a
 * BehaviorSubject in a ListenableObservable, whose two callbacks start updates on subscription and
 * stop them once the count left reaches zero. The listener pushes each fix into the subject, so a
 * late subscriber first receives the latest fix. The mRequestingLocation flag is the shared state
 * that keeps request and remove calls paired. checkGpsAvailable and isGooglePlayServicesAvailable
 * check that the device is ready, using the same request settings.
 */
package ru.sytetix.dialog.manager;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import ru.sytetix.dialog.util.GooglePlayDialogHelper;
import ru.sytetix.dialog.util.ListenableObservable;

public class LocationManager {

    /**
     * Both intervals are 5000 ms, so the provider is asked for a fix about every five seconds and
     * never faster.
     */
    public static final long UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    public static final long FASTEST_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    /**
     * Holds the latest fix and replays it to each new subscriber; it has no value until the first
     * fix arrives.
     */
    public final BehaviorSubject<Location> mLocationSubject = BehaviorSubject.create();

    public final LocationRequest mLocationRequest = LocationRequest.create()
            .setInterval(UPDATE_INTERVAL)
            .setFastestInterval(FASTEST_UPDATE_INTERVAL)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    public final ListenableObservable<Location> mLocationObservable;

    public final GoogleApiClient mGoogleApiClient;

    /**
     * Kept in a field so that removeLocationUpdates is given the same listener instance that was
     * registered.
     */
    public final LocationListener mLocationListener = mLocationSubject::onNext;

    /**
     * True from the start of a request until the request is removed or the wait for a connection
     * fails; both callbacks read and write it.
     */
    public boolean mRequestingLocation;

    public LocationManager(Context context) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        builder.addApi(LocationServices.API);
        mGoogleApiClient = builder.build();
        // Connecting is asynchronous, so the subscribe callback below waits for the connection
        // instead of assuming a connected client.
        mGoogleApiClient.connect();

        mLocationObservable = new ListenableObservable<>(
                mLocationSubject, emitter -> {
                    // A subscriber arriving while updates are active skips this block and simply
                    // receives the fixes already flowing into the subject.
                    if (!mRequestingLocation) {
                        mRequestingLocation = true;
                        // Blocks the subscribing thread in 1-second steps until the client
                        // connects; a failed connection or an interrupt ends the wait with an error.
                        while (!mGoogleApiClient.isConnected()) {
                            if (!mGoogleApiClient.isConnecting()) {
                                mRequestingLocation = false;
                                emitter.onError(new IllegalStateException("Location services did not connect"));
                                return;
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                mRequestingLocation = false;
                                emitter.onError(e);
                                return;
                            }
                        }
                        // From here fixes reach mLocationListener, which forwards them to the
                        // subject.
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener);
                    }
                }, (subscription, left) -> {
                    // Updates are removed only when left is 0 and a request is active, which
                    // keeps remove and request calls paired.
                    if (left == 0 && mRequestingLocation) {
                        mRequestingLocation = false;
                        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mLocationListener);
                    }
                }
        );
    }

    public void checkGpsAvailable(Activity activity, ResultCallback<LocationSettingsResult> callback) {
        if (isGooglePlayServicesAvailable(activity)) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);

            // Asks that the settings dialog be shown without a "never" choice.
            builder.setAlwaysShow(true);
            // Uses mLocationRequest so the check matches the accuracy and interval actually
            // requested; the result arrives asynchronously through the callback.
            LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build()).setResultCallback(callback);
        } else {
            // Without Play Services the callback is invoked at once on the calling thread with a
            // failed status built here, so callers handle both outcomes in one place.
            callback.onResult(new LocationSettingsResult(new Status(16)));
        }
    }

    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            // Any status other than SUCCESS returns false, but the error dialog, with request code
            // 2404, is shown only when the user can resolve the problem.
            if (api.isUserResolvableError(status)) {
                GooglePlayDialogHelper.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    public Observable<Location> getLocationUpdates() {
        return mLocationObservable.getObservable();
    }
}
