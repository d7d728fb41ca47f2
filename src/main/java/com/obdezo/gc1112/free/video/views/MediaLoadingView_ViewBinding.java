/*
 * Links a MediaLoadingView to its message text view, and later releases it. The view is required
 * with the TextView type, so a missing id fails when binding. unbind nulls both the target and the
 * field.
 */
package com.obdezo.gc1112.free.video.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class MediaLoadingView_ViewBinding implements Unbinder {
  private MediaLoadingView target;

  public MediaLoadingView_ViewBinding(MediaLoadingView target, View source) {
    this.target = target;

    target.userMessageTextView = Utils.findRequiredViewAsType(source, R.id.media_loading_user_message_text_view, "field 'userMessageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaLoadingView target = this.target;
    // Once the target is cleared, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userMessageTextView = null;
  }
}
