/*
 * Looks up the name and position text views of a PlayerPositionView by id in the constructor and
 * nulls them in unbind. A missing or mistyped child throws during construction.
 */
package com.obdezo.gc1112.free.scores.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayerPositionView_ViewBinding implements Unbinder {
  private PlayerPositionView target;

  public PlayerPositionView_ViewBinding(PlayerPositionView target, View source) {
    this.target = target;

    target.playerNameTextView = Utils.findRequiredViewAsType(source, R.id.player_name_tv, "field 'playerNameTextView'", TextView.class);
    target.playerPositionTextView = Utils.findRequiredViewAsType(source, R.id.player_position_tv, "field 'playerPositionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerPositionView target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerNameTextView = null;
    target.playerPositionTextView = null;
  }
}
