/*
 * Produces the PrivacyPolicyManager binding on top of the PreferencesWrapper binding: get resolves
 * the wrapper through its provider first, then hands it to MainModule.providePrivacyPolicyManager.
 * The wrapper provider is read at each get, not at construction, so a wrapper is only needed once
 * a manager is actually requested.
 */
package ru.sytetix.dialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.PreferencesWrapper;
import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;

public final class MainModule_ProvidePrivacyPolicyManagerFactory implements Factory<PrivacyPolicyManager> {

    public final MainModule module;
    public final Provider<PreferencesWrapper> wrapperProvider;

    public MainModule_ProvidePrivacyPolicyManagerFactory(MainModule module,
                                                         Provider<PreferencesWrapper> wrapperProvider) {
        this.module = module;
        this.wrapperProvider = wrapperProvider;
    }

    public static Factory<PrivacyPolicyManager> create(MainModule module,
                                                       Provider<PreferencesWrapper> wrapperProvider) {
        return new MainModule_ProvidePrivacyPolicyManagerFactory(module, wrapperProvider);
    }

    @Override
    public PrivacyPolicyManager get() {
        PrivacyPolicyManager result = module.providePrivacyPolicyManager(wrapperProvider.get());
        // A null manager from the module ends in a NullPointerException here instead of a null
        // injection.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
