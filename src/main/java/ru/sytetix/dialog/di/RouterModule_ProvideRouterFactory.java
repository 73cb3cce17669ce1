/*
 * Builds a Router by asking its Launcher provider for a launcher and passing it to
 * RouterModule.provideRouter, which wraps it in a new RouterImpl. Each get yields a new router,
 * and the launcher inside is whatever the provider returns at that call.
 */
package ru.sytetix.dialog.di;

import lib.core.app.navigation.Launcher;
import lib.core.app.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideRouterFactory implements Factory<Router> {

    public final RouterModule module;
    public final Provider<Launcher> launcherProvider;

    public RouterModule_ProvideRouterFactory(RouterModule module,
                                             Provider<Launcher> launcherProvider) {
        this.module = module;
        this.launcherProvider = launcherProvider;
    }

    public static Factory<Router> create(RouterModule module,
                                         Provider<Launcher> launcherProvider) {
        return new RouterModule_ProvideRouterFactory(module, launcherProvider);
    }

    @Override
    public Router get() {
        Router result = module.provideRouter(launcherProvider.get());
        // Cannot fail for the module shown, since provideRouter returns a newly constructed
        // RouterImpl.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
