/*
 * Message type with a flags int and a ParameterSource payload, whose default instance is
 * registered with ProtoMessageBase in a static block. handleOperation maps op 1 to byte 1, op 3 to
 * an rd_2 built from two strings, op 4 to a new instance, op 5 to a ProtoObjectBuilder and op 6 to
 * the default; other ops return null.
 */
package app.media.ui;

import app.media.ui.rd_2;

public final class ProtoMessageWithObject extends ProtoMessageBase implements DefaultInstanceProvider {
    private static final ProtoMessageWithObject DEFAULT_INSTANCE = new ProtoMessageWithObject();
    private int flags;
    private ParameterSource payload;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessageWithObject.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleOperation(int operation, ProtoMessageBase arg) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = new Object[]{"", ""};
                String infoString = "";
                return new rd_2(DEFAULT_INSTANCE, infoString, info);
            case 3:
                return new ProtoMessageWithObject();
            case 4:
                return new ProtoObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
