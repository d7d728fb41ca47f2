/*
 * Finds the premium row's image view by id, failing if it is missing or is not an ImageView, and
 * clears it on unbind; a repeated unbind throws.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NavItemPremiumWrapper$Binding_ViewBinding implements Unbinder {
  private NavItemPremiumWrapper.Binding target;

  public NavItemPremiumWrapper$Binding_ViewBinding(NavItemPremiumWrapper.Binding target,
      View source) {
    this.target = target;

    target.premiumImageView = Utils.findRequiredViewAsType(source, R.id.premiumImageView, "field 'premiumImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NavItemPremiumWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast.
    this.target = null;

    target.premiumImageView = null;
  }
}
