/*
 * Message type holding name, label and summary strings and an enabled flag. A static block creates
 * the shared default instance and registers it with MessageBase. dispatch answers numbered
 * requests from the base class, and the getters expose the fields.
 */
package app.crypto;

@Deprecated
// Message with name, label and summary strings and an enabled flag.
public final class MessageData extends MessageBase implements RecomposeScope {

    private static final MessageData DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageData();
        MessageBase.registerDefaultInstance(MessageData.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    /**
     * The string fields start empty rather than null.
     */
    private String name_ = "";
    private String label_ = "";
    private String summary_ = "";
    private boolean enabled_;

    @Override
    public final Object dispatch(int i) {
        // The codes are shifted down by one. So 1 returns byte 1, 3 returns the schema info, 4 a
        // fresh MessageData, 5 a builder on the default, and 6 the default itself. Any other
        // value, such as 2, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new MessageDataBuilder(DEFAULT_INSTANCE);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageData();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }

    public final String getSummary() {
        return this.summary_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getLabel() {
        return this.label_;
    }
}
