/*
 * Checked exception built from a FailureReason, optionally with an underlying cause.
 */
package app.ads2;

public final class ConfigurationException extends Exception {
    public ConfigurationException(FailureReason reason) {
    }

    public ConfigurationException(FailureReason reason, Throwable cause) {
        super(cause);
    }
}
