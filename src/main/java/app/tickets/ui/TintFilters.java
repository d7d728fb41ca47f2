package app.tickets.ui;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

/**
 * Creates a white blend-mode tint filter.
 */
public final class TintFilters {

    /**
     * 0xFFFFFFFF is opaque white; the blend mode decides how it combines with the drawn pixels.
     */
    public static BlendModeColorFilter createWhiteTint(BlendMode blendMode) {
        return new BlendModeColorFilter(0xFFFFFFFF, blendMode);
    }
}
