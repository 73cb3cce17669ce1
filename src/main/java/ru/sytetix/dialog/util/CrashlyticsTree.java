/*
 * Timber tree that copies log lines above VERBOSE to Crashlytics and reports any attached
 * throwable as a non-fatal exception, whatever its priority.
 */
package ru.sytetix.dialog.util;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (priority > Log.VERBOSE) {
            Crashlytics.log(priority, tag, message);
        }

        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
