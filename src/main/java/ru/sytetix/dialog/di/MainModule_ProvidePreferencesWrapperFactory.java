/*
 * Builds a PreferencesWrapper from the default SharedPreferences: get fetches the preferences from
 * its provider, passes them to MainModule.providePreferencesWrapper and returns the result after a
 * null check. The factory keeps no instance of its own, so repeated get calls repeat both the
 * provider lookup and the module call.
 */
package ru.sytetix.dialog.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.PreferencesWrapper;

public final class MainModule_ProvidePreferencesWrapperFactory implements Factory<PreferencesWrapper> {

    public final MainModule module;
    public final Provider<SharedPreferences> defaultPreferencesProvider;

    public MainModule_ProvidePreferencesWrapperFactory(MainModule module,
                                                       Provider<SharedPreferences> defaultPreferencesProvider) {
        this.module = module;
        this.defaultPreferencesProvider = defaultPreferencesProvider;
    }

    public static Factory<PreferencesWrapper> create(MainModule module,
                                                     Provider<SharedPreferences> defaultPreferencesProvider) {
        return new MainModule_ProvidePreferencesWrapperFactory(module, defaultPreferencesProvider);
    }

    @Override
    public PreferencesWrapper get() {
        PreferencesWrapper result = module.providePreferencesWrapper(defaultPreferencesProvider.get());
        // Throws a NullPointerException with this message if the module returned null, rather than
        // letting null reach injection targets.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
