package app.crypto;

// Builder that wraps a MessageBase instance.
public final class MessageBuilder extends GeneratedMessageBuilder {

    public MessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public MessageBuilder() {
        this(MessageFactory.getDefaultInstance());
    }
}
