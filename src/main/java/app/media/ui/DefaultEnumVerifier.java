/*
 * Exposes one shared EnumVerifier; ProtoStatusMessage passes this instance in its message info
 * arguments.
 */
package app.media.ui;

public final class DefaultEnumVerifier implements EnumVerifier {
    public static final DefaultEnumVerifier INSTANCE = new DefaultEnumVerifier();
}
