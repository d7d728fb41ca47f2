package app.media.ui;

/**
 * Wraps a GeneratedMessageLite instance by handing it to the MessageDelegate constructor.
 */
public final class ConfigResponseBuilder extends MessageDelegate implements DefaultInstanceProvider {
    public ConfigResponseBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
