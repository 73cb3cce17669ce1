/*
 * Supplies a LocationManager on demand by pulling a Context from its provider and handing it to
 * MainModule.provideLocationManager. Each get call asks the provider and the module again, so
 * nothing is cached here; any reuse of one instance has to come from outside this factory.
 */
package ru.sytetix.dialog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.manager.LocationManager;

public final class MainModule_ProvideLocationManagerFactory implements Factory<LocationManager> {

    public final MainModule module;
    public final Provider<Context> contextProvider;

    public MainModule_ProvideLocationManagerFactory(MainModule module,
                                                    Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<LocationManager> create(MainModule module,
                                                  Provider<Context> contextProvider) {
        return new MainModule_ProvideLocationManagerFactory(module, contextProvider);
    }

    @Override
    public LocationManager get() {
        // A null result is rejected so callers never receive null from this binding.
        LocationManager result = module.provideLocationManager(contextProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
