/*
 * Fills the teamLeadersRow field of a TeamLeadersWrapper.Binding from the item view when
 * constructed, and clears it on unbind. The lookup throws if the view is missing or of another
 * type. A second unbind throws because the first one nulls the target.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.TeamLeadersRow;

import butterknife.internal.Utils;

public class TeamLeadersWrapper$Binding_ViewBinding implements Unbinder {
  private TeamLeadersWrapper.Binding target;

  public TeamLeadersWrapper$Binding_ViewBinding(TeamLeadersWrapper.Binding target, View source) {
    this.target = target;

    target.teamLeadersRow = Utils.findRequiredViewAsType(source, R.id.team_leaders_row, "field 'teamLeadersRow'", TeamLeadersRow.class);
  }

  @Override
  public void unbind() {
    TeamLeadersWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLeadersRow = null;
  }
}
