/*
 * Lite message type with five int fields, a nested config message and a presence bit field. Its
 * single default instance is registered with GeneratedMessageLite when the class loads.
 */
package app.media.ui;

public final class SettingsController extends GeneratedMessageLite implements DefaultInstanceProvider {
    private static final SettingsController DEFAULT_INSTANCE = new SettingsController();
    private int bitField0;
    private int identifier;
    private int count;
    private int flags;
    private int mode;
    private NestedMessage config;
    private int version;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsController.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        // Codes are shifted down by one. For example, methodToInvoke 4 reaches case 3 and returns
        // a fresh empty instance, and 6 returns the shared default. Code 1 gives the initialized
        // flag 1, 3 gives schema info, 5 gives a builder, and 2 or any unknown code gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoMarkerB.INSTANCE, "", "", "", "", ProtoSingletonA.INSTANCE});
            case 3:
                return new SettingsController();
            case 4:
                return new MessageBuilderA(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
