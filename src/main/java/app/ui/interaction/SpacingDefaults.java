/*
 * Holds the default spacing constant, 16, as a float.
 */
package app.ui.interaction;

public final class SpacingDefaults {
    public static final float defaultSpacing = 16;
}
