/*
 * Lite message holding two strings and a presence bit field, with its default instance registered
 * at class load. Callers start a builder with newBuilder, read the shared default with
 * defaultInstance, and set the name through the static setName.
 */
package app.media.ui;

public final class StringPairMessage extends GeneratedMessageLite implements DefaultInstanceProvider {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private int bitField0;
    private String name = "";
    private String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    public static ExtendableBuilderC newBuilder() {
        // The cast expects createBuilder on the default instance to yield an ExtendableBuilderC,
        // the builder type that dynamicMethod creates.
        return (ExtendableBuilderC) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringPairMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(StringPairMessage stringPairMessage, String str) {
        // getClass makes a null name throw NullPointerException before the bit or the field
        // changes.
        str.getClass();
        // Bit 1 of bitField0 marks name as set; value and its presence are untouched.
        stringPairMessage.bitField0 |= 1;
        stringPairMessage.name = str;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        // methodToInvoke 5 lands on case 4 and returns an ExtendableBuilderC over
        // DEFAULT_INSTANCE. Code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new ExtendableBuilderC(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
