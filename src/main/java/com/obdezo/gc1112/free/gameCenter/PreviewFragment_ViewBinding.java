/*
 * Binds the two roster headers of a PreviewFragment by id, after the parent binding has bound its
 * own views, and releases them on unbind.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.view.View;

import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsHeader;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsStickyHeader;

import butterknife.internal.Utils;

public class PreviewFragment_ViewBinding extends GameCenterFragment_ViewBinding {
  private PreviewFragment target;

  public PreviewFragment_ViewBinding(PreviewFragment target, View source) {
    super(target, source);
    this.target = target;

    // A missing header view makes the lookup throw, naming the field in its message.
    target.rosterStatsHeader = Utils.findRequiredViewAsType(source, 2131364427, "field 'rosterStatsHeader'", GameCenterRosterStatsHeader.class);
    target.teamRosterStickyHeader = Utils.findRequiredViewAsType(source, 2131364704, "field 'teamRosterStickyHeader'", GameCenterRosterStatsStickyHeader.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws; otherwise this class's fields are cleared before the parent clears
    // its own.
    PreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rosterStatsHeader = null;
    target.teamRosterStickyHeader = null;

    super.unbind();
  }
}
