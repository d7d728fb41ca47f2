/*
 * Stateless ProtoMarkerA implementation, used through its single shared INSTANCE.
 */
package app.media.ui;

public final class EmptySchemaProvider implements ProtoMarkerA {
    public static final EmptySchemaProvider INSTANCE = new EmptySchemaProvider();
}
