/*
 * Yields a SettingsManager by resolving the PreferencesWrapper provider and passing that wrapper
 * to MainModule.provideSettingsManager. Like the privacy policy factory it depends only on a
 * PreferencesWrapper provider, and it keeps no instance between get calls.
 */
package ru.sytetix.dialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.PreferencesWrapper;
import ru.sytetix.dialog.interfaces.SettingsManager;

public final class MainModule_ProvideSettingsManagerFactory implements Factory<SettingsManager> {

    public final MainModule module;
    public final Provider<PreferencesWrapper> wrapperProvider;

    public MainModule_ProvideSettingsManagerFactory(MainModule module,
                                                    Provider<PreferencesWrapper> wrapperProvider) {
        this.module = module;
        this.wrapperProvider = wrapperProvider;
    }

    public static Factory<SettingsManager> create(MainModule module,
                                                  Provider<PreferencesWrapper> wrapperProvider) {
        return new MainModule_ProvideSettingsManagerFactory(module, wrapperProvider);
    }

    @Override
    public SettingsManager get() {
        // The module call runs on every get, and a null return becomes a NullPointerException on
        // the next line.
        SettingsManager result = module.provideSettingsManager(wrapperProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
