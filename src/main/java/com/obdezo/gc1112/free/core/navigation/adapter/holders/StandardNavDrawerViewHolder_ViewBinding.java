package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class StandardNavDrawerViewHolder_ViewBinding implements Unbinder {
  private StandardNavDrawerViewHolder target;

  public StandardNavDrawerViewHolder_ViewBinding(final StandardNavDrawerViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iconImageView, "field 'iconImageView'");
    // castView throws if the view with this id is not an ImageView; the field string only labels
    // that error.
    target.iconImageView = Utils.castView(view, R.id.iconImageView, "field 'iconImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = Utils.castView(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override public void unbind() {
    StandardNavDrawerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind throws instead of running
    // twice.
    this.target = null;

    target.iconImageView = null;
    target.titleTextView = null;
  }
}
