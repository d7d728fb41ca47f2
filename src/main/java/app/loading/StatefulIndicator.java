package app.loading;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/**
 * Indicator that exposes its state.
 */
public interface StatefulIndicator {
    /**
     * Callers read the live progress state through this rather than holding their own copy.
     */
    ProgressState getState();

    NestedScrollConnection getColorScheme();
}
