/*
 * Looks up the default SharedPreferences for a context and wraps them as a CrudPref; each call
 * creates a new PreferencesWrapper, so sharing one requires caching by the caller.
 */
package ru.sytetix.dialog.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ru.sytetix.dialog.CrudPref;
import ru.sytetix.dialog.PreferencesWrapper;

public class ConfigurationModule {

    public SharedPreferences provideDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public CrudPref provideCrudPref(final SharedPreferences prefs) {
        return new PreferencesWrapper(prefs);
    }
}
