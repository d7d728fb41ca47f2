/*
 * Lite message carrying a version number and two nested messages, FirstMessage and SecondMessage.
 * The static block creates a shared default instance and registers it with LiteMessage; newBuilder
 * and parseFrom both start from it, and dynamicMethod answers the generic operations LiteMessage
 * dispatches by number. The static setters write fields of a given instance directly. The nested
 * getters substitute the nested default instances for unset fields, so those getters never return
 * null.
 */
package app.crypto;

public final class ConfigMessage2 extends LiteMessage implements LiteMessageOrBuilder {
    private static final ConfigMessage2 defaultInstance;
    private FirstMessage first_;
    private SecondMessage second_;
    private int version_;

    static {
        ConfigMessage2 signatureMessage = new ConfigMessage2();
        defaultInstance = signatureMessage;
        LiteMessage.registerDefaultInstance(ConfigMessage2.class, signatureMessage);
    }

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) defaultInstance.createBuilder();
    }

    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static ConfigMessage2 parseFrom(ByteSequence data, MessageExtensionRegistry extensionRegistry) {
        return (ConfigMessage2) LiteMessage.parseMessage(defaultInstance, data, extensionRegistry);
    }

    public static void setVersion(ConfigMessage2 signatureMessage, int value) {
        signatureMessage.version_ = value;
    }

    public static void setFirst(ConfigMessage2 signatureMessage, FirstMessage value) {
        signatureMessage.first_ = value;
    }

    public static void setSecond(ConfigMessage2 signatureMessage, SecondMessage value) {
        // getClass is called only to throw a NullPointerException on a null value; setFirst makes
        // no such check.
        value.getClass();
        signatureMessage.second_ = value;
    }

    @Override // app.crypto.LiteMessage
    public final Object dynamicMethod(int methodId) {
        // methodId is shifted down by one, so methodId 4 yields a fresh empty ConfigMessage2 and
        // methodId 6 the shared default; ids outside 1 to 6 give null.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 1) {
            return null;
        }
        if (index == 2) {
            Object[] objects = {"", "", ""};
            ConfigMessage2 defaultInstance2 = defaultInstance;
            return new RawSchemaInfo(defaultInstance2, "", objects);
        }
        if (index == 3) {
            return new ConfigMessage2();
        }
        if (index == 4) {
            return new ConfigMessage2Builder(defaultInstance);
        }
        if (index == 5) {
            return defaultInstance;
        }
        return null;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final FirstMessage getFirst() {
        FirstMessage firstMessage = this.first_;
        return firstMessage == null ? FirstMessage.getDefaultInstance() : firstMessage;
    }

    public final SecondMessage getSecond() {
        SecondMessage secondMessage = this.second_;
        return secondMessage == null ? SecondMessage.getDefaultInstance() : secondMessage;
    }
}
