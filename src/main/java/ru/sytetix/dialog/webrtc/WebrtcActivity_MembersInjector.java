/*
 * Fills a WebrtcActivity's injected fields from two Dagger providers, one for VideophoneApiManager
 * and one for LocationManager, by passing both to static methods of BaseActivity_MembersInjector.
 */
package ru.sytetix.dialog.webrtc;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.ui.activity.BaseActivity_MembersInjector;

public final class WebrtcActivity_MembersInjector
        implements MembersInjector<WebrtcActivity> {
    public final Provider<VideophoneApiManager> mApiManagerProvider;

    public final Provider<LocationManager> mLocationManagerProvider;

    public WebrtcActivity_MembersInjector(
            Provider<VideophoneApiManager> mApiManagerProvider, Provider<LocationManager> mLocationManagerProvider) {

        this.mApiManagerProvider = mApiManagerProvider;
        this.mLocationManagerProvider = mLocationManagerProvider;
    }

    public static MembersInjector<WebrtcActivity> create(
            Provider<VideophoneApiManager> mApiManagerProvider, Provider<LocationManager> mLocationManagerProvider) {

        return new WebrtcActivity_MembersInjector(mApiManagerProvider, mLocationManagerProvider);
    }

    @Override
    public void injectMembers(WebrtcActivity instance) {
        // A null target fails here, before either provider is handed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the BaseActivity-level injections run, since WebrtcActivity gets no field of its
        // own here. They run in the same order as in the other injectors of this package.
        BaseActivity_MembersInjector.injectMApiManager(instance, mApiManagerProvider);
        BaseActivity_MembersInjector.injectMLocationManager(instance, mLocationManagerProvider);
    }
}
