/*
 * Accepts an int only when it lies in 0 to 3 inclusive.
 */
package app.ads2;

public final class SmallIntPredicate implements IntVerifier {
    public static final SmallIntPredicate INSTANCE = new SmallIntPredicate();
    @Override
    public boolean accepts(int value) {
        return value == 0
                || value == 1
                || value == 2
                || value == 3;
    }
}
