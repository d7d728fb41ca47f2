/*
 * Fills the ad view field of an AdViewWrapper.Binding from the row's root view and clears it on
 * unbind; a second unbind throws because the stored target is already null.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.gameCenter.views.GameCenterAdView;

import butterknife.internal.Utils;

public class AdViewWrapper$Binding_ViewBinding implements Unbinder {
  private AdViewWrapper.Binding target;

  public AdViewWrapper$Binding_ViewBinding(AdViewWrapper.Binding target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a GameCenterAdView.
    target.gameCenterAdView = Utils.findRequiredViewAsType(source, 2131364951, "field 'gameCenterAdView'", GameCenterAdView.class);
  }

  @Override
  public void unbind() {
    AdViewWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCenterAdView = null;
  }
}
