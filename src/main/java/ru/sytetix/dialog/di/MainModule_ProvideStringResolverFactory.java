/*
 * Supplies a StringResolver by taking a Context from its provider and passing it to
 * MainModule.provideStringResolver. Construction only stores the module and provider; the Context
 * is not read until get is called, and each call repeats the lookup.
 */
package ru.sytetix.dialog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.util.StringResolver;

public final class MainModule_ProvideStringResolverFactory implements Factory<StringResolver> {

    public final MainModule module;
    public final Provider<Context> contextProvider;

    public MainModule_ProvideStringResolverFactory(MainModule module,
                                                   Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<StringResolver> create(MainModule module,
                                                 Provider<Context> contextProvider) {
        return new MainModule_ProvideStringResolverFactory(module, contextProvider);
    }

    @Override
    public StringResolver get() {
        StringResolver result = module.provideStringResolver(contextProvider.get());
        // Fails fast with a NullPointerException if the module returns no resolver.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
