package unnamed;

import android.view.View;

/**
 * The default members of {@link AdsView} for the views that call them explicitly: an ad overlay
 * has no full-screen toggle of its own.
 */
public final class AdsViewDefaults {

    private AdsViewDefaults() {
    }

    public static View getFullScreenToggle(AdsView adsView) {
        return null;
    }
}
