/*
 * Connects a FeedItemExpandedWrapper.Binding to its view by finding the live and from-start
 * MediaFeedButtons by id and storing them in the holder. unbind clears both fields, and calling it
 * again throws.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.video.views.MediaFeedButton;

import butterknife.internal.Utils;

public class FeedItemExpandedWrapper$Binding_ViewBinding implements Unbinder {
  private FeedItemExpandedWrapper.Binding target;

  public FeedItemExpandedWrapper$Binding_ViewBinding(FeedItemExpandedWrapper.Binding target,
      View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either button id makes construction fail with
    // the quoted field name.
    target.playLive = Utils.findRequiredViewAsType(source, R.id.play_nhl_tv_game_live_button, "field 'playLive'", MediaFeedButton.class);
    target.playStart = Utils.findRequiredViewAsType(source, R.id.play_nhl_tv_game_from_start_button, "field 'playStart'", MediaFeedButton.class);
  }

  @Override
  public void unbind() {
    FeedItemExpandedWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playLive = null;
    target.playStart = null;
  }
}
