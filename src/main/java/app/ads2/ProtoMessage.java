/*
 * Defines a message holding a repeated items list and registers its default instance when the
 * class loads.
 */
package app.ads2;

public final class ProtoMessage extends ProtoBaseMessage implements ProtoMessageInterface {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        ProtoBaseMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBaseMessage protoBaseMessage) {
        // Request codes map after subtracting one: 1 gives byte 1, 3 a ProtoRawInfo naming
        // ProtoItem, 4 a new message, 5 a builder, 6 the default instance, and anything else null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoItem.class});
        }
        if (i2 == 3) {
            return new ProtoMessage();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoMessageBuilder(DEFAULT_INSTANCE);
    }
}
