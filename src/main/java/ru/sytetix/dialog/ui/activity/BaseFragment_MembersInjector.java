/*
 * Sets BaseFragment's mApiManager from a single provider, through injectMembers or the static
 * injectMApiManager; create builds the injector.
 */
package ru.sytetix.dialog.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<VideophoneApiManager> mApiManagerProvider;

  public BaseFragment_MembersInjector(Provider<VideophoneApiManager> mApiManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiManager = mApiManagerProvider.get();
  }

  public static MembersInjector<BaseFragment> create(
      Provider<VideophoneApiManager> mApiManagerProvider) {
    return new BaseFragment_MembersInjector(mApiManagerProvider);
  }

  public static void injectMApiManager(BaseFragment instance,
      Provider<VideophoneApiManager> mApiManagerProvider) {
    instance.mApiManager = mApiManagerProvider.get();
  }
}
