/*
 * Holds four byte-string fields in a protobuf-style message whose parsing, building and schema
 * lookup go through ProtoBaseMessage via dynamicMethod. One shared default instance is registered
 * in the static block and backs newBuilder, parseFrom and several dynamicMethod cases. Static
 * setters write a field together with its presence bit.
 */
package app.ads2;

public final class BytesFieldsMessage extends ProtoBaseMessage implements ProtoMessageInterface {

    /**
     * Presence bits, one per field: 1 for first, 2 for second, 4 for third and 8 for fourth, so
     * setting all four gives 15.
     */
    private int bitField0;
    private BytesValue firstBytes;
    private BytesValue secondBytes;
    private BytesValue thirdBytes;
    private BytesValue fourthBytes;

    private static final BytesFieldsMessage defaultInstance;

    static {
        BytesFieldsMessage defaultInstance2 = new BytesFieldsMessage();
        defaultInstance = defaultInstance2;
        // Registration runs during class initialization, which finishes before any static method
        // of this class can run.
        ProtoBaseMessage.registerDefaultInstance(BytesFieldsMessage.class, defaultInstance2);
    }

    /**
     * Every field starts as BytesValue.EMPTY rather than null, with no presence bit set.
     */
    public BytesFieldsMessage() {
        BytesValue empty = BytesValue.EMPTY;
        this.firstBytes = empty;
        this.secondBytes = empty;
        this.thirdBytes = empty;
        this.fourthBytes = empty;
    }

    /**
     * The bit is set even when the value passed is EMPTY, so presence records the call, not the
     * contents.
     */
    public static void setFirstBytes(BytesFieldsMessage instance, BytesValue firstBytes) {
        instance.bitField0 |= 1;
        instance.firstBytes = firstBytes;
    }

    public static void setSecondBytes(BytesFieldsMessage instance, BytesValue value) {
        instance.bitField0 |= 2;
        instance.secondBytes = value;
    }

    public static void setThirdBytes(BytesFieldsMessage instance, BytesValue value) {
        instance.bitField0 |= 4;
        instance.thirdBytes = value;
    }

    public static void setFourthBytes(BytesFieldsMessage instance, BytesValue value) {
        instance.bitField0 |= 8;
        instance.fourthBytes = value;
    }

    public static BytesFieldsMessageBuilder newBuilder() {
        return ((BytesFieldsMessageBuilder) defaultInstance.createBuilder());
    }

    public static BytesFieldsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static BytesFieldsMessage parseFrom(byte[] data, ProtoExtensions extensionRegistry) {
        // Passing data.length parses the whole array; a null array fails here with
        // NullPointerException before any parsing starts.
        ProtoBaseMessage instance = ProtoBaseMessage.parsePartialFrom(defaultInstance, data, data.length, extensionRegistry);
        ProtoBaseMessage.checkInitialized(instance);
        return (BytesFieldsMessage) instance;
    }

    public final BytesValue getFirstBytes() {
        return this.firstBytes;
    }

    public final BytesValue getSecondBytes() {
        return this.secondBytes;
    }

    public final BytesValue getThirdBytes() {
        return this.thirdBytes;
    }

    public final BytesValue getFourthBytes() {
        return this.fourthBytes;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBaseMessage snapshot) {
        // Dispatches on i - 1. An i of 1 returns the byte 1, 3 the schema info, 4 a fresh
        // instance, 5 a builder over the default instance and 6 the default instance itself; 2 and
        // any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                BytesFieldsMessage message = defaultInstance;
                return new MessageSchemaInfo(message, "", objArr);
            case 3:
                return new BytesFieldsMessage();
            case 4:
                return new BytesFieldsMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
