/*
 * Adapts AppModule.provideContext to Dagger's Factory interface, and DaggerMainComponent wraps it
 * in DoubleCheck so the context is fetched only once per component.
 */
package ru.sytetix.dialog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  public final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Throws NullPointerException with this message if the module was built with a null
    // application.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }
}
