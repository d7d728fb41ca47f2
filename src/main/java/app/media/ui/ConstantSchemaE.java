/*
 * Stateless ProtoMarkerA marker, shared through its single INSTANCE field.
 */
package app.media.ui;

public final class ConstantSchemaE implements ProtoMarkerA {
    public static final ConstantSchemaE INSTANCE = new ConstantSchemaE();

    public ConstantSchemaE() {
    }
}
