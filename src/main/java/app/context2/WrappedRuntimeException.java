/*
 * An unchecked exception that carries a message together with an underlying cause.
 */
package app.context2;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
