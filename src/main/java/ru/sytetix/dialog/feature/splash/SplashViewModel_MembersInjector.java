package ru.sytetix.dialog.feature.splash;

import e.b_2;

import i.a.a_2;

import lib.core.app.navigation.Router;

import ru.sytetix.dialog.interfaces.SettingsManager;

/**
 * Fills the two public fields of SplashViewModel from providers; each call asks its provider
 * afresh.
 */
public final class SplashViewModel_MembersInjector
    implements b_2<SplashViewModel> {
  public final a_2<Router> mRouterProvider;

  public final a_2<SettingsManager> mStateManagerProvider;

  public SplashViewModel_MembersInjector(
      a_2<Router> mRouterProvider,
      a_2<SettingsManager> mStateManagerProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mStateManagerProvider = mStateManagerProvider;
  }

  public static b_2<SplashViewModel> create(
      a_2<Router> mRouterProvider,
      a_2<SettingsManager> mStateManagerProvider) {
    return
        new SplashViewModel_MembersInjector(mRouterProvider, mStateManagerProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // A null target fails fast with a message instead of a bare dereference error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Router is assigned before the settings manager; both are read from the providers at
    // injection time, not kept lazily.
    instance.mRouter = mRouterProvider.get();
    instance.mStateManager = mStateManagerProvider.get();
  }

  /**
   * Static single-field variants let one member be set without building an injector.
   */
  public static void injectMRouter(SplashViewModel instance, a_2<Router> mRouterProvider) {
    instance.mRouter = mRouterProvider.get();
  }

  public static void injectMStateManager(
      SplashViewModel instance, a_2<SettingsManager> mStateManagerProvider) {
    instance.mStateManager = mStateManagerProvider.get();
  }
}
