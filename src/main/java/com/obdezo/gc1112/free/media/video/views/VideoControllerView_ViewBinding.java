/*
 * Looks up each view the video controller needs by resource id inside a source view, stores it in
 * the controller's fields, and wires the live-extra button's click to the controller's
 * openOrGetLiveExtra method. The constructor does every lookup at once, so the source hierarchy
 * must already contain every id. unbind later clears those same fields and the click listener, and
 * it may run only once per instance.
 */
package com.obdezo.gc1112.free.media.video.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.ads.NHLAdsView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoControllerView_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private VideoControllerView target;

  /**
   * Kept only so unbind can remove the click listener from the same button it was set on.
   */
  private View openOrGetLiveExtraView;

  public VideoControllerView_ViewBinding(VideoControllerView target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted member if the id is absent. The
    // typed form also throws if the found view is not of the given class, so a layout that drops
    // or retypes one of these views fails during construction instead of leaving a null field.
    target.videoOutOfTownScoreboard = Utils.findRequiredViewAsType(source, R.id.video_out_of_town_scoreboard, "field 'videoOutOfTownScoreboard'", RecyclerView.class);
    target.controlView = Utils.findRequiredView(source, R.id.video_controls, "field 'controlView'");
    target.videoTitleTextView = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitleTextView'", TextView.class);
    target.nbcPromoBlock = Utils.findRequiredView(source, R.id.nbc_promo_block, "field 'nbcPromoBlock'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_busy, "field 'progressBar'", ProgressBar.class);
    target.videoView = Utils.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.eaOverlay = Utils.findRequiredView(source, R.id.ea_overlay, "field 'eaOverlay'");
    target.adsView = Utils.findRequiredViewAsType(source, R.id.ads_view, "field 'adsView'", NHLAdsView.class);
    target.videoPlayerBottomBar = Utils.findRequiredViewAsType(source, R.id.video_player_bottom_bar, "field 'videoPlayerBottomBar'", VideoPlayerBottomBar.class);
    target.videoCloseBtn = Utils.findRequiredViewAsType(source, R.id.video_close_btn, "field 'videoCloseBtn'", ImageButton.class);
    target.videoPipStartButton = Utils.findRequiredViewAsType(source, R.id.video_pip_btn, "field 'videoPipStartButton'", ImageButton.class);
    target.videoFeedSelector = Utils.findRequiredViewAsType(source, R.id.video_feed_selector, "field 'videoFeedSelector'", ImageButton.class);
    target.videoControlsSettings = Utils.findRequiredViewAsType(source, R.id.video_control_settings, "field 'videoControlsSettings'", ImageButton.class);
    target.videoMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_button, "field 'videoMediaRouteButton'", MediaRouteButton.class);
    target.videoTopBar = Utils.findRequiredView(source, R.id.video_top_bar, "field 'videoTopBar'");
    // The quoted text names a method rather than a field, because this view is looked up only to
    // attach the click handler.
    View view = Utils.findRequiredView(source, R.id.live_extra_button, "method 'openOrGetLiveExtra'");
    openOrGetLiveExtraView = view;
    // The click goes through DebouncingOnClickListener, whose doClick is what forwards it to the
    // target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openOrGetLiveExtra();
      }
    });
  }

  @Override
  public void unbind() {
    VideoControllerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind call hit the check
    // above.
    this.target = null;

    target.videoOutOfTownScoreboard = null;
    target.controlView = null;
    target.videoTitleTextView = null;
    target.nbcPromoBlock = null;
    target.progressBar = null;
    target.videoView = null;
    target.eaOverlay = null;
    target.adsView = null;
    target.videoPlayerBottomBar = null;
    target.videoCloseBtn = null;
    target.videoPipStartButton = null;
    target.videoFeedSelector = null;
    target.videoControlsSettings = null;
    target.videoMediaRouteButton = null;
    target.videoTopBar = null;

    // Removing the listener drops the anonymous handler, which captures target, so the button no
    // longer keeps the controller reachable.
    openOrGetLiveExtraView.setOnClickListener(null);
    openOrGetLiveExtraView = null;
  }
}
