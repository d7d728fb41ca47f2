/*
 * Exposes one shared Factory implementation through its static INSTANCE field.
 */
package app.media.ui;

public final class DefaultFactory implements Factory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
