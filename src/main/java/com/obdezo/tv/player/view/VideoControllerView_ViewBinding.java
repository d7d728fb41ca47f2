/*
 * Looks up each control of a VideoControllerView by resource id inside a source view and stores it
 * in that view's fields, then clears the same fields on unbind. Every lookup runs in the
 * constructor, so all twenty views must exist in the layout when binding happens. Butterknife's
 * findRequiredView and findRequiredViewAsType throw if an id is missing or the view has the wrong
 * type, and the quoted field text names the field in that error. unbind works once: it nulls
 * target first, so a second call fails at its guard.
 */
package com.obdezo.tv.player.view;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.ads.NHLAdsView;


public class VideoControllerView_ViewBinding implements Unbinder {
    /**
     * The bound view; it stays set until unbind, and null means the bindings were already cleared.
     */
    private VideoControllerView target;

    public VideoControllerView_ViewBinding(VideoControllerView target, View source) {
        this.target = target;

        // Fields bound with findRequiredView stay plain View, while those bound with
        // findRequiredViewAsType are cast to the class passed as the last argument.
        target.controlsRootView = Utils.findRequiredView(source, R.id.controls_root_view, "field 'controlsRootView'");
        target.gameInfoView = Utils.findRequiredViewAsType(source, R.id.game_info_view, "field 'gameInfoView'", MediaInfoView.class);
        target.scoresView = Utils.findRequiredViewAsType(source, R.id.scores_view, "field 'scoresView'", ScoresView.class);
        target.videoBottomBarView = Utils.findRequiredView(source, R.id.bottom_bar, "field 'videoBottomBarView'");
        target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.play_pause_button, "field 'playPauseButton'", ImageButton.class);
        target.rewindAnimation = Utils.findRequiredViewAsType(source, R.id.rewind_animation, "field 'rewindAnimation'", ImageButton.class);
        target.fastForwardAnimation = Utils.findRequiredViewAsType(source, R.id.fastforward_animation, "field 'fastForwardAnimation'", ImageButton.class);
        target.rewindButton = Utils.findRequiredViewAsType(source, R.id.rewind_button, "field 'rewindButton'", ImageButton.class);
        target.fastForwardButton = Utils.findRequiredViewAsType(source, R.id.fastforward_button, "field 'fastForwardButton'", ImageButton.class);
        target.playPauseAnimation = Utils.findRequiredViewAsType(source, R.id.play_pause_animation, "field 'playPauseAnimation'", ImageView.class);
        target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTimeTextView'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", AppCompatSeekBar.class);
        target.videoTotalTimeTextView = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'videoTotalTimeTextView'", TextView.class);
        target.videoClosedCaptionsView = Utils.findRequiredViewAsType(source, R.id.cc_button, "field 'videoClosedCaptionsView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.buffering_view, "field 'progressBar'", ProgressBar.class);
        // videoView and shutterView are kept as plain View, so the controller can use only View
        // methods on them without a cast.
        target.videoView = Utils.findRequiredView(source, R.id.exo_content_frame, "field 'videoView'");
        target.videoGoLive = Utils.findRequiredView(source, R.id.video_live_button, "field 'videoGoLive'");
        target.videoLiveView = Utils.findRequiredView(source, R.id.video_live_circle, "field 'videoLiveView'");
        target.shutterView = Utils.findRequiredView(source, R.id.exo_shutter, "field 'shutterView'");
        // adsView must be an NHLAdsView, or the typed lookup fails during construction.
        target.adsView = Utils.findRequiredViewAsType(source, R.id.ads_view, "field 'adsView'", NHLAdsView.class);
    }

    @Override
    public void unbind() {
        VideoControllerView target = this.target;
        // A second unbind finds target null and throws here rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view's fields are reset, so even a partly finished
        // unbind counts as done.
        this.target = null;

        // Each field set in the constructor is reset here, so the controller drops its references
        // to the views.
        target.controlsRootView = null;
        target.gameInfoView = null;
        target.scoresView = null;
        target.videoBottomBarView = null;
        target.playPauseButton = null;
        target.rewindAnimation = null;
        target.fastForwardAnimation = null;
        target.rewindButton = null;
        target.fastForwardButton = null;
        target.playPauseAnimation = null;
        target.currentTimeTextView = null;
        target.seekbar = null;
        target.videoTotalTimeTextView = null;
        target.videoClosedCaptionsView = null;
        target.progressBar = null;
        target.videoView = null;
        target.videoGoLive = null;
        target.videoLiveView = null;
        target.shutterView = null;
        target.adsView = null;
    }
}
