/*
 * Lite message type with one shared default instance, which is registered with LiteMessage when
 * the class loads. dispatchOperation answers numbered requests with fixed values, a schema, new
 * objects or that default.
 */
package app.media.ui;

public final class ProtoMessageA extends LiteMessage implements DefaultInstanceProvider {
    private static final ProtoMessageA DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private ParameterSource subMessage_;

    static {
        ProtoMessageA instance = new ProtoMessageA();
        DEFAULT_INSTANCE = instance;
        // Registering in the static block makes the default available as soon as the class is
        // loaded.
        LiteMessage.registerDefault(ProtoMessageA.class, instance);
    }

    // Operation codes start at 1; code 2 and unknown codes yield null.
    @Override
    public final Object dispatchOperation(int i, LiteMessage message) {
        // Code i maps to case i - 1: code 1 returns byte 1, 3 a schema, 4 a new empty message, 5 a
        // builder seeded with the default, and 6 the default itself.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema pairs the default instance with ProtoMessageAVerifier.
                return new RawMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessageAVerifier.INSTANCE, "", ""});
            case 3:
                return new ProtoMessageA();
            case 4:
                return new ProtoMessageABuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
