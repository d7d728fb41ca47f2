package app.loading;

/**
 * Indicator that exposes its state.
 */
public interface StatefulIndicator {
    /**
     * Callers read the live progress state through this rather than holding their own copy.
     */
    ProgressState getState();

    c2.a_2 getColorScheme();
}
