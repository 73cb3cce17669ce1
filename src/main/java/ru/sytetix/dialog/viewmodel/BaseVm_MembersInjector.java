/*
 * Sets BaseVm's injected API-manager field from a provider held since construction. injectMembers
 * checks the target for null before assigning, while the static injectMApiManager assigns without
 * that check. Each call asks the provider again rather than reusing an earlier result.
 */
package ru.sytetix.dialog.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class BaseVm_MembersInjector implements MembersInjector<BaseVm> {
  public final Provider<VideophoneApiManager> mApiManagerProvider;

  public BaseVm_MembersInjector(Provider<VideophoneApiManager> mApiManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
  }

  public static MembersInjector<BaseVm> create(
      Provider<VideophoneApiManager> mApiManagerProvider) {
    return new BaseVm_MembersInjector(mApiManagerProvider);
  }

  @Override
  public void injectMembers(BaseVm instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiManager = mApiManagerProvider.get();
  }

  public static void injectMApiManager(BaseVm instance,
      Provider<VideophoneApiManager> mApiManagerProvider) {
    instance.mApiManager = mApiManagerProvider.get();
  }
}
