/*
 * Sets the three injected fields of an EditUserInfoVmImpl from providers held since construction:
 * the API manager it inherits from BaseVm, the privacy-policy manager and the string resolver.
 * injectMembers sets all three after a null check. The two static helpers each set one of the
 * fields declared in EditUserInfoVmImpl and do not check for null.
 */
package ru.sytetix.dialog.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.util.StringResolver;

public final class EditUserInfoVmImpl_MembersInjector
    implements MembersInjector<EditUserInfoVmImpl> {
  public final Provider<VideophoneApiManager> mApiManagerProvider;

  public final Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider;

  public final Provider<StringResolver> mStringResolverProvider;

  public EditUserInfoVmImpl_MembersInjector(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider,
      Provider<StringResolver> mStringResolverProvider) {
    // Providers are stored as given; create simply wraps this constructor.
    this.mApiManagerProvider = mApiManagerProvider;
    this.mPrivacyPolicyManagerProvider = mPrivacyPolicyManagerProvider;
    this.mStringResolverProvider = mStringResolverProvider;
  }

  public static MembersInjector<EditUserInfoVmImpl> create(
      Provider<VideophoneApiManager> mApiManagerProvider,
      Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider,
      Provider<StringResolver> mStringResolverProvider) {
    return new EditUserInfoVmImpl_MembersInjector(
        mApiManagerProvider, mPrivacyPolicyManagerProvider, mStringResolverProvider);
  }

  @Override
  public void injectMembers(EditUserInfoVmImpl instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on what
    // each provider returns.
    instance.mApiManager = mApiManagerProvider.get();
    instance.mPrivacyPolicyManager = mPrivacyPolicyManagerProvider.get();
    instance.mStringResolver = mStringResolverProvider.get();
  }

  public static void injectMPrivacyPolicyManager(
      EditUserInfoVmImpl instance, Provider<PrivacyPolicyManager> mPrivacyPolicyManagerProvider) {
    instance.mPrivacyPolicyManager = mPrivacyPolicyManagerProvider.get();
  }

  public static void injectMStringResolver(
      EditUserInfoVmImpl instance, Provider<StringResolver> mStringResolverProvider) {
    instance.mStringResolver = mStringResolverProvider.get();
  }
}
