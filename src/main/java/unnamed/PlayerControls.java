/*
 * A set of view getters layered over the player library's view interface, which the engine calls
 * to find each control. Three members have default bodies that forward to PlayerControlsDefaults,
 * so an implementation writes only the abstract getters and overrides a default only to replace
 * it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

/**
 * A player's control views, as the engine looks them up: the video, loading and shutter views, the
 * buttons, the time and volume bars and texts, the trick-play and ad views. A view a screen lacks
 * is null.
 */
public interface PlayerControls extends com.fentatia.player.PlayerView {

    /**
     * Null unless an implementation supplies its own debug text view.
     */
    default TextView getDebugTextView() {
        return PlayerControlsDefaults.getDebugTextView(this);
    }

    /**
     * The time bar's own thumb drawable, or null when getTimeSeekBar returns null.
     */
    default Drawable getTimeSeekBarPlayingScrubberDrawable() {
        return PlayerControlsDefaults.getTimeSeekBarPlayingScrubberDrawable(this);
    }

    /**
     * By default the same thumb as while playing, so seeking looks no different unless overridden.
     */
    default Drawable getTimeSeekBarSeekingScrubberDrawable() {
        return PlayerControlsDefaults.getTimeSeekBarSeekingScrubberDrawable(this);
    }

    ImageView getBrandLogoImageView();

    TextView getTitleTextView();

    View getCloseButton();

    ViewGroup getAdsParentLayout();

    AdsView getAdsView();

    View getVideoView();

    View getLoadingView();

    View getShutterView();

    View getPlayPauseButton();

    View getGoToLiveButton();

    View getLiveIndicatorView();

    View getMuteView();

    View getFullScreenToggle();

    View getPipMinimizeView();

    SeekBar getTimeSeekBar();

    ProgressBar getTimeProgressBar();

    TextView getTimeElapsedTextView();

    TextView getTotalTimeTextView();

    TextView getRemainingTimeTextView();

    SeekBar getVolumeSeekBar();

    View getClosedCaptioningButton();

    View getFastForwardButton();

    View getRewindButton();

    ImageView getTrickPlayBackwardRateIndicator();

    ImageView getTrickPlayForwardRateIndicator();

    ImageView getTrickPlayImageView();

    TextView getTrickPlayTimeTextView();

    View getTrickPlayViewGroup();

    View getBackButton();

    View getJumpBackwardsButton();

    View getJumpForwardButton();

    /**
     * All of the screen's control views gathered in one list.
     */
    List<View> getControlViews();
}
