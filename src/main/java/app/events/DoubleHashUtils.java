package app.events;

/**
 * The hash step of the generated model classes for a double field: adds the field's hash to the
 * hash so far and multiplies by the multiplier.
 */
public final class DoubleHashUtils {
    private DoubleHashUtils() {
    }

    public static int combine(double value, int hashSoFar, int multiplier) {
        return (hashSoFar + Double.hashCode(value)) * multiplier;
    }
}
