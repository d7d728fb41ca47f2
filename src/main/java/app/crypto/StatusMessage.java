/*
 * Lite message with a status code and a count, following the same default-instance and
 * dynamicMethod pattern as the other messages here. setStatus stores an enum value as a shifted
 * number, and getStatus maps it back through StatusCodes.forNumber. parseFrom takes no input and
 * returns the shared default instance.
 */
package app.crypto;

public final class StatusMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final StatusMessage defaultInstance;
    private int code_;
    private int count_;

    static {
        StatusMessage statusMessage = new StatusMessage();
        defaultInstance = statusMessage;
        LiteMessage.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) defaultInstance.createBuilder();
    }

    public static StatusMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static StatusMessage parseFrom() {
        return defaultInstance;
    }

    /**
     * The count is written directly with no range check, so negative values are kept as given.
     */
    public static void setCount(StatusMessage statusMessage, int value) {
        statusMessage.count_ = value;
    }

    public static void setStatus(StatusMessage statusMessage, int status) {
        // Value 1 has no stored number and is refused; status 3, for example, is stored as code 1
        // and status 2 as 0.
        if (status == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // Stored numbers are offset by two from the enum values.
        statusMessage.code_ = status - 2;
    }

    @Override // app.crypto.LiteMessage
    public final Object dynamicMethod(int methodId) {
        // Same dispatch as in ConfigMessage2 but with a two-entry object array; methodId 5 yields
        // a new StatusMessageBuilder over the default.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 1) {
            return null;
        }
        if (index == 2) {
            Object[] objects = {"", ""};
            StatusMessage defaultInstance2 = defaultInstance;
            return new RawSchemaInfo(defaultInstance2, "", objects);
        }
        if (index == 3) {
            return new StatusMessage();
        }
        if (index == 4) {
            return new StatusMessageBuilder(defaultInstance);
        }
        if (index == 5) {
            return defaultInstance;
        }
        return null;
    }

    public final int getCount() {
        return this.count_;
    }

    public final int getStatus() {
        int status = StatusCodes.forNumber(this.code_);
        // 0 marks an unrecognized number; report 1 instead.
        return status == 0 ? 1 : status;
    }
}
