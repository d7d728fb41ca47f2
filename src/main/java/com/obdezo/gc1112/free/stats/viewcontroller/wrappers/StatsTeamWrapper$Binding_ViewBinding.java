/*
 * Fills the rank, name, logo and value fields of a team row's binding from the source view, and
 * nulls them again on unbind.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StatsTeamWrapper$Binding_ViewBinding implements Unbinder {
  private StatsTeamWrapper.Binding target;

  public StatsTeamWrapper$Binding_ViewBinding(StatsTeamWrapper.Binding target, View source) {
    this.target = target;

    // All four lookups are required, so the row layout must carry all four ids with matching
    // widget types or construction throws.
    target.statLeaderRank = Utils.findRequiredViewAsType(source, R.id.stat_leader_rank, "field 'statLeaderRank'", TextView.class);
    target.statLeaderName = Utils.findRequiredViewAsType(source, R.id.stat_leader_name, "field 'statLeaderName'", TextView.class);
    target.statLeaderPic = Utils.findRequiredViewAsType(source, R.id.stat_leader_pic, "field 'statLeaderPic'", ImageView.class);
    target.statLeaderValue = Utils.findRequiredViewAsType(source, R.id.stat_leader_value, "field 'statLeaderValue'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsTeamWrapper.Binding target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statLeaderRank = null;
    target.statLeaderName = null;
    target.statLeaderPic = null;
    target.statLeaderValue = null;
  }
}
