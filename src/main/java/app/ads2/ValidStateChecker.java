/*
 * Accepts exactly the states 0 through 3; any other value, such as -1 or 4, is invalid.
 */
package app.ads2;

public final class ValidStateChecker implements IntValidator {
    public static final ValidStateChecker INSTANCE = new ValidStateChecker();

    @Override
    public final boolean isValid(int state) {
        if (state == 0 || state == 1 || state == 2 || state == 3) {
            return true;
        }
        return false;
    }
}
