/*
 * Exposes the Launcher stored in a RouterModule as a binding: get returns
 * module.provideActivityLauncher(), the launcher fixed when the module was constructed, and needs
 * no providers.
 */
package ru.sytetix.dialog.di;

import lib.core.app.navigation.Launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideActivityLauncherFactory implements Factory<Launcher> {

    public final RouterModule module;

    public RouterModule_ProvideActivityLauncherFactory(RouterModule module) {
        this.module = module;
    }

    public static Factory<Launcher> create(RouterModule module) {
        return new RouterModule_ProvideActivityLauncherFactory(module);
    }

    @Override
    public Launcher get() {
        Launcher result = module.provideActivityLauncher();
        // Fails when the module was constructed with a null launcher.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
