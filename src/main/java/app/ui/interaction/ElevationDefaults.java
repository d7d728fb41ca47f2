/*
 * Exposes the default elevation, read from ElevationTokens at class load.
 */
package app.ui.interaction;

import tokens.ElevationTokens;

public final class ElevationDefaults {
    public static final float defaultElevation = ElevationTokens.defaultLevel;
}
