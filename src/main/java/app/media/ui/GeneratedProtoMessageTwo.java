/*
 * Message class with two boolean and five int fields, whose behaviour is chosen through
 * dynamicMethod against one shared default instance. Its schema info lists ModeValueVerifier and
 * StateValueVerifier among the field entries.
 */
package app.media.ui;

public final class GeneratedProtoMessageTwo extends GeneratedMessage implements DefaultInstanceProvider {
    private static final GeneratedProtoMessageTwo DEFAULT_INSTANCE = new GeneratedProtoMessageTwo();
    private boolean fieldFive_;
    private boolean fieldFour_;
    private int fieldOne_;
    private int fieldSeven_;
    private int fieldSix_;
    private int fieldThree_;
    private int fieldTwo_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage other) {
        // The selector is one-based: 1 gives the byte 1, 3 the schema info, 4 a new empty message,
        // 5 a builder over the default, 6 the default; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModeValueVerifier.INSTANCE, "", "", "", StateValueVerifier.INSTANCE, ""});
            case 3:
                return new GeneratedProtoMessageTwo();
            case 4:
                return new GeneratedProtoMessageTwoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registration runs once when the class initializes, so GeneratedMessage can find the
        // default instance by class.
        GeneratedMessage.registerDefaultInstance(GeneratedProtoMessageTwo.class, DEFAULT_INSTANCE);
    }
}
