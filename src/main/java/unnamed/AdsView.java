package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The overlay a player shows while an ad plays: where the ad goes, and its play/pause, time left,
 * progress, visit-advertiser and full-screen controls.
 */
public interface AdsView {

    ViewGroup getAdContainer();

    View getPlayPauseButton();

    TextView getRemainingTimeTextView();

    ProgressBar getTimeProgressBar();

    View getVisitAdvertiserButton();

    /** Null when the overlay has no full-screen toggle (see {@link AdsViewDefaults}). */
    View getFullScreenToggle();
}
