/*
 * Fills the row's two player-cell fields from the source view by id, and clears them again on
 * unbind. findRequiredViewAsType throws if a view is missing or of another type. unbind works only
 * once: a second call finds target null and throws.
 */
package com.obdezo.gc1112.free.gameCenter.views.playersOnIce;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class OnIcePlayerRow_ViewBinding implements Unbinder {
  private OnIcePlayerRow target;

  public OnIcePlayerRow_ViewBinding(OnIcePlayerRow target, View source) {
    this.target = target;

    target.onIceAwayPlayer = Utils.findRequiredViewAsType(source, R.id.on_ice_away_player, "field 'onIceAwayPlayer'", OnIcePlayerView.class);
    target.onIceHomePlayer = Utils.findRequiredViewAsType(source, R.id.on_ice_home_player, "field 'onIceHomePlayer'", OnIcePlayerView.class);
  }

  @Override
  public void unbind() {
    OnIcePlayerRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onIceAwayPlayer = null;
    target.onIceHomePlayer = null;
  }
}
