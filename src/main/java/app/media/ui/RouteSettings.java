/*
 * Message with count, flags and mode ints, two repeated lists and a presence bitfield, registered
 * with GeneratedMessageLite at class load. dynamicMethod supplies its builder, new instances and
 * field table.
 */
package app.media.ui;

public final class RouteSettings extends GeneratedMessageLite implements DefaultInstanceProvider {
    private static final RouteSettings DEFAULT_INSTANCE = new RouteSettings();
    private int bitField0_;
    private int count_;
    private int flags_;
    private ProtobufList entries_ = ProtobufArrayList.EMPTY_LIST;
    /**
     * Declared after entries_, so both lists start as the same shared empty list object.
     */
    private ProtobufList ids_ = entries_;
    private int mode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RouteSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new RouteSettingsBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new RouteSettings();
            }
            // Code 3 builds this table of three verifier instances and StringPairMessage twice
            // among empty strings; the other codes map as in RouteInfo.
            Object[] objArr = {"", "", RouteCountVerifier.INSTANCE, "", RouteFlagsVerifier.INSTANCE, "", StringPairMessage.class, "", StringPairMessage.class, "", DefaultEnumVerifier.INSTANCE};
            RouteSettings routeSettings = DEFAULT_INSTANCE;
            return new RawMessageInfo(routeSettings, "", objArr);
        }
        return (byte) 1;
    }
}
