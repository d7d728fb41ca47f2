/*
 * MessageDelegate over a supplied default message instance, also declared a
 * DefaultInstanceProvider.
 */
package app.media.ui;

public final class MessageLiteWrapper extends MessageDelegate implements DefaultInstanceProvider {
    public MessageLiteWrapper(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
