/*
 * Connects a FeedGameWrapper.Binding to its row view. The constructor finds the title and status
 * TextViews, the GameLabelView and the plus-logo ImageView by id and stores them in the holder.
 * unbind drops the target and then nulls all four fields, so the holder no longer refers to the
 * views.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameLabelView;

import butterknife.internal.Utils;

public class FeedGameWrapper$Binding_ViewBinding implements Unbinder {
  private FeedGameWrapper.Binding target;

  public FeedGameWrapper$Binding_ViewBinding(FeedGameWrapper.Binding target, View source) {
    this.target = target;

    // Each lookup is required and typed, and the quoted field name is used in the error when the
    // id is absent or the view is of another class.
    target.nhlTvItemTitleTextView = Utils.findRequiredViewAsType(source, R.id.nhl_tv_item_title_textview, "field 'nhlTvItemTitleTextView'", TextView.class);
    target.nhlTvItemStatusTextView = Utils.findRequiredViewAsType(source, R.id.nhl_tv_item_status_textview, "field 'nhlTvItemStatusTextView'", TextView.class);
    target.gameLabelView = Utils.findRequiredViewAsType(source, R.id.game_status_label, "field 'gameLabelView'", GameLabelView.class);
    target.gamePlusLogo = Utils.findRequiredViewAsType(source, R.id.feed_item_plus_logo, "field 'gamePlusLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedGameWrapper.Binding target = this.target;
    // The target is cleared before the fields, so a repeated unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nhlTvItemTitleTextView = null;
    target.nhlTvItemStatusTextView = null;
    target.gameLabelView = null;
    target.gamePlusLogo = null;
  }
}
