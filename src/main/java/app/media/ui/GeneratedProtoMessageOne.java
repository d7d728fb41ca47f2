/*
 * Message class with four int fields and one repeated field, whose per-operation behaviour is
 * chosen through dynamicMethod. A single default instance is created and registered with
 * GeneratedMessage when the class loads.
 */
package app.media.ui;

public final class GeneratedProtoMessageOne extends GeneratedMessage implements DefaultInstanceProvider {
    private static final GeneratedProtoMessageOne DEFAULT_INSTANCE = new GeneratedProtoMessageOne();
    private int fieldFour_;
    private ProtobufList fieldFive_ = ArrayProtobufList.EMPTY_LIST;
    private int fieldOne_;
    private int fieldThree_;
    private int fieldTwo_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage other) {
        // The selector is one-based: 1 returns the byte 1, 3 the schema info, 4 a new empty
        // message, 5 a builder over the default, 6 the default itself; 2 and any other value
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ProtoMessageWithFiveInts.class});
            case 3:
                return new GeneratedProtoMessageOne();
            case 4:
                return new GeneratedProtoMessageOneBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registration runs once at class initialization, making the default instance available to
        // GeneratedMessage by class.
        GeneratedMessage.registerDefaultInstance(GeneratedProtoMessageOne.class, DEFAULT_INSTANCE);
    }
}
