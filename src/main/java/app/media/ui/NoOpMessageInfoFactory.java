/*
 * Stateless MessageInfoFactory shared through its single INSTANCE field.
 */
package app.media.ui;

public final class NoOpMessageInfoFactory implements MessageInfoFactory {
    public static final NoOpMessageInfoFactory INSTANCE = new NoOpMessageInfoFactory();
}
