/*
 * Shared constants: a country calling code without a plus, a key string, and Google Analytics
 * settings declared as mutable statics.
 */
package ru.sytetix.dialog.util;

public class Constant {

    public static final String RUSSIA_PHONE_CODE = "7";
    public static final String TIME_ZONE = "TIME_ZONE";

    // Google Analytics Settings
    public static boolean GA_ENABLE_AUTO_ACTIVITY_TRACKING = true;
    public static boolean GA_ENABLE_ADVERTISING_ID_COLLECTION = true;
    public static int GA_LOCAL_DISPATCH_PERIOD = 1800;

}
