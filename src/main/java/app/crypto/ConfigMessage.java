/*
 * Message type whose newMessageInstance answers requests by code: after one is subtracted, 0 gives
 * byte 1, 2 the message info, 3 a new empty instance, 4 a MessageCopy of the default, 5 the shared
 * default, and anything else null.
 */
package app.crypto;

public final class ConfigMessage extends MessageLite implements RecomposeScope {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0_;
    /**
     * These fields start at -1 and 1000 rather than zero.
     */
    private long timestamp_ = -1;
    private int intervalMillis_ = 1000;

    @Override
    public final Object newMessageInstance(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoFields.DEFAULT_FIELD});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new MessageCopy(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ConfigMessage();
    }

    static {
        MessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
