/*
 * Fills the bottom bar's package-private view fields from a source view by resource id and clears
 * them again in unbind. ButterKnife.bind, called from the bar's onFinishInflate, finds this class
 * by its name and runs the constructor.
 */
package com.obdezo.gc1112.free.media.video.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ImageRippleView;

import butterknife.internal.Utils;

public class VideoPlayerBottomBar_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it both to reach the fields and to detect
   * a repeated call.
   */
  private VideoPlayerBottomBar target;

  public VideoPlayerBottomBar_ViewBinding(VideoPlayerBottomBar target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws with the quoted
    // field name, so the bar's layout must contain all fourteen of these views.
    target.videoBackView = Utils.findRequiredViewAsType(source, R.id.video_back, "field 'videoBackView'", ImageRippleView.class);
    target.videoPauseView = Utils.findRequiredViewAsType(source, R.id.video_pause, "field 'videoPauseView'", ImageRippleView.class);
    target.videoPauseViewContainer = Utils.findRequiredViewAsType(source, R.id.video_pause_container, "field 'videoPauseViewContainer'", FrameLayout.class);
    target.videoForwardView = Utils.findRequiredViewAsType(source, R.id.video_forward, "field 'videoForwardView'", ImageRippleView.class);
    target.videoLiveView = Utils.findRequiredViewAsType(source, R.id.video_live, "field 'videoLiveView'", ImageRippleView.class);
    target.videoLiveIndicator = Utils.findRequiredViewAsType(source, R.id.video_live_indicator, "field 'videoLiveIndicator'", TextView.class);
    // Bound without a type check because the field is a plain View.
    target.videoLiveFrame = Utils.findRequiredView(source, R.id.video_live_indicator_frame, "field 'videoLiveFrame'");
    target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.video_current_time, "field 'currentTimeTextView'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", AppCompatSeekBar.class);
    target.videoTotalTimeTextView = Utils.findRequiredViewAsType(source, R.id.video_total_time, "field 'videoTotalTimeTextView'", TextView.class);
    target.videoClosedCaptionsView = Utils.findRequiredViewAsType(source, R.id.video_closed_captions, "field 'videoClosedCaptionsView'", ImageRippleView.class);
    target.videoShareView = Utils.findRequiredViewAsType(source, R.id.video_share, "field 'videoShareView'", ImageRippleView.class);
    target.videoScoreboardView = Utils.findRequiredViewAsType(source, R.id.video_scoreboard, "field 'videoScoreboardView'", ImageRippleView.class);
    target.shutterView = Utils.findRequiredView(source, R.id.shutter, "field 'shutterView'");
  }

  @Override
  public void unbind() {
    VideoPlayerBottomBar target = this.target;
    // A second unbind on the same instance fails here, because the first unbind already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the bar's mode methods would throw on these null fields, so the bar must not be
    // used for display once it is unbound.
    target.videoBackView = null;
    target.videoPauseView = null;
    target.videoPauseViewContainer = null;
    target.videoForwardView = null;
    target.videoLiveView = null;
    target.videoLiveIndicator = null;
    target.videoLiveFrame = null;
    target.currentTimeTextView = null;
    target.seekbar = null;
    target.videoTotalTimeTextView = null;
    target.videoClosedCaptionsView = null;
    target.videoShareView = null;
    target.videoScoreboardView = null;
    target.shutterView = null;
  }
}
