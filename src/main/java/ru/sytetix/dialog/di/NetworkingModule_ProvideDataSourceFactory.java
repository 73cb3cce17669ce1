/*
 * Turns the VideophoneApiManager binding into the DataSource binding: get obtains a manager from
 * its provider and passes it to NetworkingModule.provideDataSource, which returns that same
 * manager. Whatever object managerProvider yields is exactly what DataSource consumers receive, so
 * sharing between the two bindings depends on that provider.
 */
package ru.sytetix.dialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sytetix.dialog.DataSource;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class NetworkingModule_ProvideDataSourceFactory implements Factory<DataSource> {

    public final NetworkingModule module;
    public final Provider<VideophoneApiManager> managerProvider;

    public NetworkingModule_ProvideDataSourceFactory(NetworkingModule module,
                                                     Provider<VideophoneApiManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static Factory<DataSource> create(NetworkingModule module,
                                             Provider<VideophoneApiManager> managerProvider) {
        return new NetworkingModule_ProvideDataSourceFactory(module, managerProvider);
    }

    @Override
    public DataSource get() {
        DataSource result = module.provideDataSource(managerProvider.get());
        // Null only if managerProvider yields null, since the module returns its argument
        // unchanged.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
