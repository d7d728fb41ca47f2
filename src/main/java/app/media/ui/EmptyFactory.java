/*
 * Provides a single shared Factory implementation, reached through the static INSTANCE.
 */
package app.media.ui;

public final class EmptyFactory implements Factory {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
}
