/*
 * Reads the device's Settings.Secure ANDROID_ID through the application's content resolver;
 * SuppressLint silences lint's warning about hardware identifiers.
 */
package ru.sytetix.dialog.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import ru.sytetix.dialog.application.VideophoneApplication;

public class UserManager {

    @SuppressLint("HardwareIds")
    public static String getFingerprint() {
        return Settings.Secure.getString(VideophoneApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
