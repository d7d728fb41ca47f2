package unnamed;

/**
 * The screen density of the device the app runs on.
 */
public interface DensityProvider {

    /** The density in dots per inch (DisplayMetrics.densityDpi). */
    int getDensityDpi();

    /** The density bucket (DisplayMetrics.DENSITY_* value). */
    int getDensity();
}
