/*
 * Adapts ConfigurationModule.provideCrudPref to a Dagger Factory: get() pulls SharedPreferences
 * from the provider, has the module build the wrapper, and rejects a null result.
 */
package ru.sytetix.dialog.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.CrudPref;

public final class ConfigurationModule_ProvideCrudPrefFactory implements Factory<CrudPref> {
  public final ConfigurationModule module;

  public final Provider<SharedPreferences> prefsProvider;

  public ConfigurationModule_ProvideCrudPrefFactory(
      ConfigurationModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CrudPref get() {
    // Nothing is cached here; DaggerMainComponent wraps this factory in DoubleCheck, so getPrefs
    // returns one wrapper per component.
    return Preconditions.checkNotNull(
        module.provideCrudPref(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrudPref> create(
      ConfigurationModule module, Provider<SharedPreferences> prefsProvider) {
    return new ConfigurationModule_ProvideCrudPrefFactory(module, prefsProvider);
  }
}
