// Stand-in for Crashlytics' CrashlyticsCore: a custom key is written to android.util.Log instead of
// being attached to crash reports.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {

    public void setString(String key, String value) {
        Log.i("Crashlytics", key + " = " + value);
    }
}
