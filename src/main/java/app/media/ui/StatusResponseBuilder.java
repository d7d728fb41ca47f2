/*
 * Wraps a GeneratedMessageLite instance by handing it to the MessageDelegate constructor.
 */
package app.media.ui;

public final class StatusResponseBuilder extends MessageDelegate implements DefaultInstanceProvider {
    public StatusResponseBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
