package app.crypto;

// Builder that wraps a MessageBase instance.
public final class BuilderWrapper extends GeneratedMessageBuilder {

    public BuilderWrapper(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
