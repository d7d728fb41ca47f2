/*
 * Binds a team stats card's title, leader container and view-more label by id, and nulls all three
 * in unbind; a layout lacking any of the ids fails while the card's binding is built.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

public class StatsTeamViewHolder_ViewBinding implements Unbinder {
  private StatsTeamViewHolder target;

  public StatsTeamViewHolder_ViewBinding(final StatsTeamViewHolder target, View source) {
    this.target = target;

    View view;
    target.statsTitle = Utils.findRequiredViewAsType(source, R.id.stats_item_title, "field 'statsTitle'", TextView.class);
    // statsContainer must be a LinearLayout in the layout, since the lookup checks the widget's
    // type against the field's.
    target.statsContainer = Utils.findRequiredViewAsType(source, R.id.stats_leader_container, "field 'statsContainer'", LinearLayout.class);
    target.viewMore = Utils.findRequiredViewAsType(source, R.id.stats_view_more, "field 'viewMore'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsTitle = null;
    target.statsContainer = null;
    target.viewMore = null;
  }
}
