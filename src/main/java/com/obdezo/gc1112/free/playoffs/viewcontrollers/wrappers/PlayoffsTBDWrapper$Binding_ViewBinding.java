/*
 * Finds the TBD row's game view by id when the row is bound and clears it again on unbind.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView;

import butterknife.internal.Utils;

public class PlayoffsTBDWrapper$Binding_ViewBinding implements Unbinder {
  private PlayoffsTBDWrapper.Binding target;

  public PlayoffsTBDWrapper$Binding_ViewBinding(PlayoffsTBDWrapper.Binding target, View source) {
    this.target = target;

    // A required lookup throws if the layout has no such id, so the row layout must contain this
    // game view.
    target .playoffsTBDGameView = Utils.findRequiredViewAsType(source, R.id.playoffs_tbd_game_view, "field 'playoffsTBDGameView'", PlayoffsTBDGameView.class);
  }

  @Override
  public void unbind() {
    PlayoffsTBDWrapper.Binding target = this.target;
    // Clearing target first makes any later unbind throw rather than touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playoffsTBDGameView = null;
  }
}
