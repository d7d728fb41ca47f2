/*
 * Lite message with a version number and a byte token, built and parsed through a registered
 * shared default instance like the other messages here. Static helpers write fields on a given
 * instance: clearVersion resets the version to 0, and setToken replaces the token.
 */
package app.crypto;

public final class TokenMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final TokenMessage defaultInstance;
    private int version_;
    /**
     * Starts as ByteSequence.EMPTY, so getToken returns an empty sequence rather than null until a
     * token is set.
     */
    private ByteSequence token_ = ByteSequence.EMPTY;

    static {
        TokenMessage signatureNewMessage = new TokenMessage();
        defaultInstance = signatureNewMessage;
        LiteMessage.registerDefaultInstance(TokenMessage.class, signatureNewMessage);
    }

    public static TokenMessageBuilder newBuilder() {
        return (TokenMessageBuilder) defaultInstance.createBuilder();
    }

    public static TokenMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static TokenMessage parseFrom(ByteSequence data, MessageExtensionRegistry extensionRegistry) {
        return (TokenMessage) LiteMessage.parseMessage(defaultInstance, data, extensionRegistry);
    }

    public static void clearVersion(TokenMessage signatureNewMessage) {
        signatureNewMessage.version_ = 0;
    }

    public static void setToken(TokenMessage signatureNewMessage, ByteSequence byteStringValue) {
        // The value is stored as given and returned unchanged by getToken.
        signatureNewMessage.token_ = byteStringValue;
    }

    @Override // app.crypto.LiteMessage
    public final Object dynamicMethod(int methodId) {
        // methodId minus one selects the operation: methodId 4 gives a fresh TokenMessage, 5 a
        // TokenMessageBuilder over the default, and 6 the default itself.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 1) {
            return null;
        }
        if (index == 2) {
            Object[] objects = {"", ""};
            TokenMessage defaultInstance2 = defaultInstance;
            return new RawSchemaInfo(defaultInstance2, "", objects);
        }
        if (index == 3) {
            return new TokenMessage();
        }
        if (index == 4) {
            return new TokenMessageBuilder(defaultInstance);
        }
        if (index == 5) {
            return defaultInstance;
        }
        return null;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteSequence getToken() {
        return this.token_;
    }
}
