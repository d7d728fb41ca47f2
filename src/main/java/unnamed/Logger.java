package unnamed;

import timber.log.Timber;

/**
 * The libraries' log: format strings with arguments, optionally with the exception that caused
 * the message, written through Timber.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t) {
        Timber.e(t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void warn(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void warning(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }
}
