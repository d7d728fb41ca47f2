/*
 * Connects a FeedItemWrapper.Binding to its row by finding the feed title and station TextViews
 * and the plus-logo ImageView by id. unbind drops the target first, then nulls the three fields,
 * and a repeated unbind throws.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class FeedItemWrapper$Binding_ViewBinding implements Unbinder {
  private FeedItemWrapper.Binding target;

  public FeedItemWrapper$Binding_ViewBinding(FeedItemWrapper.Binding target, View source) {
    this.target = target;

    // The quoted field names appear in the error raised when a required id is missing or its view
    // has the wrong type.
    target.feedTitle = Utils.findRequiredViewAsType(source, R.id.feed_item_title, "field 'feedTitle'", TextView.class);
    target.feedStation = Utils.findRequiredViewAsType(source, R.id.feed_item_station, "field 'feedStation'", TextView.class);
    target.gamePlusLogo = Utils.findRequiredViewAsType(source, R.id.feed_item_plus_logo, "field 'gamePlusLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedItemWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedTitle = null;
    target.feedStation = null;
    target.gamePlusLogo = null;
  }
}
