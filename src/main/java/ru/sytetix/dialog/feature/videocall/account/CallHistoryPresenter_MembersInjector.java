package ru.sytetix.dialog.feature.videocall.account;

import e.b_2;

import i.a.a_2;

import lib.core.app.navigation.Router;

import ru.sytetix.dialog.network.api.VideophoneApiManager;

/**
 * Sets apiManager and router on a CallHistoryPresenter, each taken from its provider at injection
 * time.
 */
public final class CallHistoryPresenter_MembersInjector
    implements b_2<CallHistoryPresenter> {
  public final a_2<VideophoneApiManager> apiManagerProvider;

  public final a_2<Router> routerProvider;

  public CallHistoryPresenter_MembersInjector(
      a_2<VideophoneApiManager> apiManagerProvider,
      a_2<Router> routerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static b_2<CallHistoryPresenter> create(
      a_2<VideophoneApiManager> apiManagerProvider,
      a_2<Router> routerProvider) {
    return
        new CallHistoryPresenter_MembersInjector(apiManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(CallHistoryPresenter instance) {
    // Rejects a null target with an explicit message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiManager = apiManagerProvider.get();
    instance.router = routerProvider.get();
  }

  /**
   * Static helpers assign a single member from its provider without needing an injector instance.
   */
  public static void injectApiManager(
      CallHistoryPresenter instance, a_2<VideophoneApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRouter(CallHistoryPresenter instance, a_2<Router> routerProvider) {
    instance.router = routerProvider.get();
  }
}
