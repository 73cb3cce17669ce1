/*
 * Injects a WebrtcUserActivity by handing its two providers to BaseActivity_MembersInjector.
 * Unlike the GPS subclass's injector, it sets no field declared in WebrtcUserActivity itself.
 */
package ru.sytetix.dialog.webrtc;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.ui.activity.BaseActivity_MembersInjector;

public final class WebrtcUserActivity_MembersInjector
        implements MembersInjector<WebrtcUserActivity> {
    public final Provider<VideophoneApiManager> mApiManagerProvider;

    public final Provider<LocationManager> mLocationManagerProvider;

    public WebrtcUserActivity_MembersInjector(
            Provider<VideophoneApiManager> mApiManagerProvider, Provider<LocationManager> mLocationManagerProvider) {

        this.mApiManagerProvider = mApiManagerProvider;
        this.mLocationManagerProvider = mLocationManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector through its
     * MembersInjector interface.
     */
    public static MembersInjector<WebrtcUserActivity> create(
            Provider<VideophoneApiManager> mApiManagerProvider, Provider<LocationManager> mLocationManagerProvider) {

        return new WebrtcUserActivity_MembersInjector(mApiManagerProvider, mLocationManagerProvider);
    }

    @Override
    public void injectMembers(WebrtcUserActivity instance) {
        // Throws on a null target before any provider is used. The two base injections then run in
        // the same order as in the other injectors here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMApiManager(instance, mApiManagerProvider);
        BaseActivity_MembersInjector.injectMLocationManager(instance, mLocationManagerProvider);
    }
}
