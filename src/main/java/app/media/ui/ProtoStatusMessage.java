/*
 * Defines a protocol buffer lite message with two flags, two item lists, a name and three int
 * fields, and registers a shared default instance when the class loads. dynamicMethod answers
 * requests chosen by a numeric code. Depending on the code, it returns a byte, message info, a new
 * message, a builder on the default instance, the default instance itself, or null.
 */
package app.media.ui;

public final class ProtoStatusMessage extends GeneratedMessageLite implements DefaultInstanceProvider {
    private boolean active;
    private boolean enabled;
    private ProtobufList items = ProtoLists.EMPTY_LIST;
    /**
     * extraItems starts out as the same shared empty list object as items.
     */
    private ProtobufList extraItems = items;
    private String name = "";
    private int serial;
    private int size;
    private int status;
    private final static ProtoStatusMessage DEFAULT_INSTANCE = new ProtoStatusMessage();

    static {
        // Registering at class load lets a lookup by class find DEFAULT_INSTANCE before any
        // message is built.
        registerDefaultInstance(ProtoStatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite arg) {
        int bitMask = 1;
        // The code is shifted down by one: 1 returns the byte 1, 3 builds the RawMessageInfo and 6
        // returns DEFAULT_INSTANCE. A code outside 1 to 6, including 2, returns null.
        switch (i - 1) {
            case 0:
                return (byte) bitMask;
            case 1:
                return null;
            case 2:

            Object[] args1 = {"", "", ProtoSyntax.PROTO2, "", "", DefaultEnumVerifier.INSTANCE, "", "", RouteName.class, "", RouteName.class, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", args1);
            case 3:
                return new ProtoStatusMessage();
            case 4:
                return new ProtoStatusMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
