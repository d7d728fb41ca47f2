package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class SubheadNavDrawerViewHolder_ViewBinding implements Unbinder {
  private SubheadNavDrawerViewHolder target;

  public SubheadNavDrawerViewHolder_ViewBinding(final SubheadNavDrawerViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.subheadTextView, "field 'subheadTextView'");
    // The cast throws if the layout's view with this id is not a TextView.
    target.subheadTextView = Utils.castView(view, R.id.subheadTextView, "field 'subheadTextView'", TextView.class);
  }

  @Override public void unbind() {
    SubheadNavDrawerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subheadTextView = null;
  }
}
