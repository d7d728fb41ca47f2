/*
 * Supplies the views, drawables and settings that ExpandedControlsController binds to the Cast
 * media controller. Getters the controller null-checks (live indicator, seek bar, progress bar,
 * mute, closed caption, forward, rewind, skip next and previous) may return null to leave that
 * control unbound. The other getters are passed on unchecked.
 */
package com.calvetra.chromecast.activities.custom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.cast.framework.media.ImageHints;

import java.util.List;

public interface ExpandedControlsView {

  TextView getMetadataOfCurrentItemTextView();

  List<String> getMetadataKeysForDisplay();

  TextView getStreamPositionTextView();

  View getLiveStreamIndicatorView();

  TextView getStreamDurationTextView();

  ImageView getPlayPauseImageView();

  Drawable getPlayDrawable();

  Drawable getPauseDrawable();

  Drawable getStopDrawable();

  View getLoadingIndicator();

  ImageView getCurrentItemImageView();

  ImageHints getCurrentItemImageHints();

  int getCurrentItemPlaceholderResId();

  SeekBar getSeekbar();

  ProgressBar getProgressBar();

  ImageView getMuteToggleImageView();

  View getClosedCaptionView();

  View getForwardView();

  /**
   * One step in milliseconds, used for both forward and rewind. For example, 30000 jumps 30
   * seconds.
   */
  long getForwardAndRewindMs();

  View getRewindView();

  View getSkipNextView();

  View getSkipPrevView();

  /**
   * Returns the view that toggles closed captions, or null if there is none.
   */
  View getClosedCaptionToggleView();
}
