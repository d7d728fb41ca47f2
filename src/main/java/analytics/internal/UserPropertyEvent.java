/*
 * Lite message holding one user property record: name, origin, two timestamps and a float or
 * double value, with presence bits in bitField0_. Static setters and clearers mutate an instance
 * directly, changing the bit together with the value. Getters return the stored value whatever the
 * bit, so only the has* methods tell an unset field from one set to its default. invokeMethod
 * supplies the runtime hooks: new instances, builders, schema info, the default instance and a
 * lazily built parser.
 */
package analytics.internal;

public final class UserPropertyEvent extends LiteMessage<UserPropertyEvent, UserPropertyEvent.Builder> implements MessageLiteOrBuilder {
    private static final UserPropertyEvent DEFAULT_INSTANCE = new UserPropertyEvent();
    private static volatile Parser<UserPropertyEvent> PARSER = null;
    /**
     * Presence bits: 1 timestamp, 2 name, 4 origin, 8 trigger timestamp, 16 float value, 32 double
     * value.
     */
    private int bitField0_;
    private long timestampMillis_;
    private long triggerTimestampMillis_;
    private float userPropertyFloatValue_;
    private double userPropertyDoubleValue_;
    private String userPropertyName_ = "";
    private String userPropertyOrigin_ = "";

    public static final class Builder extends LiteMessage.MessageBuilder<UserPropertyEvent, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserPropertyEvent.getDefaultInstance());
        }
    }

    public static void clearOrigin(UserPropertyEvent event) {
        // -5 is ~4, so only the origin bit is cleared; the value reverts to the default instance's
        // origin.
        event.bitField0_ &= -5;
        event.userPropertyOrigin_ = DEFAULT_INSTANCE.userPropertyOrigin_;
    }

    public static void clearTriggerTimestamp(UserPropertyEvent event) {
        // -9 is ~8, clearing only the trigger-timestamp bit.
        event.bitField0_ &= -9;
        event.triggerTimestampMillis_ = 0L;
    }

    public static void setTriggerTimestamp(UserPropertyEvent event, long value) {
        event.bitField0_ |= 8;
        event.triggerTimestampMillis_ = value;
    }

    public static void setOrigin(UserPropertyEvent event, String value) {
        // getClass() throws NullPointerException on null before any state changes, so a null
        // origin leaves the event untouched.
        value.getClass();
        event.bitField0_ |= 4;
        event.userPropertyOrigin_ = value;
    }

    public static void clearDoubleValue(UserPropertyEvent event) {
        // -33 is ~32; after setDoubleValue(e, 1.5), hasDoubleValue() is true, and this call makes
        // it false again and stores 0.0.
        event.bitField0_ &= -33;
        event.userPropertyDoubleValue_ = 0.0d;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserPropertyEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDoubleValue(UserPropertyEvent event, double value) {
        event.bitField0_ |= 32;
        event.userPropertyDoubleValue_ = value;
    }

    public static void setTimestamp(UserPropertyEvent event, long value) {
        event.bitField0_ |= 1;
        event.timestampMillis_ = value;
    }

    public static void setName(UserPropertyEvent event, String value) {
        // Same null guard as setOrigin: a null name throws before the bit or field changes.
        value.getClass();
        event.bitField0_ |= 2;
        event.userPropertyName_ = value;
    }

    public final float getFloatValue() {
        return this.userPropertyFloatValue_;
    }

    public final long getTriggerTimestamp() {
        return this.triggerTimestampMillis_;
    }

    public final long getTimestamp() {
        return this.timestampMillis_;
    }

    public final String getName() {
        return this.userPropertyName_;
    }

    public final String getOrigin() {
        return this.userPropertyOrigin_;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean hasFloatValue() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasTriggerTimestamp() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasOrigin() {
        return (this.bitField0_ & 4) != 0;
    }

    // Dispatches the requested operation through the method index table.
    @Override
    public final Object invokeMethod(int i) {
        // The incoming index is one-based, hence i - 1 into MethodSwitch.map.
        switch (MethodSwitch.map[i - 1]) {
            case 1:
                return new UserPropertyEvent();
            case 2:
                return new Builder();
            case 3:
                Object[] objArr = {"", "", "", "", "", "", ""};
                UserPropertyEvent userPropertyEvent = DEFAULT_INSTANCE;
                // Schema info for the reflective runtime, built over the shared default instance.
                return new RawMessageInfo(userPropertyEvent, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once, then rechecked under
                // the class lock, so only one parser is ever published.
                Parser<UserPropertyEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPropertyEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.InstanceParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any index that maps outside cases 1 to 7 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final double getDoubleValue() {
        return this.userPropertyDoubleValue_;
    }

    static {
        // Registers the default instance with LiteMessage when the class is initialized.
        LiteMessage.registerDefaultInstance(UserPropertyEvent.class, DEFAULT_INSTANCE);
    }
}
