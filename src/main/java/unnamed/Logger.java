/*
 * Static logging front that gives each Android log level several interchangeable method names, all
 * forwarding their arguments unchanged to Timber's call for that level. The debug, warn and error
 * families each have overloads with and without a leading throwable, and the error family also
 * logs a bare throwable. The f methods go to Timber's wtf level. withTag returns a small object
 * that logs debug lines under one fixed tag.
 */
package unnamed;

import timber.log.Timber;

/**
 * The app's static log front: each level takes a format with its arguments, with or without the
 * throwable first, and hands it to Timber.
 */
public final class Logger {

    /**
     * No instances are possible: the constructor is private and every other member is static.
     */
    private Logger() {
    }

    /**
     * The d, debug, logDebug, log and logMessage names all reach Timber.d with the same arguments,
     * so switching between them changes nothing in the output.
     */
    public static void d(String message, Object... args) { Timber.d(message, args); }
    public static void d(Throwable t, String message, Object... args) { Timber.d(t, message, args); }
    public static void debug(String message, Object... args) { Timber.d(message, args); }
    public static void debug(Throwable t, String message, Object... args) { Timber.d(t, message, args); }
    public static void logDebug(String message, Object... args) { Timber.d(message, args); }
    public static void log(String message, Object... args) { Timber.d(message, args); }
    public static void log(Throwable t, String message, Object... args) { Timber.d(t, message, args); }
    public static void logMessage(String message, Object... args) { Timber.d(message, args); }
    public static void logMessage(Throwable t, String message, Object... args) { Timber.d(t, message, args); }

    /**
     * Info has no throwable overloads, so an exception at this level must be logged through
     * another level.
     */
    public static void i(String message, Object... args) { Timber.i(message, args); }
    public static void info(String message, Object... args) { Timber.i(message, args); }

    /**
     * The warning name exists only with a throwable. w and warn cover both forms.
     */
    public static void w(String message, Object... args) { Timber.w(message, args); }
    public static void w(Throwable t, String message, Object... args) { Timber.w(t, message, args); }
    public static void warn(String message, Object... args) { Timber.w(message, args); }
    public static void warn(Throwable t, String message, Object... args) { Timber.w(t, message, args); }
    public static void warning(Throwable t, String message, Object... args) { Timber.w(t, message, args); }

    /**
     * Every error-level name reaches Timber.e. e(t), error(t), logError(t) and logException(t) log
     * the throwable alone, with no message.
     */
    public static void e(String message, Object... args) { Timber.e(message, args); }
    public static void e(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    public static void e(Throwable t) { Timber.e(t); }
    public static void error(String message, Object... args) { Timber.e(message, args); }
    public static void error(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    public static void error(Throwable t) { Timber.e(t); }
    public static void errorFormat(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    public static void errorWithMessage(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    public static void logError(Throwable t) { Timber.e(t); }
    public static void logError(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    public static void logError(String message, Object... args) { Timber.e(message, args); }
    public static void logErrorWithMessage(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    public static void logException(Throwable t) { Timber.e(t); }
    public static void logException(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    public static void logFailure(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    /**
     * Both f overloads use Timber.wtf, the level above error, not Timber.e.
     */
    public static void f(Throwable t, String message, Object... args) { Timber.wtf(t, message, args); }
    public static void f(String message, Object... args) { Timber.wtf(message, args); }

    /** A logger that writes each line under the given tag. */
    public static Tagged withTag(String tag) {
        // Each call builds a new Tagged that holds only the tag, so keeping one is no different
        // from calling withTag again.
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        /**
         * Package-private, so code outside this package can get a Tagged only through withTag.
         */
        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            // Timber.tag sets the tag for the next log call on this thread only, so the tag and
            // the d call have to stay in one statement. The message is passed as the argument to
            // "%s" rather than as the format itself, so a line such as "50% done" prints
            // literally.
            Timber.tag(tag).d("%s", message);
        }
    }
}
