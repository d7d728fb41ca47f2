/*
 * Connects a PlayView's annotated fields to the views in its inflated hierarchy and releases them
 * again. The constructor fills each field by id: required lookups throw when the view is missing
 * or of another type, while the video views, score and goal-type views and progress bar use
 * optional lookups that leave the field null. unbind nulls all fourteen fields and may run only
 * once.
 */
package com.obdezo.gc1112.free.gameCenter.views.seldeZa;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import butterknife.internal.Utils;

public class PlayView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; unbind clears it, and null then marks the bindings as released.
     */
    private PlayView target;

    public PlayView_ViewBinding(PlayView target, View source) {
        this.target = target;

        target.teamLogo = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'teamLogo'", ImageView.class);
        target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", TextView.class);
        target.periodInformation = Utils.findRequiredViewAsType(source, R.id.period_information, "field 'periodInformation'", TextView.class);
        target.playDescription = Utils.findRequiredViewAsType(source, R.id.play_description, "field 'playDescription'", TextView.class);
        target.expandedPlayPlayerView = Utils.findRequiredViewAsType(source, R.id.expanded_player_view, "field 'expandedPlayPlayerView'", ExpandedPlayPlayersView.class);
        target.playExpandState = Utils.findRequiredViewAsType(source, R.id.play_expand_state, "field 'playExpandState'", ImageView.class);
        // Plain findViewById with no type check, so the field is null when the surface is absent.
        target.seldeZaVideoSurface = source.findViewById(R.id.play_by_play_video_surface);
        target.seldeZaHighlightItemView = Utils.findOptionalViewAsType(source, R.id.play_by_play_highlight_image, "field 'seldeZaHighlightItemView'", HighlightImageView.class);
        target.vodPlayerControls = Utils.findOptionalViewAsType(source, R.id.play_vod_controls, "field 'vodPlayerControls'", SeldeZaVodPlayerControls.class);
        target.currentScoreAndLeader = Utils.findOptionalViewAsType(source, R.id.score_status, "field 'currentScoreAndLeader'", TextView.class);
        target.goalType = Utils.findOptionalViewAsType(source, R.id.goal_type, "field 'goalType'", TextView.class);
        target.goalTypeGroup = Utils.findOptionalViewAsType(source, R.id.goal_type_group, "field 'goalTypeGroup'", Group.class);
        target.vodPLoadingProgressBar = Utils.findOptionalViewAsType(source, R.id.play_vod_progress_bar, "field 'vodPLoadingProgressBar'", ProgressBar.class);
        target.miniRinkView = Utils.findRequiredViewAsType(source, R.id.mini_rink, "field 'miniRinkView'", MiniRinkView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before the views are nulled, so
        // this binding no longer holds the view.
        PlayView target = this.target;
        if (target == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.teamLogo = null;
        target.playType = null;
        target.periodInformation = null;
        target.playDescription = null;
        target.expandedPlayPlayerView = null;
        target.playExpandState = null;
        target.seldeZaVideoSurface = null;
        target.seldeZaHighlightItemView = null;
        target.vodPlayerControls = null;
        target.currentScoreAndLeader = null;
        target.goalType = null;
        target.goalTypeGroup = null;
        target.vodPLoadingProgressBar = null;
        target.miniRinkView = null;
    }
}
