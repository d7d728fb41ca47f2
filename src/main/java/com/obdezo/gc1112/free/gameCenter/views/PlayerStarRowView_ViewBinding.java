/*
 * Finds PlayerStarRowView's headshot view and three text views by id in the source view, assigns
 * them to its fields, and nulls them in unbind. Each lookup throws when the id is missing or the
 * view has another type. The headshot must be a PlayerHeadShotView, which initView relies on for
 * its border setup. Clearing the target first makes a second unbind throw IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;

import butterknife.internal.Utils;

public class PlayerStarRowView_ViewBinding implements Unbinder {
  private PlayerStarRowView target;

  public PlayerStarRowView_ViewBinding(PlayerStarRowView target, View source) {
    this.target = target;

    target.headShotView = Utils.findRequiredViewAsType(source, R.id.view_player_star_row_headshot, "field 'headShotView'", PlayerHeadShotView.class);
    target.playerNameTextView = Utils.findRequiredViewAsType(source, R.id.view_player_star_row_player_name_textview, "field 'playerNameTextView'", TextView.class);
    target.playerInfoTextView = Utils.findRequiredViewAsType(source, R.id.view_player_star_row_player_info_textview, "field 'playerInfoTextView'", TextView.class);
    target.playerStarPositionTextView = Utils.findRequiredViewAsType(source, R.id.view_player_star_row_player_star_position_textview, "field 'playerStarPositionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerStarRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headShotView = null;
    target.playerNameTextView = null;
    target.playerInfoTextView = null;
    target.playerStarPositionTextView = null;
  }
}
