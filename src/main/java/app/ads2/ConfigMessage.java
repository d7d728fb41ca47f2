/*
 * Defines a message type with three private fields and a shared default instance. newMessage
 * answers by request number with one of these: a byte flag, a ProtoRawInfo schema built on the
 * default instance, a new instance, a builder, or the default instance itself.
 */
package app.ads2;

public final class ConfigMessage extends ProtoBaseMessage implements ProtoMessageInterface {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int zzd;
    private long zze;
    private int zzf;

    @Override
    public final Object newMessage(int messageType, ProtoBaseMessage builder) {
        Object result = null;
        // The switch is on messageType - 1, so messageType 4 reaches case 3 and yields a new
        // ConfigMessage; messageType 2, and any value outside 1 to 6, returns null.
        switch (messageType - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                String __ = "";
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ProtoFieldTypes.VERIFIER
                };
                result = new ProtoRawInfo(DEFAULT_INSTANCE, __, objects);
                break;
            case 3:
                result = new ConfigMessage();
                break;
            case 4:
                result = new ConfigMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default: break;
        }
        return result;
    }

    public ConfigMessage() {
        // Every instance, the default one included, starts from these two values.
        zze = -1L;
        zzf = 1000;
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE exists and is registered before
        // newMessage can return it or build a schema or builder from it.
        DEFAULT_INSTANCE = new ConfigMessage();
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
