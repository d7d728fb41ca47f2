/*
 * Generated message holding two booleans and two longs, with presence tracked in bitField. Its
 * default instance is created and registered with GeneratedMessage when the class loads.
 * dynamicMethod answers the runtime's numbered requests with an initialized flag, a layout built
 * from the default, a fresh instance, a ProtoBuilderWrapper or the default itself.
 */
package app.media.ui;

public final class ProtoFlags extends GeneratedMessage implements DefaultInstanceProvider {
    private static final ProtoFlags DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private boolean paused;
    private long position;
    private long timestamp;

    static {
        ProtoFlags protoFlags = new ProtoFlags();
        DEFAULT_INSTANCE = protoFlags;
        GeneratedMessage.registerDefaultInstance(ProtoFlags.class, protoFlags);
    }

    public ProtoFlags() {
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Requests 1 to 6 map to cases 0 to 5; any number outside that range returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ""};
                ProtoFlags protoFlags = DEFAULT_INSTANCE;
                return new MessageLayout(protoFlags, "", objArr);
            case 3:
                return new ProtoFlags();
            case 4:
                return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
