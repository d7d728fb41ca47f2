package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A player's ad overlay: the container the ad plays in and its controls (play/pause, time left,
 * progress, visit-advertiser and full-screen buttons).
 */
public interface AdsView {

    ViewGroup getAdContainer();

    View getPlayPauseButton();

    TextView getRemainingTimeTextView();

    ProgressBar getTimeProgressBar();

    View getVisitAdvertiserButton();

    default View getFullScreenToggle() {
        return AdsViewDefaults.getFullScreenToggle(this);
    }
}
