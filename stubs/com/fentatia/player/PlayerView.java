// Stand-in for the player SDK's player view contract (the SDK's engine core is not served): the
// views a screen hands to the engine. The engine stand-in draws the video on the video view and
// toggles play/pause from the play/pause button; a screen that has no such view answers null.
package com.fentatia.player;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import unnamed.AdsView;

public interface PlayerView {

    View getVideoView();

    default ViewGroup getAdsParentLayout() { return null; }

    default AdsView getAdsView() { return null; }

    default View getShutterView() { return null; }

    default TextView getTimeElapsedTextView() { return null; }

    default TextView getTotalTimeTextView() { return null; }

    default SeekBar getTimeSeekBar() { return null; }

    default List<View> getControlViews() { return null; }

    default View getPlayPauseButton() { return null; }

    default View getJumpBackwardsButton() { return null; }

    default View getJumpForwardButton() { return null; }

    default View getFullScreenToggle() { return null; }

    default View getClosedCaptioningButton() { return null; }

    default View getCloseButton() { return null; }

    default View getLoadingView() { return null; }

    default View getBackButton() { return null; }

    default ImageView getBrandLogoImageView() { return null; }

    default TextView getTitleTextView() { return null; }

    default View getLiveIndicatorView() { return null; }

    default View getGoToLiveButton() { return null; }

    default View getRewindButton() { return null; }

    default View getFastForwardButton() { return null; }

    default Drawable getTimeSeekBarPlayingScrubberDrawable() { return null; }

    default Drawable getTimeSeekBarSeekingScrubberDrawable() { return null; }

    default SeekBar getVolumeSeekBar() { return null; }

    default View getMuteView() { return null; }

    default ProgressBar getTimeProgressBar() { return null; }

    default TextView getRemainingTimeTextView() { return null; }

    default TextView getDebugTextView() { return null; }

    default View getPipMinimizeView() { return null; }

    default View getTrickPlayViewGroup() { return null; }

    default ImageView getTrickPlayImageView() { return null; }

    default TextView getTrickPlayTimeTextView() { return null; }

    default ImageView getTrickPlayForwardRateIndicator() { return null; }

    default ImageView getTrickPlayBackwardRateIndicator() { return null; }
}
