/*
 * Stores and reads simple values in a SharedPreferences instance supplied by the caller. save
 * chooses the typed put method from the value's runtime class and commits at once; delete removes
 * a key and commits. The getters read directly, and the one-argument forms fall back to false, 0,
 * 0L, 0.f or an empty string.
 */
package ru.sytetix.dialog;

import android.content.SharedPreferences;

/**
 * Обертка для доступа в хранилище preferences.
 */
public class PreferencesWrapper implements CrudPref {

    public SharedPreferences mPrefs;

    public PreferencesWrapper(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    @Override
    public void save(String key, Object value) {
        // A fresh Editor is obtained on each call, so no edits from an earlier call are pending
        // here.
        SharedPreferences.Editor editor = edit();

        // A value of any other type, or null, matches no branch, so nothing is put, yet commit
        // still runs.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean)value);
        else if (value instanceof Integer) editor.putInt(key, (Integer)value);
        else if (value instanceof Long) editor.putLong(key, (Long)value);
        else if (value instanceof Float) editor.putFloat(key, (Float)value);
        else if (value instanceof String) editor.putString(key, (String)value);

        // commit writes synchronously; its boolean result is not checked.
        editor.commit();
    }

    @Override
    public void delete(String key) {
        edit().remove(key).commit();
    }

    ///////////////// Получение конкретных типов

    @Override
    public boolean getBool(String key, boolean defValue) {return mPrefs.getBoolean(key, defValue);}

    @Override
    public float getFloat(String key, float defValue) {return mPrefs.getFloat(key, defValue);}

    @Override
    public int getInt(String key, int defValue) {return mPrefs.getInt(key, defValue);}

    @Override
    public long getLong(String key, long defValue) {return mPrefs.getLong(key, defValue);}

    @Override
    public String getString(String key, String defValue) {return mPrefs.getString(key, defValue);}

    @Override
    public boolean getBool(String key) {return getBool(key, false);}

    @Override
    public float getFloat(String key) {return getFloat(key, 0.f);}

    @Override
    public int getInt(String key) {return getInt(key, 0);}

    @Override
    public long getLong(String key) {return getLong(key, 0L);}

    @Override
    public String getString(String key) {return getString(key, "");}

    ///////////////// Приватные

    private SharedPreferences.Editor edit(){ return mPrefs.edit();}
}
