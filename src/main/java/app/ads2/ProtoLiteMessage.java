/*
 * Message type registered with the base message class when it loads. dispatch answers numbered
 * requests with a marker byte, schema info, a fresh instance, a builder or the shared default
 * instance.
 */
package app.ads2;

public final class ProtoLiteMessage extends ProtoBaseMessage implements ProtoMessageInterface {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;

    private int bitField0;
    private int version;
    private String text = "";

    static {
        // Created and registered at class load so that dispatch can return it and build from it.
        ProtoLiteMessage instance = new ProtoLiteMessage();
        DEFAULT_INSTANCE = instance;
        ProtoBaseMessage.registerDefaultInstance(ProtoLiteMessage.class, instance);
    }

    @Override
    public final Object dispatch(int i, ProtoBaseMessage obj) {
        // Requests are numbered from 1: 1 gives byte 1, 3 schema info, 4 a new message, 5 a
        // builder and 6 the default instance. Any other number, including 2, gives null.
        int caseIndex = i - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {"", "", ProtoFieldInfo.INSTANCE, ""};
            ProtoLiteMessage defaultInstance = DEFAULT_INSTANCE;
            return new ProtoRawInfo(defaultInstance, "", objects);
        }
        if (caseIndex == 3) {
            return new ProtoLiteMessage();
        }
        if (caseIndex == 4) {
            return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        if (caseIndex != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
