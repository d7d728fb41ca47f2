/*
 * Looks up the GameCenterHeaderView of a GameCenterHeaderWrapper.Binding in the source view and
 * nulls that field on unbind; a repeated unbind finds no target and throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.gameCenter.views.GameCenterHeaderView;

import butterknife.internal.Utils;

public class GameCenterHeaderWrapper$Binding_ViewBinding implements Unbinder {
  private GameCenterHeaderWrapper.Binding target;

  public GameCenterHeaderWrapper$Binding_ViewBinding(GameCenterHeaderWrapper.Binding target,
      View source) {
    this.target = target;

    // Throws if source lacks this id or the view found is not a GameCenterHeaderView.
    target.headerview = Utils.findRequiredViewAsType(source, 2131363241, "field 'headerview'", GameCenterHeaderView.class);
  }

  @Override
  public void unbind() {
    GameCenterHeaderWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
  }
}
