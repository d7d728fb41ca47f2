package hashing;

/**
 * The hash step of the generated model classes: adds a field's hash to the hash so far and
 * multiplies by the multiplier.
 */
public final class IntHashing {
    private IntHashing() {
    }

    public static int combine(int value, int hashSoFar, int multiplier) {
        return (hashSoFar + Integer.hashCode(value)) * multiplier;
    }
}
