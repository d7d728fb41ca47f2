/*
 * Stateless ProtoMarkerA marker, shared through its single INSTANCE field.
 */
package app.media.ui;

public final class ConstantSchemaD implements ProtoMarkerA {
    public static final ConstantSchemaD INSTANCE = new ConstantSchemaD();

    public ConstantSchemaD() {
    }
}
