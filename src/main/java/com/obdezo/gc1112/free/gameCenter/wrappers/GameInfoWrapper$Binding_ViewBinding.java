/*
 * Looks up the GameInfoView of a GameInfoWrapper.Binding in the source view and clears that field
 * on unbind, which throws IllegalStateException on a second call.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.gameCenter.views.GameInfoView;

import butterknife.internal.Utils;

public class GameInfoWrapper$Binding_ViewBinding implements Unbinder {
  private GameInfoWrapper.Binding target;

  public GameInfoWrapper$Binding_ViewBinding(GameInfoWrapper.Binding target, View source) {
    this.target = target;

    // Throws if source has no GameInfoView with this id.
    target.gameInfoView = Utils.findRequiredViewAsType(source, 2131363238, "field 'gameInfoView'", GameInfoView.class);
  }

  @Override
  public void unbind() {
    GameInfoWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameInfoView = null;
  }
}
