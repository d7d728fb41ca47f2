/*
 * Fills a default item's icon and title views from its row view and sets them to null again on
 * unbind.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NavItemDefaultWrapper$Binding_ViewBinding implements Unbinder {
  private NavItemDefaultWrapper.Binding target;

  public NavItemDefaultWrapper$Binding_ViewBinding(NavItemDefaultWrapper.Binding target, View source) {
    this.target = target;

    // Both lookups throw if the row layout lacks the id or the view has another type, so the
    // layout and these fields must stay in step.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NavItemDefaultWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.titleTextView = null;
  }
}
