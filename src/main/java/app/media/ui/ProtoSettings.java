/*
 * Generated message with flags, ints and a nested GeneratedProtoMessageTwo, with presence tracked
 * in bitField. Its default instance is registered with GeneratedMessage when the class loads.
 * dynamicMethod returns, by request number, an initialized flag, a layout, a new instance, a
 * builder or the default.
 */
package app.media.ui;

public final class ProtoSettings extends GeneratedMessage implements DefaultInstanceProvider {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField;
    private boolean firstFlag;
    private int count;
    private int version;
    private int mode;
    private GeneratedProtoMessageTwo nested;
    private int kind;
    private boolean lastFlag;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessage.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    public ProtoSettings() {
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The layout array mixes strings with the Count, Version and Kind verifiers and
                // ConstantSchemaA.INSTANCE.
                Object[] objArr = new Object[]{"", "", "", CountVerifier.INSTANCE, "", VersionVerifier.INSTANCE, "", ConstantSchemaA.INSTANCE, "", "", KindVerifier.INSTANCE, ""};
                ProtoSettings protoSettings = DEFAULT_INSTANCE;
                return new MessageLayout(protoSettings, "", objArr);
            case 3:
                return new ProtoSettings();
            case 4:
                // The builder for this message is a ProtoDeviceStateBuilder, seeded with this
                // class's default instance.
                return new ProtoDeviceStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
