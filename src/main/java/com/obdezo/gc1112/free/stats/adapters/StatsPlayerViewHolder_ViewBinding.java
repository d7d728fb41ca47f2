/*
 * Binds a player stats card's title, its container of leader rows and its view-more label from the
 * card view by id, and nulls them in unbind; the team card's binding uses the same three ids and
 * field names.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

public class StatsPlayerViewHolder_ViewBinding implements Unbinder {
  private StatsPlayerViewHolder target;

  public StatsPlayerViewHolder_ViewBinding(final StatsPlayerViewHolder target, View source) {
    this.target = target;

    View view;
    target.statsTitle = Utils.findRequiredViewAsType(source, R.id.stats_item_title, "field 'statsTitle'", TextView.class);
    target.statsContainer = Utils.findRequiredViewAsType(source, R.id.stats_leader_container, "field 'statsContainer'", LinearLayout.class);
    target.viewMore = Utils.findRequiredViewAsType(source, R.id.stats_view_more, "field 'viewMore'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsPlayerViewHolder target = this.target;
    // A repeated unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsTitle = null;
    target.statsContainer = null;
    target.viewMore = null;
  }
}
