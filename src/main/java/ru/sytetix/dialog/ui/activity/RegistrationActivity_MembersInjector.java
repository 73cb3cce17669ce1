package ru.sytetix.dialog.ui.activity;

import e.b_2;

import i.a.a_2;

import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

/**
 * Sets only the API and location managers on RegistrationActivity; it has no fields of its own
 * beyond BaseActivity's.
 */
public final class RegistrationActivity_MembersInjector implements b_2<RegistrationActivity> {
  public final a_2<VideophoneApiManager> mApiManagerProvider;

  public final a_2<LocationManager> mLocationManagerProvider;

  public RegistrationActivity_MembersInjector(a_2<VideophoneApiManager> mApiManagerProvider,
      a_2<LocationManager> mLocationManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  public static b_2<RegistrationActivity> create(
      a_2<VideophoneApiManager> mApiManagerProvider,
      a_2<LocationManager> mLocationManagerProvider) {
    return new RegistrationActivity_MembersInjector(mApiManagerProvider, mLocationManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Rejects null before any provider is queried, so no provider is called for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiManager = mApiManagerProvider.get();
    instance.mLocationManager = mLocationManagerProvider.get();
  }
}
