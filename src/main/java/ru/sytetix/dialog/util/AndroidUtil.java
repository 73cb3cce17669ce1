/*
 * Holds a Handler on the main looper, for posting work to the UI thread from any thread, and
 * returns the default SharedPreferences of the application instance.
 */
package ru.sytetix.dialog.util;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import ru.sytetix.dialog.application.VideophoneApplication;

public class AndroidUtil {

    public static final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    public static SharedPreferences defPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(VideophoneApplication.getInstance());
    }
}
