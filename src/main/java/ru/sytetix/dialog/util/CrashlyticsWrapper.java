/*
 * Static entry points for reporting a throwable to Crashlytics; the one-argument methods differ
 * only in the flag they pass to the two-argument form.
 */
package ru.sytetix.dialog.util;

import com.crashlytics.android.Crashlytics;

public class CrashlyticsWrapper {

    public static void logException(Throwable throwable) {
        logException(throwable, true);
    }

    public static void logExceptionWithoutThrow(Throwable throwable) {
        logException(throwable, false);
    }

    public static void logException(Throwable throwable, boolean doThrow) {
        Crashlytics.logException(throwable);
    }
}
