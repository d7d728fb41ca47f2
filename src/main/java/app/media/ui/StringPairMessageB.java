/*
 * Lite message with two string fields and a presence bit field. It has no setters or static
 * accessors, registers its default instance at class load, and builds through ExtendableBuilderD.
 */
package app.media.ui;

public final class StringPairMessageB extends GeneratedMessageLite implements DefaultInstanceProvider {
    private static final StringPairMessageB DEFAULT_INSTANCE = new StringPairMessageB();
    private int bitField0;
    private String first = "";
    private String second = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringPairMessageB.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        // Codes are shifted down by one: 1 gives the initialized flag, 4 a new empty instance, 5 a
        // builder and 6 the default. Code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessageB();
            case 4:
                return new ExtendableBuilderD(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
