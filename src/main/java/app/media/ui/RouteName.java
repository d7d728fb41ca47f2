/*
 * Message with a string name that defaults to empty, an int priority and a presence bitfield. Its
 * default instance is registered with GeneratedMessageLite when the class loads.
 */
package app.media.ui;

public final class RouteName extends GeneratedMessageLite implements DefaultInstanceProvider {
    private static final RouteName DEFAULT_INSTANCE = new RouteName();
    private int bitField0_;
    private String name_ = "";
    private int priority_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RouteName.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Code 1 gives byte 1, 3 the field table, 4 a new RouteName, 5 a builder seeded with the
        // default, and 6 the default itself; anything else gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new RouteNameBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new RouteName();
            }
            Object[] objArr = {"", "", ""};
            RouteName routeName = DEFAULT_INSTANCE;
            return new RawMessageInfo(routeName, "", objArr);
        }
        return (byte) 1;
    }
}
