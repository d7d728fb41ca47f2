/*
 * Stateless ProtoMarkerA marker, shared through its single INSTANCE field.
 */
package app.media.ui;

public final class ConstantSchemaB implements ProtoMarkerA {
    public static final ConstantSchemaB INSTANCE = new ConstantSchemaB();

    public ConstantSchemaB() {
    }
}
