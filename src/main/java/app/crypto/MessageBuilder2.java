/*
 * LiteMessageBuilder whose no-argument form starts from the BuiltMessage default instance.
 */
package app.crypto;

public final class MessageBuilder2 extends LiteMessageBuilder {
    public MessageBuilder2() {
        super(BuiltMessage.getDefaultInstance());
    }

    public MessageBuilder2(LiteMessage message) {
        super(message);
    }
}
