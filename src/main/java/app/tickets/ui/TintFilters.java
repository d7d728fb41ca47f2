package app.tickets.ui;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;

/**
 * Creates a white blend-mode tint filter.
 */
public final class TintFilters {

    /**
     * The blend mode decides how the white combines with the drawn pixels.
     */
    public static BlendModeColorFilter createWhiteTint(BlendMode blendMode) {
        return new BlendModeColorFilter(Color.WHITE, blendMode);
    }
}
