/*
 * Finds the PuckAndPlayerBannerView in the given root and stores it in a
 * PuckAndPlayerWrapper.Binding, then clears the field and the target reference on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.puckAndPlayer.PuckAndPlayerBannerView;

import butterknife.internal.Utils;

public class PuckAndPlayerWrapper$Binding_ViewBinding implements Unbinder {
  private PuckAndPlayerWrapper.Binding target;

  public PuckAndPlayerWrapper$Binding_ViewBinding(PuckAndPlayerWrapper.Binding target, View source) {
    this.target = target;

    // Throws if the root lacks this id, or if the view found is not a PuckAndPlayerBannerView.
    target.puckAndPlayerBannerView = Utils.findRequiredViewAsType(source, R.id.puck_and_player_banner_view, "field 'puckAndPlayerBannerView'", PuckAndPlayerBannerView.class);
  }

  @Override
  public void unbind() {
    PuckAndPlayerWrapper.Binding target = this.target;
    // Unbinding twice throws, because target is nulled at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.puckAndPlayerBannerView = null;

    this.target = null;
  }
}
