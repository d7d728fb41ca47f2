/*
 * Looks up the GameRosterView of a GameRosterWrapper.Binding in the source view and clears that
 * field on unbind; calling unbind again throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;

import butterknife.internal.Utils;

public class GameRosterWrapper$Binding_ViewBinding implements Unbinder {
  private GameRosterWrapper.Binding target;

  public GameRosterWrapper$Binding_ViewBinding(GameRosterWrapper.Binding target, View source) {
    this.target = target;

    // Throws if source has no GameRosterView with this id.
    target.gameRosterView = Utils.findRequiredViewAsType(source, 2131363240, "field 'gameRosterView'", GameRosterView.class);
  }

  @Override
  public void unbind() {
    GameRosterWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRosterView = null;
  }
}
