/*
 * Message type holding a flags int and four more int fields. A static block registers its shared
 * default instance with ProtoMessageBase when the class loads. handleOperation maps numbered
 * operation codes to a marker byte, an rd_2 description, a fresh instance, a builder, or the
 * default.
 */
package app.media.ui;

import app.media.ui.rd_2;

public final class ProtoMessageWithFiveInts extends ProtoMessageBase implements DefaultInstanceProvider {
    private static final ProtoMessageWithFiveInts DEFAULT_INSTANCE = new ProtoMessageWithFiveInts();
    private int flags;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessageWithFiveInts.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleOperation(int op, ProtoMessageBase arg) {
        // Dispatch is on op minus 1: op 1 gives byte 1, op 3 an rd_2 built from five strings, op 4
        // a new instance, op 5 a FiveIntBuilder, op 6 the default, and op 2 or any other op null.
        switch (op - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] infos = {"", "", "", "", ""};
                String info = "";
                return new rd_2(DEFAULT_INSTANCE, info, infos);
                
            case 3:
                return new ProtoMessageWithFiveInts();

            case 4:
                return new FiveIntBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
