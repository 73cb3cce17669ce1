/*
 * Adapts MainModule.provideAuthorizationManager to a Dagger Factory: get() pulls a
 * PreferencesWrapper from the given provider, passes it to the module, and rejects a null result.
 */
package ru.sytetix.dialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.PreferencesWrapper;
import ru.sytetix.dialog.interfaces.AuthorizationManager;

public final class MainModule_ProvideAuthorizationManagerFactory
    implements Factory<AuthorizationManager> {
  public final MainModule module;

  public final Provider<PreferencesWrapper> wrapperProvider;

  public MainModule_ProvideAuthorizationManagerFactory(
      MainModule module, Provider<PreferencesWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AuthorizationManager get() {
    // Nothing is cached here, so each get() calls provideStateManager again and returns a new
    // StateManager unless a caller wraps this factory in DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideAuthorizationManager(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationManager> create(
      MainModule module, Provider<PreferencesWrapper> wrapperProvider) {
    return new MainModule_ProvideAuthorizationManagerFactory(module, wrapperProvider);
  }
}
