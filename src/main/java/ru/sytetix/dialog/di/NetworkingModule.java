/*
 * Creates the VideophoneApiManager from a Context and VideophoneServer.INSTANCE, and supplies it
 * as a DataSource.
 */
package ru.sytetix.dialog.di;

import android.content.Context;

import ru.sytetix.dialog.DataSource;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;

public class NetworkingModule {

    public VideophoneApiManager provideApiManager(Context context) {
        return new VideophoneApiManager(context, VideophoneServer.INSTANCE);
    }

    public DataSource provideDataSource(VideophoneApiManager manager) {
        // No wrapping: the DataSource handed out is the very manager passed in.
        return manager;
    }
}
