/*
 * Lite message type with one shared, registered default instance and a memoized initialization
 * flag. dispatchOperation reads that flag for code 1 and writes it for any code without a case.
 */
package app.media.ui;

public final class ProtoMessageB extends LiteMessage implements DefaultInstanceProvider {
    private static final ProtoMessageB DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;

    static {
        ProtoMessageB instance = new ProtoMessageB();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ProtoMessageB.class, instance);
    }

    public ProtoMessageB() {
        // Starts at 2, a value that dispatchOperation never writes, since it stores only 0 or 1.
        this.memoizedIsInitialized = (byte) 2;
    }

    // Operation codes start at 1; any other code stores the initialization flag.
    @Override
    public final Object dispatchOperation(int i, LiteMessage message) {
        switch (i - 1) {
            case 0:
                // Returns the stored flag rather than a constant, so it reads 2 until a
                // fallthrough call sets it.
                return this.memoizedIsInitialized;
            case 2:
                // This schema carries ProtoMessageBVerifier and also ConstantSchemaE.
                return new RawMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessageBVerifier.INSTANCE, "", "", ConstantSchemaE.INSTANCE});
            case 3:
                return new ProtoMessageB();
            case 4:
                return new ProtoMessageBBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Reached by code 2 and unknown codes: a non-null message stores 1 and null stores 0, for
        // example dispatchOperation(2, null) sets the flag to 0 and returns null.
        this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
        return null;
    }
}
