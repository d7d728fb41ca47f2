/*
 * Wraps a GeneratedMessageLite instance by handing it to the MessageDelegate constructor.
 */
package app.media.ui;

public final class ConfigRequestBuilder extends MessageDelegate implements DefaultInstanceProvider {
    public ConfigRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
