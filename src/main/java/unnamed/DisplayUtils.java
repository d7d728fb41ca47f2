package unnamed;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels of the screen.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
