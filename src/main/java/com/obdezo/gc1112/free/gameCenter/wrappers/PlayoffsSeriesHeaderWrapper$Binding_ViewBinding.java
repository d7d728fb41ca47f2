/*
 * Finds the GameCenterHeaderView in the given root and stores it in a
 * PlayoffsSeriesHeaderWrapper.Binding, then clears the field and the target reference on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterHeaderView;

import butterknife.internal.Utils;

public class PlayoffsSeriesHeaderWrapper$Binding_ViewBinding implements Unbinder {
  private PlayoffsSeriesHeaderWrapper.Binding target;

  public PlayoffsSeriesHeaderWrapper$Binding_ViewBinding(PlayoffsSeriesHeaderWrapper.Binding target, View source) {
    this.target = target;

    // Throws if the root has no view with this id, or if that view is not a GameCenterHeaderView.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.game_center_header_view, "field 'headerView'", GameCenterHeaderView.class);
  }

  @Override
  public void unbind() {
    PlayoffsSeriesHeaderWrapper.Binding target = this.target;
    // Calling unbind a second time throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerView = null;

    this.target = null;
  }
}
