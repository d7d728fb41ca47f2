/*
 * Generated message with five int fields whose presence is tracked in bitField. The static setters
 * set a field's presence bit and store its value, and setLevel stores the value minus one. The
 * shared default instance is registered with GeneratedMessage when the class loads. dynamicMethod
 * answers the runtime's numbered requests with an initialized flag, a layout, a new instance, a
 * builder or the default.
 */
package app.media.ui;

public final class ProtoDeviceState extends GeneratedMessage implements DefaultInstanceProvider {
    /**
     * Shared empty instance, registered in the static block so the runtime can find it by class.
     */
    private static final ProtoDeviceState DEFAULT_INSTANCE;
    private int bitField;
    private int density;
    private int depth;
    private int height;
    private int level;
    private int width;

    static {
        ProtoDeviceState protoDeviceState = new ProtoDeviceState();
        DEFAULT_INSTANCE = protoDeviceState;
        GeneratedMessage.registerDefaultInstance(ProtoDeviceState.class, protoDeviceState);
    }

    public ProtoDeviceState() {
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoDeviceState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits: level 1, width 2, height 4, depth 8, density 16; for example, setting width
     * and depth leaves bitField at 10.
     */
    public static void setWidth(ProtoDeviceState protoDeviceState, int i) {
        protoDeviceState.bitField |= 2;
        protoDeviceState.width = i;
    }

    public static void setHeight(ProtoDeviceState protoDeviceState, int i) {
        protoDeviceState.bitField |= 4;
        protoDeviceState.height = i;
    }

    public static void setDepth(ProtoDeviceState protoDeviceState, int i) {
        protoDeviceState.bitField |= 8;
        protoDeviceState.depth = i;
    }

    public static void setDensity(ProtoDeviceState protoDeviceState, int i) {
        protoDeviceState.bitField |= 16;
        protoDeviceState.density = i;
    }

    public static void setLevel(ProtoDeviceState protoDeviceState, int i) {
        // Stores one less than the argument, so passing 3 keeps 2.
        protoDeviceState.level = i - 1;
        protoDeviceState.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Request numbers start at 1: 1 gives the initialized byte 1, 2 gives null, 3 the layout,
        // 4 a new instance, 5 a ProtoBuilder and 6 the default; anything else gives null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // LevelVerifier.INSTANCE is the only non-string entry in the layout array.
                Object[] objArr = new Object[]{"", "", LevelVerifier.INSTANCE, "", "", "", ""};
                ProtoDeviceState protoDeviceState = DEFAULT_INSTANCE;
                return new MessageLayout(protoDeviceState, "", objArr);
            case 3:
                return new ProtoDeviceState();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
