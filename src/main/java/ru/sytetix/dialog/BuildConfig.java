package ru.sytetix.dialog;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ru.sytetix.surdodialog";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 37;
    public static final String VERSION_NAME = "1.0.34";
    public static final String GA_TRACKER_ID = "UA-XXXXXXXX-X";
    public static final int CALLS_API_VERSION = 2;
    public static final int WEB_API_VERSION = 3;
}
