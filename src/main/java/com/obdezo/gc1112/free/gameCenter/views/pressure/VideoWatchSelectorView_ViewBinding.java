/*
 * ButterKnife binding for the watch selector sheet. The constructor finds twelve views by id in
 * the source view and assigns them to the target's fields: the titles, both buttons, the headshot,
 * the player and assist lines, the close button, the two description sections, the ad image and
 * the divider. unbind sets all twelve back to null and drops the target.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class VideoWatchSelectorView_ViewBinding implements Unbinder {
  private VideoWatchSelectorView target;

  public VideoWatchSelectorView_ViewBinding(VideoWatchSelectorView target, View source) {
    this.target = target;

    // Each typed lookup fails when the id is missing from the inflated layout or the view there is
    // not of the class given, so changes to the layout must keep these ids and types.
    target.titleType = Utils.findRequiredViewAsType(source, R.id.vwsTitleType, "field 'titleType'", TextView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.vwsTitleInfo, "field 'titleInfo'", TextView.class);
    target.watchHereCTA = Utils.findRequiredViewAsType(source, R.id.watchFromPeriodStart, "field 'watchHereCTA'", Button.class);
    target.watchHighlightCTA = Utils.findRequiredViewAsType(source, R.id.watchHighlightsCTA, "field 'watchHighlightCTA'", Button.class);
    target.playerHeadShotView = Utils.findRequiredViewAsType(source, R.id.vws_headshot, "field 'playerHeadShotView'", CircleImageView.class);
    target.playerInfo = Utils.findRequiredViewAsType(source, R.id.vws_player_info, "field 'playerInfo'", TextView.class);
    target.assistInfo = Utils.findRequiredViewAsType(source, R.id.vws_assist_info, "field 'assistInfo'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.vwsCloseButton, "field 'closeButton'", ImageView.class);
    target.headerContentDescription = Utils.findRequiredViewAsType(source, R.id.vws_head_section, "field 'headerContentDescription'", FrameLayout.class);
    target.playerInfoContentDescription = Utils.findRequiredViewAsType(source, R.id.vws_player_info_section, "field 'playerInfoContentDescription'", FrameLayout.class);
    target.gameFlowAd = Utils.findRequiredViewAsType(source, R.id.gameFlowAd, "field 'gameFlowAd'", ImageView.class);
    // The divider is used only as a plain View, so it is looked up without a type check.
    target.bottomDivider = Utils.findRequiredView(source, R.id.vwsDivider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    VideoWatchSelectorView target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here instead of
    // touching the released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleType = null;
    target.titleInfo = null;
    target.watchHereCTA = null;
    target.watchHighlightCTA = null;
    target.playerHeadShotView = null;
    target.playerInfo = null;
    target.assistInfo = null;
    target.closeButton = null;
    target.headerContentDescription = null;
    target.playerInfoContentDescription = null;
    target.gameFlowAd = null;
    target.bottomDivider = null;
  }
}
