/*
 * Holds the single icon size constant, 22, as a float.
 */
package app.ui.interaction;

public final class IconSizes {
    public static final float iconSize = 22;
}
