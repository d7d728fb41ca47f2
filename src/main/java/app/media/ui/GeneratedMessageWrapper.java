/*
 * MessageDelegate over a supplied default message instance, also declared a
 * DefaultInstanceProvider.
 */
package app.media.ui;

public final class GeneratedMessageWrapper extends MessageDelegate implements DefaultInstanceProvider {
    public GeneratedMessageWrapper(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
