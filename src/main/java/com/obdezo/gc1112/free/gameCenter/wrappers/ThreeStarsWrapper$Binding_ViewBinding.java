/*
 * Fills the playerStarRow field of a ThreeStarsWrapper.Binding from the item view when
 * constructed, and clears it on unbind. The lookup throws if that view is missing or of another
 * type. Unbinding twice throws because the target is nulled the first time.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.PlayerStarRowView;

import butterknife.internal.Utils;

public class ThreeStarsWrapper$Binding_ViewBinding implements Unbinder {
  private ThreeStarsWrapper.Binding target;

  public ThreeStarsWrapper$Binding_ViewBinding(ThreeStarsWrapper.Binding target, View source) {
    this.target = target;

    target.playerStarRow = Utils.findRequiredViewAsType(source, R.id.triiicf_star_row, "field 'playerStarRow'", PlayerStarRowView.class);
  }

  @Override
  public void unbind() {
    ThreeStarsWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerStarRow = null;
  }
}
