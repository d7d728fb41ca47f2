/*
 * Caches a binding target and fills its title, view-more and leader-container fields from the
 * inflated source view, then clears them on unbind so the holder stops referencing those views.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.wrappers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StatsTeamCategoryWrapper$Binding_ViewBinding implements Unbinder {
  private StatsTeamCategoryWrapper.Binding target;

  public StatsTeamCategoryWrapper$Binding_ViewBinding(StatsTeamCategoryWrapper.Binding target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout change shows up as soon as the binding is built.
    target.statsItemTitle = Utils.findRequiredViewAsType(source, R.id.stats_item_title, "field 'statsItemTitle'", TextView.class);
    target.statsViewMore = Utils.findRequiredViewAsType(source, R.id.stats_view_more, "field 'statsViewMore'", TextView.class);
    target.statsLeaderContainer = Utils.findRequiredViewAsType(source, R.id.stats_leader_container, "field 'statsLeaderContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatsTeamCategoryWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsItemTitle = null;
    target.statsViewMore = null;
    target.statsLeaderContainer = null;
  }
}
