/*
 * Connects ExpandedPlayPlayersView's annotated fields to child views found by id in a source view,
 * and clears them again. The constructor fills all seven fields, and unbind nulls them.
 */
package com.obdezo.gc1112.free.gameCenter.views.seldeZa;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;

import butterknife.internal.Utils;

public class ExpandedPlayPlayersView_ViewBinding implements Unbinder {
  private ExpandedPlayPlayersView target;

  public ExpandedPlayPlayersView_ViewBinding(ExpandedPlayPlayersView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, so the
    // layout must contain all seven ids.
    target.playerHeadShotView = Utils.findRequiredViewAsType(source, R.id.player_headshot, "field 'playerHeadShotView'", PlayerHeadShotView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.playerPosition = Utils.findRequiredViewAsType(source, R.id.player_position, "field 'playerPosition'", TextView.class);
    target.player2HeadShotView = Utils.findRequiredViewAsType(source, R.id.player2_headshot, "field 'player2HeadShotView'", PlayerHeadShotView.class);
    target.player2Name = Utils.findRequiredViewAsType(source, R.id.player2_name, "field 'player2Name'", TextView.class);
    target.player2Position = Utils.findRequiredViewAsType(source, R.id.player2_position, "field 'player2Position'", TextView.class);
    target.player2 = Utils.findRequiredViewAsType(source, R.id.group_player2, "field 'player2'", Group.class);
  }

  @Override
  public void unbind() {
    ExpandedPlayPlayersView target = this.target;
    // unbind may run only once; a second call throws because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to its child views.
    target.playerHeadShotView = null;
    target.playerName = null;
    target.playerPosition = null;
    target.player2HeadShotView = null;
    target.player2Name = null;
    target.player2Position = null;
    target.player2 = null;
  }
}
