/*
 * Assigns the link row's icon, text and divider fields from views found by id, failing at once if
 * any is missing. Unbind nulls them again and throws if it is called a second time.
 */
package com.obdezo.gc1112.free.club.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubInfoLink_ViewBinding implements Unbinder {
  private ClubInfoLink target;

  public ClubInfoLink_ViewBinding(ClubInfoLink target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.link_icon, "field 'icon'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'textView'", TextView.class);
    target.bottomDividerView = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDividerView'");
  }

  @Override
  public void unbind() {
    ClubInfoLink target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.textView = null;
    target.bottomDividerView = null;
  }
}
