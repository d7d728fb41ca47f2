/*
 * Stateless ProtoMarkerA marker, shared through its single INSTANCE field.
 */
package app.media.ui;

public final class ConstantSchemaC implements ProtoMarkerA {
    public static final ConstantSchemaC INSTANCE = new ConstantSchemaC();

    public ConstantSchemaC() {
    }
}
