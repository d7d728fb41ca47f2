/*
 * Holds padding and height constants and builds CardColors for a composable. cardColors reads the
 * ItemColorSource from the composition, takes that source's cached defaults and lays the caller's
 * colors over them, so any color left Unspecified falls back to the cached default. The two cache
 * methods compute their colors from tokens once per ItemColorSource and store the result on it.
 */
package app.ui.interaction;

import graphics.Color2;
import layout.ContentAlpha;
import runtime.Composer;
import tokens.ColorToken;
import tokens.ColorTokens;
import tokens.DisabledCardColorTokens;

public final class ButtonColorDefaults {
    public static final ContentAlpha compactPadding;
    public static final ContentAlpha contentPadding = new ContentAlpha(24, 8, 24, 8);
    public static final float largeHeight = 58;
    public static final float smallHeight = 40;

    static {
        new ContentAlpha(16, 8, 24, 8);
        compactPadding = new ContentAlpha(12, 8, 12, 8);
        new ContentAlpha(12, 8, 16, 8);
        ColorToken surfaceToken = ColorTokens.surface;
    }

    public static CardColors cardColors(long containerColor, long contentColor, long borderColor, long disabledContainerColor, Composer composer, int defaultsMask) {
        composer.startReplaceableGroup(-339300779);
        // Bits 2, 4 and 8 of defaultsMask turn the content, border and disabled-container colors
        // into Unspecified, dropping the passed values; containerColor goes to copy as given. For
        // example, mask 6 keeps only containerColor and disabledContainerColor from the caller.
        long resolvedContentColor = (defaultsMask & 2) != 0 ? Color2.Unspecified : contentColor;
        long resolvedBorderColor = (defaultsMask & 4) != 0 ? Color2.Unspecified : borderColor;
        long resolvedDisabledContainerColor = (defaultsMask & 8) != 0 ? Color2.Unspecified : disabledContainerColor;
        ItemColorSource itemColorSource = (ItemColorSource) composer.consume(LocalNavItemColors.LocalItemColorSource);
        CardColors copy = cachedCardColors(itemColorSource).copy(containerColor, resolvedContentColor, resolvedBorderColor, resolvedDisabledContainerColor);
        composer.endReplaceableGroup();
        return copy;
    }

    public static CardColors cachedCardColors(ItemColorSource itemColorSource) {
        CardColors cardColors = itemColorSource.cardColors;
        // The first call for a source computes and stores the colors, and later calls return that
        // stored instance without reading the tokens again.
        if (cardColors == null) {
            cardColors = new CardColors(LocalNavItemColors.colorFor(itemColorSource, ColorTokens.surface), LocalNavItemColors.colorFor(itemColorSource, ColorTokens.content),
                    Color2.withAlpha(0.12F, LocalNavItemColors.colorFor(itemColorSource, ColorTokens.border)),
                    Color2.withAlpha(0.38F, LocalNavItemColors.colorFor(itemColorSource, ColorTokens.disabled)));
            itemColorSource.cardColors = cardColors;
        }
        return cardColors;
    }

    public static CardColors cachedTransparentCardColors(ItemColorSource itemColorSource) {
        CardColors cardColors = itemColorSource.transparentCardColors;
        if (cardColors == null) {
            // Container and border are fully transparent, and only the content color and a
            // 0.38-alpha disabled color come from tokens.
            long transparent = Color2.Transparent;
            cardColors = new CardColors(transparent, LocalNavItemColors.colorFor(itemColorSource, DisabledCardColorTokens.content), transparent,
                    Color2.withAlpha(0.38F, LocalNavItemColors.colorFor(itemColorSource, DisabledCardColorTokens.disabled)));
            itemColorSource.transparentCardColors = cardColors;
        }
        return cardColors;
    }
}
