/*
 * Binds the title, the view-more text and the leader container of a player category row's binding
 * holder, and clears them on unbind.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.wrappers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StatsPlayerCategoryWrapper$Binding_ViewBinding implements Unbinder {
  private StatsPlayerCategoryWrapper.Binding target;

  @UiThread
  public StatsPlayerCategoryWrapper$Binding_ViewBinding(StatsPlayerCategoryWrapper.Binding target,
      View source) {
    this.target = target;

    // Throws if a view is missing or has another type. The container must be a LinearLayout,
    // because the category wrapper adds leader rows to it as child views.
    target.statsItemTitle = Utils.findRequiredViewAsType(source, R.id.statsItemTitle, "field 'statsItemTitle'", TextView.class);
    target.statsViewMore = Utils.findRequiredViewAsType(source, R.id.statsViewMore, "field 'statsViewMore'", TextView.class);
    target.statsLeaderContainer = Utils.findRequiredViewAsType(source, R.id.statsLeaderContainer, "field 'statsLeaderContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatsPlayerCategoryWrapper.Binding target = this.target;
    // Throws on a second call, because the target is nulled on the first call and the fields
    // cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsItemTitle = null;
    target.statsViewMore = null;
    target.statsLeaderContainer = null;
  }
}
