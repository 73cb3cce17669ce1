/*
 * Supplies the application as the graph's Context; DaggerMainComponent's builder requires this
 * module and has no default for it.
 */
package ru.sytetix.dialog.di;

import android.content.Context;

import ru.sytetix.dialog.application.VideophoneApplication;

public class AppModule {
    public final VideophoneApplication mApplication;

    public AppModule(VideophoneApplication app) {
        mApplication = app;
    }

    public Context provideContext() {
        return mApplication;
    }
}
