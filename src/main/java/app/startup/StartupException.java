/*
 * AppInitializer wraps class-lookup and initializer failures in this unchecked exception, keeping
 * the original cause.
 */
package app.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }

    public StartupException(String message) {
        super(message);
    }

    public StartupException(String message, Throwable cause) {
        super(message, cause);
    }
}
