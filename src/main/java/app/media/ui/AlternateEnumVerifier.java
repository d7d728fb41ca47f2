/*
 * Provides a single shared EnumVerifier instance through its INSTANCE field.
 */
package app.media.ui;

public final class AlternateEnumVerifier implements EnumVerifier {
    public static final AlternateEnumVerifier INSTANCE = new AlternateEnumVerifier();
}
