/*
 * Injects a WebrtcDirectActivityWithGps. It forwards both providers to
 * BaseActivity_MembersInjector, like the other injectors in this package. It then also stores a
 * LocationManager from the provider in the activity's own mLocationManager field, which the
 * activity's location subscription reads.
 */
package ru.sytetix.dialog.webrtc;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.ui.activity.BaseActivity_MembersInjector;

public final class WebrtcDirectActivityWithGps_MembersInjector
        implements MembersInjector<WebrtcDirectActivityWithGps> {
    public final Provider<VideophoneApiManager> mApiManagerProvider;

    public final Provider<LocationManager> mLocationManagerProvider;

    public WebrtcDirectActivityWithGps_MembersInjector(
            Provider<VideophoneApiManager> mApiManagerProvider, Provider<LocationManager> mLocationManagerProvider) {

        this.mApiManagerProvider = mApiManagerProvider;
        this.mLocationManagerProvider = mLocationManagerProvider;
    }

    public static MembersInjector<WebrtcDirectActivityWithGps> create(
            Provider<VideophoneApiManager> mApiManagerProvider, Provider<LocationManager> mLocationManagerProvider) {

        return new WebrtcDirectActivityWithGps_MembersInjector(mApiManagerProvider, mLocationManagerProvider);
    }

    @Override
    public void injectMembers(WebrtcDirectActivityWithGps instance) {
        // A null target fails before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMApiManager(instance, mApiManagerProvider);
        BaseActivity_MembersInjector.injectMLocationManager(instance, mLocationManagerProvider);
        // get() is called once per injection, so the field holds whatever instance the provider
        // hands out at that moment.
        instance.mLocationManager = mLocationManagerProvider.get();
    }

    /**
     * Sets only the subclass field, for callers that inject that single member without the base
     * fields.
     */
    public static void injectMLocationManager(WebrtcDirectActivityWithGps instance, Provider<LocationManager> mLocationManagerProvider) {
        instance.mLocationManager = mLocationManagerProvider.get();
    }
}
