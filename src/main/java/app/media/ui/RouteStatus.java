/*
 * Message with a single int status and a presence bitfield; its default instance is registered
 * with GeneratedMessageLite when the class loads.
 */
package app.media.ui;

public final class RouteStatus extends GeneratedMessageLite implements DefaultInstanceProvider {
    private static final RouteStatus DEFAULT_INSTANCE = new RouteStatus();
    private int bitField0_;
    private int status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RouteStatus.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Code 1 gives byte 1, 3 a field table that uses RouteStatusVerifier, 4 a new RouteStatus,
        // 5 a builder and 6 the default; any other code gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new RouteStatusBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new RouteStatus();
            }
            Object[] objArr = {"", "", RouteStatusVerifier.INSTANCE};
            RouteStatus routeStatus = DEFAULT_INSTANCE;
            return new RawMessageInfo(routeStatus, "", objArr);
        }
        return (byte) 1;
    }
}
