/*
 * An OkHttp CookieJar over SharedPreferences: saving writes or deletes one entry per cookie, keyed
 * by origin and name, and loading reads every entry back, drops the expired or unreadable ones and
 * returns those matching the request URL.
 */
package ru.sytetix.dialog.network;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies in SharedPreferences, so they outlive the process.
 * Each entry holds the cookie's origin URL and its Set-Cookie form, separated by a space.
 */
public class PersistentCookieStore implements CookieJar {
    private static final String PREFS_NAME = "CookiePrefsFile";

    private final SharedPreferences mPrefs;

    public PersistentCookieStore(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            String origin = (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path();
            // Origin plus name makes the key, so a cookie with the same name, domain, path and
            // secure flag overwrites the earlier one.
            String key = origin + " " + cookie.name();
            // A cookie that arrives already expired is the server's way of deleting it.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(key);
            } else {
                editor.putString(key, origin + " " + cookie);
            }
        }
        // apply changes the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            String value = String.valueOf(entry.getValue());
            // The first space ends the origin; the rest is the Set-Cookie text, parsed against
            // that origin.
            int split = value.indexOf(' ');
            HttpUrl origin = split < 0 ? null : HttpUrl.parse(value.substring(0, split));
            Cookie cookie = origin == null ? null : Cookie.parse(origin, value.substring(split + 1));
            // Entries that no longer parse or that have expired since they were saved are removed
            // here, on any request.
            if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        editor.apply();
        return cookies;
    }
}
