/*
 * Connects GameCenterPlayerInfoView's image, name and number fields to children found by id in an
 * inflated view, checking each child's type, and clears them again on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class GameCenterPlayerInfoView_ViewBinding implements Unbinder {
  private GameCenterPlayerInfoView target;

  public GameCenterPlayerInfoView_ViewBinding(GameCenterPlayerInfoView target, View source) {
    this.target = target;

    target.playerImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'playerImage'", CircleImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.playerNumber = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'playerNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCenterPlayerInfoView target = this.target;
    // Each binding releases its target once; a repeat call throws IllegalStateException because
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImage = null;
    target.playerName = null;
    target.playerNumber = null;
  }
}
