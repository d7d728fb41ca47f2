/*
 * Lite message type with one shared default instance, which is registered with LiteMessage when
 * the class loads. dispatchOperation answers numbered requests, and its builder is an
 * ExtendableBuilderA.
 */
package app.media.ui;

public final class ProtoMessageC extends LiteMessage implements DefaultInstanceProvider {
    private static final ProtoMessageC DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;

    static {
        ProtoMessageC instance = new ProtoMessageC();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ProtoMessageC.class, instance);
    }

    // Operation codes start at 1; code 2 and unknown codes yield null.
    @Override
    public final Object dispatchOperation(final int i, final LiteMessage message) {
        // Code i maps to case i - 1: 1 gives byte 1, 3 a schema, 4 a new message, 5 a builder, and
        // 6 the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageSchema(ProtoMessageC.DEFAULT_INSTANCE, "", new Object[] { "", "", ProtoMessageCVerifier.INSTANCE });
            case 3:
                return new ProtoMessageC();
            case 4:
                // Uses the generic ExtendableBuilderA, seeded with the default, as its builder.
                return new ExtendableBuilderA(ProtoMessageC.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessageC.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
