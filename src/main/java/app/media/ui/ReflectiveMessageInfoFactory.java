/*
 * MessageInfoFactory with no state, reached through the shared INSTANCE.
 */
package app.media.ui;

public final class ReflectiveMessageInfoFactory implements MessageInfoFactory {
    public static final ReflectiveMessageInfoFactory INSTANCE = new ReflectiveMessageInfoFactory();
}
