/*
 * Binds a premium drawer row's view: the constructor finds the premium image by id in the row and
 * casts it onto the holder, and unbind clears that field and drops the holder.
 */
package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class PremiumNavDrawerViewHolder_ViewBinding implements Unbinder {
  private PremiumNavDrawerViewHolder target;

  public PremiumNavDrawerViewHolder_ViewBinding(final PremiumNavDrawerViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.premiumImageView, "field 'premiumImageView'");
    target.premiumImageView = Utils.castView(view, R.id.premiumImageView, "field 'premiumImageView'", ImageView.class);
  }

  @Override public void unbind() {
    PremiumNavDrawerViewHolder target = this.target;
    // A second unbind throws, because the first one already released the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.premiumImageView = null;
  }
}
