/*
 * Builds a table from ConsentStatus ordinals to the case numbers 1 to 4, in the order DEFAULT,
 * GRANTED, DENIED, UNINITIALIZED; any other constant's slot stays 0.
 */
package app.measurement;

public final class ConsentStatusMapping {
    // Maps each consent status ordinal to its switch case index.
    public static final int[] ORDINALS = new int[ConsentStatus.values().length];

    static {
        try {
            ORDINALS[ConsentStatus.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[ConsentStatus.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[ConsentStatus.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[ConsentStatus.UNINITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
