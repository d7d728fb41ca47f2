/*
 * Lite message type with two long timestamps and a list of entries, plus one shared, registered
 * default instance. dispatchOperation answers numbered requests with a schema, new objects or that
 * default.
 */
package app.media.ui;

public final class ProtoMessageD extends LiteMessage implements DefaultInstanceProvider {
    private static final ProtoMessageD DEFAULT_INSTANCE;
    private int bitField0_;
    private long firstTimestamp_;
    private ProtobufList entries_;
    private long lastTimestamp_;

    static {
        final ProtoMessageD instance = new ProtoMessageD();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ProtoMessageD.class, instance);
    }

    public ProtoMessageD() {
        // Entries start as ProtoArrayList.EMPTY rather than null.
        this.entries_ = ProtoArrayList.EMPTY;
    }

    // Operation codes start at 1; code 2 and unknown codes yield null.
    @Override
    public final Object dispatchOperation(final int n, final LiteMessage message) {
        // The default case is listed first, but switch order does not matter, so code 2 and any
        // code outside 1 to 6 still return null.
        switch (n - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the other messages, this schema names the ProtoMessageDEntry class
                // instead of a verifier.
                return new RawMessageSchema(ProtoMessageD.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoMessageDEntry.class});
            case 3:
                return new ProtoMessageD();
            case 4:
                // Its builder is the generic ExtendableBuilderB, seeded with the default.
                return new ExtendableBuilderB(ProtoMessageD.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessageD.DEFAULT_INSTANCE;
        }
    }

}
