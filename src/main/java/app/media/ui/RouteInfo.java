/*
 * Message with two int fields, kind and value, each paired with a presence bit in bitField0_. Its
 * shared default instance is registered with GeneratedMessageLite at class load and seeds
 * newBuilder.
 */
package app.media.ui;

public final class RouteInfo extends GeneratedMessageLite implements DefaultInstanceProvider {
    private static final RouteInfo DEFAULT_INSTANCE = new RouteInfo();
    private int bitField0_;
    private int kind_;
    private int value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RouteInfo.class, DEFAULT_INSTANCE);
    }

    public static RouteInfoBuilder newBuilder() {
        return (RouteInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RouteInfo getDefaultInstance5() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(RouteInfo routeInfo, int value) {
        // Bit 2 marks value as set; setKind uses bit 1.
        routeInfo.bitField0_ |= 2;
        routeInfo.value_ = value;
    }

    public static void setKind(RouteInfo routeInfo, int kind) {
        // The kind arrives one above the number that is stored.
        routeInfo.kind_ = kind - 1;
        routeInfo.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Codes are shifted down by one. 1 returns byte 1, 3 the field table, 4 a fresh RouteInfo,
        // 5 a new builder and 6 the default instance; any other code returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new RouteInfoBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new RouteInfo();
            }
            Object[] objArr = {"", "", RouteKindVerifier.INSTANCE, ""};
            RouteInfo routeInfo = DEFAULT_INSTANCE;
            return new RawMessageInfo(routeInfo, "", objArr);
        }
        return (byte) 1;
    }
}
