/*
 * Shared predicate accepting only the integers 0 through 4; negatives and 5 upward return false.
 */
package app.ads2;

public final class ZeroToFourChecker implements IntPredicate {
    public static final ZeroToFourChecker INSTANCE = new ZeroToFourChecker();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
