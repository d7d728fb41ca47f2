/*
 * Binds the subhead row's title text view by id, throwing if it is missing or of another type, and
 * sets it to null on unbind; a repeated unbind throws.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NavItemSubheadWrapper$Binding_ViewBinding implements Unbinder {
  private NavItemSubheadWrapper.Binding target;

  public NavItemSubheadWrapper$Binding_ViewBinding(NavItemSubheadWrapper.Binding target,
      View source) {
    this.target = target;

    target.subheadTextView = Utils.findRequiredViewAsType(source, R.id.subheadTextView, "field 'subheadTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NavItemSubheadWrapper.Binding target = this.target;
    // Checking for an already cleared target makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subheadTextView = null;
  }
}
