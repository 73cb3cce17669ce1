/*
 * Fills the two public fields of SplashViewModel from the providers, taking one fresh get() from
 * each provider per injection. The static helpers set a single field each and skip the null check
 * that injectMembers performs.
 */
package ru.sytetix.dialog.feature.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.core.app.navigation.Router;

import ru.sytetix.dialog.interfaces.SettingsManager;

public final class SplashViewModel_MembersInjector
    implements MembersInjector<SplashViewModel> {
  public final Provider<Router> mRouterProvider;

  public final Provider<SettingsManager> mStateManagerProvider;

  public SplashViewModel_MembersInjector(
      Provider<Router> mRouterProvider,
      Provider<SettingsManager> mStateManagerProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mStateManagerProvider = mStateManagerProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<Router> mRouterProvider,
      Provider<SettingsManager> mStateManagerProvider) {
    return
        new SplashViewModel_MembersInjector(mRouterProvider, mStateManagerProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // A null target fails fast with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRouter = mRouterProvider.get();
    instance.mStateManager = mStateManagerProvider.get();
  }

  /**
   * Sets only the router and leaves mStateManager as it was.
   */
  public static void injectMRouter(SplashViewModel instance, Provider<Router> mRouterProvider) {
    instance.mRouter = mRouterProvider.get();
  }

  public static void injectMStateManager(
      SplashViewModel instance, Provider<SettingsManager> mStateManagerProvider) {
    instance.mStateManager = mStateManagerProvider.get();
  }
}
