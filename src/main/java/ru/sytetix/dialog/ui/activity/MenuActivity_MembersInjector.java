/*
 * Injects MenuActivity's dependencies from four providers set at construction or through create.
 * injectMembers takes a value from each provider and writes it into the activity, including the
 * LocationManager field declared on BaseActivity. The static inject methods set one field each
 * with a single get() call.
 */
package ru.sytetix.dialog.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.interfaces.SettingsManager;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  public final Provider<VideophoneApiManager> mApiManagerProvider;

  public final Provider<LocationManager> mLocationManagerProvider;

  public final Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider;

  public final Provider<SettingsManager> mSettingsManagerProvider;

  public MenuActivity_MembersInjector(Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider,
      Provider<SettingsManager> mSettingsManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mPrivacyPolicyManagerProvider = mPrivacyPolicyManagerProvider;
    this.mSettingsManagerProvider = mSettingsManagerProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider,
      Provider<SettingsManager> mSettingsManagerProvider) {
    return new MenuActivity_MembersInjector(mApiManagerProvider, mLocationManagerProvider, mPrivacyPolicyManagerProvider, mSettingsManagerProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // A null target is rejected before any field is written, so no injection is left half done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiManager = mApiManagerProvider.get();
    ((BaseActivity) instance).mLocationManager = mLocationManagerProvider.get();
    instance.mLocationManager = mLocationManagerProvider.get();
    instance.mPrivacyPolicyManager = mPrivacyPolicyManagerProvider.get();
    instance.mSettingsManager = mSettingsManagerProvider.get();
  }

  /**
   * Each helper calls its provider once and overwrites only that field, leaving the other injected
   * fields as they were.
   */
  public static void injectMSettingsManager(MenuActivity instance,
      Provider<SettingsManager> mSettingsManagerProvider) {
    instance.mSettingsManager = mSettingsManagerProvider.get();
  }

  public static void injectMLocationManager(MenuActivity instance,
      Provider<LocationManager> mLocationManagerProvider) {
    instance.mLocationManager = mLocationManagerProvider.get();
  }

  public static void injectMPrivacyPolicyManager(MenuActivity instance,
      Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider) {
    instance.mPrivacyPolicyManager = mPrivacyPolicyManagerProvider.get();
  }
}
