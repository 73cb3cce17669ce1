/*
 * A Dagger MembersInjector that holds one provider per injected field and, on each injectMembers
 * call, asks every provider for a value and assigns it to the activity.
 */
package ru.sytetix.dialog.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

/**
 * Fills DcActivity's injected fields, the two from BaseActivity and its own mPrivacyPolicyManager.
 */
public final class DcActivity_MembersInjector implements MembersInjector<DcActivity> {
  public final Provider<VideophoneApiManager> mApiManagerProvider;

  public final Provider<LocationManager> mLocationManagerProvider;

  public final Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider;

  public DcActivity_MembersInjector(Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mPrivacyPolicyManagerProvider = mPrivacyPolicyManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<DcActivity> create(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider) {
    return new DcActivity_MembersInjector(mApiManagerProvider, mLocationManagerProvider, mPrivacyPolicyManagerProvider);
  }

  @Override
  public void injectMembers(DcActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes new values from the providers; whether they are new instances depends on the
    // providers' scopes.
    instance.mApiManager = mApiManagerProvider.get();
    instance.mLocationManager = mLocationManagerProvider.get();
    instance.mPrivacyPolicyManager = mPrivacyPolicyManagerProvider.get();
  }
}
