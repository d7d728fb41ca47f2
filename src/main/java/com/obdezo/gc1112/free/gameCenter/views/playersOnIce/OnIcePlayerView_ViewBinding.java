/*
 * Looks up the cell's name, number and stat TextViews in the source view by id, stores them in the
 * target's fields, and nulls those fields on unbind. A missing id, or a view that is not a
 * TextView, makes the lookup throw with the field named in its message. A second unbind throws
 * because the target reference was already cleared.
 */
package com.obdezo.gc1112.free.gameCenter.views.playersOnIce;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class OnIcePlayerView_ViewBinding implements Unbinder {
  private OnIcePlayerView target;

  public OnIcePlayerView_ViewBinding(OnIcePlayerView target, View source) {
    this.target = target;

    target.onIcePlayerName = Utils.findRequiredViewAsType(source, R.id.on_ice_player_view_name, "field 'onIcePlayerName'", TextView.class);
    target.onIcePlayerNumber = Utils.findRequiredViewAsType(source, R.id.on_ice_player_view_number, "field 'onIcePlayerNumber'", TextView.class);
    target.onIcePlayerTOI = Utils.findRequiredViewAsType(source, R.id.on_ice_player_view_toi, "field 'onIcePlayerTOI'", TextView.class);
  }

  @Override
  public void unbind() {
    OnIcePlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onIcePlayerName = null;
    target.onIcePlayerNumber = null;
    target.onIcePlayerTOI = null;
  }
}
