package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen density of the device the app runs on.
 */
public class DensityProvider {

    private final DisplayMetrics metrics;

    public DensityProvider(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
    }

    /** The density in dots per inch (DisplayMetrics.densityDpi). */
    public int getDensityDpi() {
        return metrics.densityDpi;
    }

    /** The density bucket: the DisplayMetrics.DENSITY_* value the screen falls in. */
    public int getDensity() {
        int dpi = metrics.densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) return DisplayMetrics.DENSITY_LOW;
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return DisplayMetrics.DENSITY_MEDIUM;
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return DisplayMetrics.DENSITY_HIGH;
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return DisplayMetrics.DENSITY_XHIGH;
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return DisplayMetrics.DENSITY_XXHIGH;
        return DisplayMetrics.DENSITY_XXXHIGH;
    }
}
