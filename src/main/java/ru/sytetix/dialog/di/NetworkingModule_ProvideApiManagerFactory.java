/*
 * Creates a VideophoneApiManager by reading a Context from its provider and calling
 * NetworkingModule.provideApiManager, which builds a new manager against
 * VideophoneServer.INSTANCE. Because that module method constructs an object on each call and this
 * factory caches nothing, every get call produces a distinct manager.
 */
package ru.sytetix.dialog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class NetworkingModule_ProvideApiManagerFactory implements Factory<VideophoneApiManager> {

    public final NetworkingModule module;
    public final Provider<Context> contextProvider;

    public NetworkingModule_ProvideApiManagerFactory(NetworkingModule module,
                                                     Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<VideophoneApiManager> create(NetworkingModule module,
                                                       Provider<Context> contextProvider) {
        return new NetworkingModule_ProvideApiManagerFactory(module, contextProvider);
    }

    @Override
    public VideophoneApiManager get() {
        VideophoneApiManager result = module.provideApiManager(contextProvider.get());
        // The module returns a newly constructed object, so this check cannot fail for the module
        // method shown.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
