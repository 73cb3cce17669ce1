package logging;

import timber.log.Timber;

/**
 * Forwards every log call to all registered {@link Timber.Tree Trees}.
 */
public final class LogBroadcaster extends Timber.Tree {

    @Override
    public void log(int priority, String tag, String msg, Throwable thr) {
        // Only the varargs overloads are routed to trees, so this raw entry point must never be
        // reached here; reaching it means a call path skipped the overrides below.
        throw new AssertionError("Missing override for log method.");
    }

    /**
     * Arguments are passed on unchanged, so each tree does its own formatting of message and
     * args.
     */
    @Override
    public void d(String message, Object... args) {
        // Trees are called in the order Timber.forest() yields them; an exception from one stops
        // the rest from receiving this call.
        for (Timber.Tree tree : Timber.forest()) {
            tree.d(message, args);
        }
    }

    @Override
    public void e(String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.e(message, args);
        }
    }

    @Override
    public void i(String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.i(message, args);
        }
    }

    /**
     * The priority value is forwarded as given; any filtering by level is left to each tree.
     */
    @Override
    public void log(int priority, String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.log(priority, message, args);
        }
    }

    @Override
    public void v(String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.v(message, args);
        }
    }

    @Override
    public void w(String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.w(message, args);
        }
    }

    @Override
    public void wtf(String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.wtf(message, args);
        }
    }

    /**
     * Throwable-first overloads keep the same order and forward the throwable with the message to
     * every tree.
     */
    @Override
    public void d(Throwable t, String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.d(t, message, args);
        }
    }

    @Override
    public void e(Throwable t, String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.e(t, message, args);
        }
    }

    @Override
    public void i(Throwable t, String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.i(t, message, args);
        }
    }

    @Override
    public void log(int priority, Throwable t, String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.log(priority, t, message, args);
        }
    }

    @Override
    public void v(Throwable t, String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.v(t, message, args);
        }
    }

    @Override
    public void w(Throwable t, String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.w(t, message, args);
        }
    }

    @Override
    public void wtf(Throwable t, String message, Object... args) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.wtf(t, message, args);
        }
    }

    /**
     * Throwable-only calls carry no message, and each tree decides how to render the throwable
     * alone.
     */
    @Override
    public void d(Throwable t) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.d(t);
        }
    }

    @Override
    public void e(Throwable t) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.e(t);
        }
    }

    @Override
    public void i(Throwable t) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.i(t);
        }
    }

    @Override
    public void log(int priority, Throwable t) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.log(priority, t);
        }
    }

    @Override
    public void v(Throwable t) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.v(t);
        }
    }

    @Override
    public void w(Throwable t) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.w(t);
        }
    }

    @Override
    public void wtf(Throwable t) {
        for (Timber.Tree tree : Timber.forest()) {
            tree.wtf(t);
        }
    }

}
