/*
 * Shared predicate accepting only the integers 0 through 3; negatives and 4 upward return false.
 */
package app.ads2;

public final class ZeroToThreeChecker implements IntPredicate {
    public static final ZeroToThreeChecker INSTANCE = new ZeroToThreeChecker();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
