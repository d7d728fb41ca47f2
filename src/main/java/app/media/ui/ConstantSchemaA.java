/*
 * Stateless ProtoMarkerA marker, shared through its single INSTANCE field.
 */
package app.media.ui;

public final class ConstantSchemaA implements ProtoMarkerA {
    public static final ConstantSchemaA INSTANCE = new ConstantSchemaA();

    public ConstantSchemaA() {
    }
}
