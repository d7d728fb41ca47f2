/*
 * Connects the five view fields of PlayersOnIceView to the views with matching ids in the source
 * view, and clears them on unbind. The five fields are the two team-name texts and the skaters,
 * goalies and penalty containers. Each lookup throws, naming the field, if the id is missing or
 * the view has another type.
 */
package com.obdezo.gc1112.free.gameCenter.views.playersOnIce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayersOnIceView_ViewBinding implements Unbinder {
  private PlayersOnIceView target;

  public PlayersOnIceView_ViewBinding(PlayersOnIceView target, View source) {
    this.target = target;

    target.onIceAwayTeam = Utils.findRequiredViewAsType(source, R.id.on_ice_away_team, "field 'onIceAwayTeam'", TextView.class);
    target.onIceHomeTeam = Utils.findRequiredViewAsType(source, R.id.on_ice_home_team, "field 'onIceHomeTeam'", TextView.class);
    target.onIceSkatersLayout = Utils.findRequiredViewAsType(source, R.id.on_ice_skaters_layout, "field 'onIceSkatersLayout'", LinearLayout.class);
    target.onIceGoaliesLayout = Utils.findRequiredViewAsType(source, R.id.on_ice_goalies_layout, "field 'onIceGoaliesLayout'", LinearLayout.class);
    target.onIcePenaltyLayout = Utils.findRequiredViewAsType(source, R.id.on_ice_penalty_layout, "field 'onIcePenaltyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The stored target is nulled before the fields are cleared, so a second unbind throws instead
    // of clearing twice.
    PlayersOnIceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onIceAwayTeam = null;
    target.onIceHomeTeam = null;
    target.onIceSkatersLayout = null;
    target.onIceGoaliesLayout = null;
    target.onIcePenaltyLayout = null;
  }
}
