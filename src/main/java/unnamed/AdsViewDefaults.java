package unnamed;

import android.view.View;

/**
 * What an {@link AdsView} answers where it keeps the interface's default.
 */
public final class AdsViewDefaults {

    private AdsViewDefaults() {
    }

    /** The default overlay has no full-screen toggle. */
    public static View getFullScreenToggle(AdsView adsView) {
        return null;
    }
}
