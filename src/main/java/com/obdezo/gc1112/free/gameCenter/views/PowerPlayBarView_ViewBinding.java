/*
 * Finds PowerPlayBarView's time, team and player-count text views by id in the source view and
 * stores them in its fields, then nulls them on unbind. A missing id or a wrong type throws and
 * names the field. A second unbind throws IllegalStateException because the target is cleared
 * first.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PowerPlayBarView_ViewBinding implements Unbinder {
  private PowerPlayBarView target;

  public PowerPlayBarView_ViewBinding(PowerPlayBarView target, View source) {
    this.target = target;

    target.powerPlayBarTime = Utils.findRequiredViewAsType(source, R.id.power_play_bar_time, "field 'powerPlayBarTime'", TextView.class);
    target.powerPlayBarTeam = Utils.findRequiredViewAsType(source, R.id.power_play_bar_team, "field 'powerPlayBarTeam'", TextView.class);
    target.powerPlayBarPlayersCounter = Utils.findRequiredViewAsType(source, R.id.power_play_bar_players_counter, "field 'powerPlayBarPlayersCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    PowerPlayBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.powerPlayBarTime = null;
    target.powerPlayBarTeam = null;
    target.powerPlayBarPlayersCounter = null;
  }
}
