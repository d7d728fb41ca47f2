/*
 * Binding for the video feed card holder. The constructor finds the icon, team logo, two text
 * lines, action button container and three watch buttons in the inflated card and stores them on
 * the holder. unbind nulls them all and can run only once.
 */
package com.obdezo.tv.player.presenter;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdezo.tv.R;
import butterknife.Unbinder;

import com.obdezo.tv.core.views.TeamLogoImageView;


public class VideoFeedItemPresenter$FeedViewHolder_ViewBinding implements
      Unbinder {
   private VideoFeedItemPresenter.FeedViewHolder target;

   public VideoFeedItemPresenter$FeedViewHolder_ViewBinding(VideoFeedItemPresenter.FeedViewHolder target, View source) {
      this.target = target;

      // Every lookup is required: a missing id or a view of another type throws at bind time, so
      // the card layout must contain all eight views.
      target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
      target.teamLogo = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'teamLogo'", TeamLogoImageView.class);
      target.textLine1 = Utils.findRequiredViewAsType(source, R.id.text_line_1, "field 'textLine1'", TextView.class);
      target.textLine2 = Utils.findRequiredViewAsType(source, R.id.text_line_2, "field 'textLine2'", TextView.class);
      target.actionButtonsConatiner = Utils.findRequiredViewAsType(source, R.id.action_buttons_container, "field 'actionButtonsConatiner'", ViewGroup.class);
      // The three watch buttons are kept as plain View, so only their presence is checked, not
      // their type.
      target.watchLive = Utils.findRequiredView(source, R.id.watch_live, "field 'watchLive'");
      target.watchFromBeginning = Utils.findRequiredView(source, R.id.watch_beginning, "field 'watchFromBeginning'");
      target.resumeWatching = Utils.findRequiredView(source, R.id.watch_resume, "field 'resumeWatching'");
   }

   @Override
   public void unbind() {
      VideoFeedItemPresenter.FeedViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.icon = null;
      target.teamLogo = null;
      target.textLine1 = null;
      target.textLine2 = null;
      target.actionButtonsConatiner = null;
      target.watchLive = null;
      target.watchFromBeginning = null;
      target.resumeWatching = null;
   }
}
