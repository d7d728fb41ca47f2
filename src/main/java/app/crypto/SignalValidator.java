/*
 * Shared validator that accepts only status codes 0, 1 and 2.
 */
package app.crypto;

public final class SignalValidator implements StatusValidator {
    public static final SignalValidator INSTANCE = new SignalValidator();

    @Override
    public final boolean isValidStatus(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
