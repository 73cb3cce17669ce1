/*
 * Sets BaseActivity's two injected fields, mApiManager and mLocationManager, from their providers.
 * create builds an injector from both providers, and the two static methods each set one field on
 * an existing instance.
 */
package ru.sytetix.dialog.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<VideophoneApiManager> mApiManagerProvider;

  public final Provider<LocationManager> mLocationManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiManager = mApiManagerProvider.get();
    instance.mLocationManager = mLocationManagerProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    return new BaseActivity_MembersInjector(mApiManagerProvider, mLocationManagerProvider);
  }

  public static void injectMApiManager(BaseActivity instance,
      Provider<VideophoneApiManager> mApiManagerProvider) {
    instance.mApiManager = mApiManagerProvider.get();
  }

  public static void injectMLocationManager(BaseActivity instance,
      Provider<LocationManager> mLocationManagerProvider) {
    instance.mLocationManager = mLocationManagerProvider.get();
  }
}
