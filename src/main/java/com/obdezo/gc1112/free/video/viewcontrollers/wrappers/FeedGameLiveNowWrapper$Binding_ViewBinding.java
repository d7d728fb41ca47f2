/*
 * Connects a FeedGameLiveNowWrapper.Binding to its row view. The constructor finds the title
 * TextView by id and stores it in the holder, and unbind clears that field and drops the holder
 * reference.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class FeedGameLiveNowWrapper$Binding_ViewBinding implements Unbinder {
  private FeedGameLiveNowWrapper.Binding target;

  public FeedGameLiveNowWrapper$Binding_ViewBinding(FeedGameLiveNowWrapper.Binding target,
      View source) {
    this.target = target;

    // The lookup is required and typed, and the quoted field name is used in the error when the id
    // is missing or the view is not a TextView.
    target.nhlTvItemTitleTextView = Utils.findRequiredViewAsType(source, R.id.nhl_tv_item_title_textview, "field 'nhlTvItemTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedGameLiveNowWrapper.Binding target = this.target;
    // The target is set to null right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nhlTvItemTitleTextView = null;
  }
}
