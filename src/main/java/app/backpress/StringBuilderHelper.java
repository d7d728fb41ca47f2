/*
 * Appends values in order to a builder owned by the caller, changing it in place; appendIntAndChar
 * also returns all text accumulated so far, not just the two appended pieces.
 */
package app.backpress;

public final class StringBuilderHelper {
    public static final java.lang.String appendIntAndChar(java.lang.StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static final void appendAll(java.lang.StringBuilder builder, java.lang.String first, java.lang.String second, java.lang.String third, java.lang.String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
