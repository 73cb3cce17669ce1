package app.logging;

import timber.log.Timber;

/**
 * The app's log entry points; everything goes to Timber and its planted trees.
 */
public final class Logger {

    private Logger() {
    }

    /**
     * The only one-string overload, so it fits OkHttp's HttpLoggingInterceptor.Logger.
     */
    public static void log(String message) {
        Timber.i(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void error(String message, Throwable throwable) {
        // Timber takes the throwable first, so the arguments swap places here.
        Timber.e(throwable, message);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }
}
