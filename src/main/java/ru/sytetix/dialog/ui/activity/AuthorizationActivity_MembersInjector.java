/*
 * Fills the three injected fields of AuthorizationActivity, each from its own Provider:
 * mApiManager and mLocationManager, declared in BaseActivity, and mPreferencesWrapper, declared in
 * AuthorizationActivity. create builds an instance from the providers, and
 * injectMPreferencesWrapper sets the single field that BaseActivity_MembersInjector does not
 * cover.
 */
package ru.sytetix.dialog.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.PreferencesWrapper;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class AuthorizationActivity_MembersInjector implements MembersInjector<AuthorizationActivity> {
  public final Provider<VideophoneApiManager> mApiManagerProvider;

  public final Provider<LocationManager> mLocationManagerProvider;

  public final Provider<PreferencesWrapper> mPreferencesWrapperProvider;

  public AuthorizationActivity_MembersInjector(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<PreferencesWrapper> mPreferencesWrapperProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mPreferencesWrapperProvider = mPreferencesWrapperProvider;
  }

  @Override
  public void injectMembers(AuthorizationActivity instance) {
    // A null target fails at once with a NullPointerException instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on each injection, so whether instances are shared depends on
    // each provider.
    instance.mApiManager = mApiManagerProvider.get();
    instance.mLocationManager = mLocationManagerProvider.get();
    instance.mPreferencesWrapper = mPreferencesWrapperProvider.get();
  }

  public static MembersInjector<AuthorizationActivity> create(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<PreferencesWrapper> mPreferencesWrapperProvider) {
    return new AuthorizationActivity_MembersInjector(
        mApiManagerProvider, mLocationManagerProvider, mPreferencesWrapperProvider);
  }

  public static void injectMPreferencesWrapper(AuthorizationActivity instance,
      Provider<PreferencesWrapper> mPreferencesWrapperProvider) {
    instance.mPreferencesWrapper = mPreferencesWrapperProvider.get();
  }
}
