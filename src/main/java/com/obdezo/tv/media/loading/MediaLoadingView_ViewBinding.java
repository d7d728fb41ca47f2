/*
 * Binds the loading view's header and message text fields from its inflated children, throwing if
 * either id is missing. unbind nulls both fields.
 */
package com.obdezo.tv.media.loading;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.player.view.FeedPickerHeaderView;


public class MediaLoadingView_ViewBinding implements Unbinder {
  private MediaLoadingView target;

  public MediaLoadingView_ViewBinding(MediaLoadingView target, View source) {
    this.target = target;

    target.feedPickerHeaderView = Utils.findRequiredViewAsType(source, R.id.feed_header_view, "field 'feedPickerHeaderView'", FeedPickerHeaderView.class);
    target.userMessageTextView = Utils.findRequiredViewAsType(source, R.id.user_message_textview, "field 'userMessageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaLoadingView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedPickerHeaderView = null;
    target.userMessageTextView = null;
  }
}
