/*
 * Stateless ProtoMarkerA implementation, used through its single shared INSTANCE.
 */
package app.media.ui;

public final class EmptyValueProvider implements ProtoMarkerA {
    public static final EmptyValueProvider INSTANCE = new EmptyValueProvider();
}
