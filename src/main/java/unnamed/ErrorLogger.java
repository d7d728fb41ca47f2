package unnamed;

/**
 * Logs a caught error with what was being done.
 */
public final class ErrorLogger {
    private ErrorLogger() { }

    public static void logError(Throwable error, String message) {
        Logger.error(error, message);
    }
}
