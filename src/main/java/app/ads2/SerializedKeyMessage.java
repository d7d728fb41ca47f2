/*
 * Message type with key info, params, a threshold and a presence bit field, served to the message
 * runtime through dynamicMethod. A shared default instance is created and registered when the
 * class loads.
 */
package app.ads2;

public final class SerializedKeyMessage extends ProtoBaseMessage implements ProtoMessageInterface {

    private KeyInfoMessage keyInfo;

    private ParamsMessage params;

    private int threshold;

    private int bitField;

    public SerializedKeyMessage() {
        // A new message starts with a threshold of 1000 rather than zero.
        this.threshold = 1000;
    }

    private static final SerializedKeyMessage DEFAULT_INSTANCE;

    // Answers the message runtime's requests for schema, instances and builders.
    @Override
    public final Object dynamicMethod(int op, ProtoBaseMessage instance) {
        // Op 1 returns byte 1, op 2 null, op 3 the schema info, op 4 a new message, op 5 a builder
        // seeded with the default and op 6 the default itself; any other op returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] info = {
                    "",
                    "",
                    FieldVerifier.INSTANCE,
                    "",
                    ""
                };
                SerializedKeyMessage defaultInst = DEFAULT_INSTANCE;
                return new ProtoRawInfo(defaultInst, "", info);
            }

            case 3:
                return new SerializedKeyMessage();

            case 4:
                return new SerializedKeyMessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    static {
        SerializedKeyMessage inst = new SerializedKeyMessage();
        DEFAULT_INSTANCE = inst;
        // Registration uses the same object stored in DEFAULT_INSTANCE, so builders and schema
        // lookups share it.
        ProtoBaseMessage.registerDefaultInstance(SerializedKeyMessage.class, inst);
    }
}
