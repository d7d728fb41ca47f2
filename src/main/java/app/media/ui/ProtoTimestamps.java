/*
 * Generated message holding a long time value and two CommandResult fields, with a bitField. Its
 * default instance is registered with GeneratedMessage when the class loads. dynamicMethod
 * returns, by request number, an initialized flag, a layout, a new instance, a ProtoBuilderB or
 * the default.
 */
package app.media.ui;

public final class ProtoTimestamps extends GeneratedMessage implements DefaultInstanceProvider {
    private static final ProtoTimestamps DEFAULT_INSTANCE;
    private long currentTime;
    private CommandResult first = ProtoListImpl.EMPTY;
    /**
     * Starts as the same object as first, the shared ProtoListImpl.EMPTY, so a fresh message
     * begins with both fields empty.
     */
    private CommandResult last = this.first;
    private int bitField;

    static {
        ProtoTimestamps protoTimestamps = new ProtoTimestamps();
        DEFAULT_INSTANCE = protoTimestamps;
        GeneratedMessage.registerDefaultInstance(ProtoTimestamps.class, protoTimestamps);
    }

    public ProtoTimestamps() {
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                ProtoTimestamps protoTimestamps = DEFAULT_INSTANCE;
                return new MessageLayout(protoTimestamps, "", objArr);
            case 3:
                return new ProtoTimestamps();
            case 4:
                return new ProtoBuilderB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
