/*
 * Converts dp sizes to whole pixels with the system display density.
 */
package com.belrelia.sdk.ui.utilities;

import android.content.res.Resources;

/** Sizes in the screen's pixels. */
public final class UnitUtils {
    private UnitUtils() {
    }

    public static int dpToPx(int dp) {
        // Rounds to nearest, so 3dp at density 1.5 is 4.5, giving 5px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
