/*
 * Finds the players-on-ice view in the given root and stores it in a PlayersOnIceWrapper.Binding,
 * then clears that field and its target on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.playersOnIce.PlayersOnIceView;

import butterknife.internal.Utils;

public class PlayersOnIceWrapper$Binding_ViewBinding implements Unbinder {
  private PlayersOnIceWrapper.Binding target;

  public PlayersOnIceWrapper$Binding_ViewBinding(PlayersOnIceWrapper.Binding target, View source) {
    this.target = target;

    // Throws if the id is missing from the root, or if the view found is not a PlayersOnIceView.
    target.playersOnIceView = Utils.findRequiredViewAsType(source, R.id.players_on_ice_view, "field 'playersOnIceView'", PlayersOnIceView.class);
  }

  @Override
  public void unbind() {
    PlayersOnIceWrapper.Binding target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playersOnIceView = null;

    this.target = null;
  }
}
