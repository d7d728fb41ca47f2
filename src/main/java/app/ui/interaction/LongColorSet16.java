/*
 * Stores sixteen packed colors: primary, secondary and tertiary, each with its container and the
 * matching on-colors, plus surface, background and their on-colors. equals compares every color by
 * raw bits, and hashCode folds in the same sixteen fields in the constructor's order, so equal
 * sets hash alike.
 */
package app.ui.interaction;

import graphics.Color2;
import hashing.HashHelper;
import kotlin.ULong;

public final class LongColorSet16 {
    public final long background;
    public final long onBackground;
    public final long onPrimary;
    public final long onPrimaryContainer;
    public final long onSecondary;
    public final long onSecondaryContainer;
    public final long onSurface;
    public final long onTertiary;
    public final long onTertiaryContainer;
    public final long primary;
    public final long primaryContainer;
    public final long secondary;
    public final long secondaryContainer;
    public final long surface;
    public final long tertiary;
    public final long tertiaryContainer;

    /**
     * All sixteen parameters are longs, so swapping two of them still compiles. The order here
     * goes role by role (color, on-color, container, on-container, then the surface and background
     * pairs), not in the alphabetical order of the field declarations above.
     */
    public LongColorSet16(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long surface, long onSurface, long background, long onBackground) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
        this.background = background;
        this.onBackground = onBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongColorSet16)) {
            return false;
        }
        LongColorSet16 longColorSet16 = (LongColorSet16) obj;
        int i = Color2.hashSeed;
        // Stops at the first differing color, checking in constructor order from primary to
        // onBackground. Colors are compared as Kotlin ULong values through ULong.equals_impl0,
        // which compares their underlying bits, and an object of any other class never matches.
        return ULong.equals_impl0(this.primary, longColorSet16.primary) && ULong.equals_impl0(this.onPrimary, longColorSet16.onPrimary) && ULong.equals_impl0(this.primaryContainer, longColorSet16.primaryContainer) && ULong.equals_impl0(this.onPrimaryContainer, longColorSet16.onPrimaryContainer) && ULong.equals_impl0(this.secondary, longColorSet16.secondary) && ULong.equals_impl0(this.onSecondary, longColorSet16.onSecondary) && ULong.equals_impl0(this.secondaryContainer, longColorSet16.secondaryContainer) && ULong.equals_impl0(this.onSecondaryContainer, longColorSet16.onSecondaryContainer) && ULong.equals_impl0(this.tertiary, longColorSet16.tertiary) && ULong.equals_impl0(this.onTertiary, longColorSet16.onTertiary) && ULong.equals_impl0(this.tertiaryContainer, longColorSet16.tertiaryContainer) && ULong.equals_impl0(this.onTertiaryContainer, longColorSet16.onTertiaryContainer) && ULong.equals_impl0(this.surface, longColorSet16.surface) && ULong.equals_impl0(this.onSurface, longColorSet16.onSurface) && ULong.equals_impl0(this.background, longColorSet16.background) && ULong.equals_impl0(this.onBackground, longColorSet16.onBackground);
    }

    @Override
    public final int hashCode() {
        int i = Color2.hashSeed;
        // primary's hash times 31 starts the chain, the fourteen middle colors pass through
        // HashHelper.combine with factor 31, and onBackground's hash is added last without
        // scaling.
        int hash = ULong.hashCode_impl(this.primary) * 31;
        hash = HashHelper.combine(this.onPrimary, hash, 31);
        hash = HashHelper.combine(this.primaryContainer, hash, 31);
        hash = HashHelper.combine(this.onPrimaryContainer, hash, 31);
        hash = HashHelper.combine(this.secondary, hash, 31);
        hash = HashHelper.combine(this.onSecondary, hash, 31);
        hash = HashHelper.combine(this.secondaryContainer, hash, 31);
        hash = HashHelper.combine(this.onSecondaryContainer, hash, 31);
        hash = HashHelper.combine(this.tertiary, hash, 31);
        hash = HashHelper.combine(this.onTertiary, hash, 31);
        hash = HashHelper.combine(this.tertiaryContainer, hash, 31);
        hash = HashHelper.combine(this.onTertiaryContainer, hash, 31);
        hash = HashHelper.combine(this.surface, hash, 31);
        hash = HashHelper.combine(this.onSurface, hash, 31);
        hash = HashHelper.combine(this.background, hash, 31);
        // A color added to this chain must also be compared in equals, or two equal sets could
        // hash differently.
        return ULong.hashCode_impl(this.onBackground) + hash;
    }
}
