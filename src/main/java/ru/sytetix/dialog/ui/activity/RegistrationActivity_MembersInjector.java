/*
 * Injects RegistrationActivity's API manager and location manager from two providers, given to the
 * constructor or to the static create factory. injectMembers takes one value from each provider
 * per call and writes it into the activity.
 */
package ru.sytetix.dialog.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  public final Provider<VideophoneApiManager> mApiManagerProvider;

  public final Provider<LocationManager> mLocationManagerProvider;

  public RegistrationActivity_MembersInjector(Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    return new RegistrationActivity_MembersInjector(mApiManagerProvider, mLocationManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // A null target throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiManager = mApiManagerProvider.get();
    instance.mLocationManager = mLocationManagerProvider.get();
  }
}
