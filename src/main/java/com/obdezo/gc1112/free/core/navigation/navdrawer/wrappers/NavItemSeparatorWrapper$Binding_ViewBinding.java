/*
 * Finds the separator row's top padding view by id, failing if it is absent, and releases it on
 * unbind; unbinding twice throws.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NavItemSeparatorWrapper$Binding_ViewBinding implements Unbinder {
  private NavItemSeparatorWrapper.Binding target;

  public NavItemSeparatorWrapper$Binding_ViewBinding(NavItemSeparatorWrapper.Binding target,
      View source) {
    this.target = target;

    // Any view type is accepted here, because the field is a plain View.
    target.topPaddingView = Utils.findRequiredView(source, R.id.topPaddingView, "field 'topPaddingView'");
  }

  @Override
  public void unbind() {
    NavItemSeparatorWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topPaddingView = null;
  }
}
