package ru.sytetix.dialog.ui.activity;

import e.b_2;

import i.a.a_2;

import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.interfaces.SettingsManager;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

/**
 * Fills MenuActivity's injected fields from their providers.
 */
public final class MenuActivity_MembersInjector implements b_2<MenuActivity> {
  public final a_2<VideophoneApiManager> mApiManagerProvider;

  public final a_2<LocationManager> mLocationManagerProvider;

  public final a_2<PrivacyPolicyManager> mPrivacyPolicyManagerProvider;

  public final a_2<SettingsManager> mSettingsManagerProvider;

  public MenuActivity_MembersInjector(a_2<VideophoneApiManager> mApiManagerProvider,
      a_2<LocationManager> mLocationManagerProvider,
      a_2<PrivacyPolicyManager> mPrivacyPolicyManagerProvider,
      a_2<SettingsManager> mSettingsManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mPrivacyPolicyManagerProvider = mPrivacyPolicyManagerProvider;
    this.mSettingsManagerProvider = mSettingsManagerProvider;
  }

  public static b_2<MenuActivity> create(
      a_2<VideophoneApiManager> mApiManagerProvider,
      a_2<LocationManager> mLocationManagerProvider,
      a_2<PrivacyPolicyManager> mPrivacyPolicyManagerProvider,
      a_2<SettingsManager> mSettingsManagerProvider) {
    return new MenuActivity_MembersInjector(mApiManagerProvider, mLocationManagerProvider, mPrivacyPolicyManagerProvider, mSettingsManagerProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The location manager is fetched twice because MenuActivity declares its own mLocationManager
    // that hides BaseActivity's field; each needs a value, and the two may be different instances.
    instance.mApiManager = mApiManagerProvider.get();
    ((BaseActivity) instance).mLocationManager = mLocationManagerProvider.get();
    instance.mLocationManager = mLocationManagerProvider.get();
    instance.mPrivacyPolicyManager = mPrivacyPolicyManagerProvider.get();
    instance.mSettingsManager = mSettingsManagerProvider.get();
  }

  /**
   * These static helpers each set one field; injectMembers does not call them.
   */
  public static void injectMSettingsManager(MenuActivity instance,
      a_2<SettingsManager> mSettingsManagerProvider) {
    instance.mSettingsManager = mSettingsManagerProvider.get();
  }

  public static void injectMLocationManager(MenuActivity instance,
      a_2<LocationManager> mLocationManagerProvider) {
    instance.mLocationManager = mLocationManagerProvider.get();
  }

  public static void injectMPrivacyPolicyManager(MenuActivity instance,
      a_2<PrivacyPolicyManager> mPrivacyPolicyManagerProvider) {
    instance.mPrivacyPolicyManager = mPrivacyPolicyManagerProvider.get();
  }
}
