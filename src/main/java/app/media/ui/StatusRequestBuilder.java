/*
 * Wraps a GeneratedMessageLite instance by handing it to the MessageDelegate constructor.
 */
package app.media.ui;

public final class StatusRequestBuilder extends MessageDelegate implements DefaultInstanceProvider {
    public StatusRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
