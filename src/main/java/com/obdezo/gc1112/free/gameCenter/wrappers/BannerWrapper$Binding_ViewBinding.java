/*
 * Looks up the banner logo ImageView of a BannerWrapper.Binding in the source view and clears that
 * field on unbind; unbind throws IllegalStateException if it is called again.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class BannerWrapper$Binding_ViewBinding implements Unbinder {
  private BannerWrapper.Binding target;

  public BannerWrapper$Binding_ViewBinding(BannerWrapper.Binding target, View source) {
    this.target = target;

    // Throws if source has no ImageView with this id.
    target.headerLogoImageView = Utils.findRequiredViewAsType(source, 2131363316, "field 'headerLogoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLogoImageView = null;
  }
}
