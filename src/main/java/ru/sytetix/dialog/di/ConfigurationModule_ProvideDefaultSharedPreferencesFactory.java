/*
 * Adapts ConfigurationModule.provideDefaultSharedPreferences to a Dagger Factory: get() resolves
 * the context from its provider, asks the module for the default preferences, and rejects a null
 * result.
 */
package ru.sytetix.dialog.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideDefaultSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  public final ConfigurationModule module;

  public final Provider<Context> contextProvider;

  public ConfigurationModule_ProvideDefaultSharedPreferencesFactory(
      ConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // DaggerMainComponent wraps this factory in DoubleCheck and feeds its result to both
    // preference wrappers, so both wrappers read and write the same SharedPreferences object.
    return Preconditions.checkNotNull(
        module.provideDefaultSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      ConfigurationModule module, Provider<Context> contextProvider) {
    return new ConfigurationModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }
}
