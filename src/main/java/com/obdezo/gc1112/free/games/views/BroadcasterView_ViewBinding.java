/*
 * Binds a broadcaster row's two name labels, its two logos and the separator between them to the
 * BroadcasterView's fields from the given view tree, and clears all five again on unbind.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BroadcasterView_ViewBinding implements Unbinder {
  private BroadcasterView target;

  public BroadcasterView_ViewBinding(BroadcasterView target, View source) {
    this.target = target;

    // Each lookup is required. If the layout lacks the id, or the view found has another type,
    // ButterKnife throws with the quoted field name in its message.
    target.broadcasterTextView1 = Utils.findRequiredViewAsType(source, R.id.broadcasterTextView1, "field 'broadcasterTextView1'", TextView.class);
    target.broadcasterImageView1 = Utils.findRequiredViewAsType(source, R.id.broadcasterImage1, "field 'broadcasterImageView1'", ImageView.class);
    target.broadcasterSeparatorTextView = Utils.findRequiredViewAsType(source, R.id.broadcasterSeparatorTextView, "field 'broadcasterSeparatorTextView'", TextView.class);
    target.broadcasterTextView2 = Utils.findRequiredViewAsType(source, R.id.broadcasterTextView2, "field 'broadcasterTextView2'", TextView.class);
    target.broadcasterImageView2 = Utils.findRequiredViewAsType(source, R.id.broadcasterImage2, "field 'broadcasterImageView2'", ImageView.class);
  }

  @Override
  public void unbind() {
    BroadcasterView target = this.target;
    // The target is cleared before the fields, so a second unbind finds it null and throws rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcasterTextView1 = null;
    target.broadcasterImageView1 = null;
    target.broadcasterSeparatorTextView = null;
    target.broadcasterTextView2 = null;
    target.broadcasterImageView2 = null;
  }
}
