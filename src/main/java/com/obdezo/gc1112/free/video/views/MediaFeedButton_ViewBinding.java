/*
 * Connects a MediaFeedButton to its card and its two text lines, and later releases them. Each
 * view is required with the expected type, so a missing or wrongly typed id fails at binding time
 * with a message naming the field. unbind nulls the target and the three fields, and a second
 * unbind throws IllegalStateException.
 */
package com.obdezo.gc1112.free.video.views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class MediaFeedButton_ViewBinding implements Unbinder {
  private MediaFeedButton target;

  public MediaFeedButton_ViewBinding(MediaFeedButton target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.media_feed_card_view, "field 'cardView'", CardView.class);
    target.feedLine1TextView = Utils.findRequiredViewAsType(source, R.id.feed_line_one_text_view, "field 'feedLine1TextView'", TextView.class);
    target.feedLine2TextView = Utils.findRequiredViewAsType(source, R.id.feed_line_two_text_view, "field 'feedLine2TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaFeedButton target = this.target;
    // Because the target is cleared just below, this check turns a second unbind into an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.feedLine1TextView = null;
    target.feedLine2TextView = null;
  }
}
