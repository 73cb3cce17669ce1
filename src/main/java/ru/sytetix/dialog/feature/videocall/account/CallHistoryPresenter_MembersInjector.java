/*
 * Fills CallHistoryPresenter's apiManager and router fields from their providers, calling get()
 * once per field on each injection. The static helpers each set one field without the null check
 * done in injectMembers.
 */
package ru.sytetix.dialog.feature.videocall.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.core.app.navigation.Router;

import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class CallHistoryPresenter_MembersInjector
    implements MembersInjector<CallHistoryPresenter> {
  public final Provider<VideophoneApiManager> apiManagerProvider;

  public final Provider<Router> routerProvider;

  public CallHistoryPresenter_MembersInjector(
      Provider<VideophoneApiManager> apiManagerProvider,
      Provider<Router> routerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CallHistoryPresenter> create(
      Provider<VideophoneApiManager> apiManagerProvider,
      Provider<Router> routerProvider) {
    return
        new CallHistoryPresenter_MembersInjector(apiManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(CallHistoryPresenter instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiManager = apiManagerProvider.get();
    instance.router = routerProvider.get();
  }

  public static void injectApiManager(
      CallHistoryPresenter instance, Provider<VideophoneApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  /**
   * Sets only the router and leaves apiManager as it was.
   */
  public static void injectRouter(CallHistoryPresenter instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }
}
