package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class SeparatorNavDrawerViewHolder_ViewBinding implements Unbinder {
  private SeparatorNavDrawerViewHolder target;

  public SeparatorNavDrawerViewHolder_ViewBinding(final SeparatorNavDrawerViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row's layout has no view with this id, naming the field in
    // its message.
    view = Utils.findRequiredView(source, R.id.topPaddingView, "field 'topPaddingView'");
    target.topPaddingView = view;
  }

  @Override public void unbind() {
    SeparatorNavDrawerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topPaddingView = null;
  }
}
