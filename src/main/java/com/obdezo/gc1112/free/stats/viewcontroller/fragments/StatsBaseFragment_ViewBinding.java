/*
 * Binds the filter bar view into a StatsBaseFragment and clears it on unbind; the constructor
 * throws if the layout lacks that view or it has another type.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.stats.views.StatsFilterBarView;

import butterknife.internal.Utils;

public class StatsBaseFragment_ViewBinding implements Unbinder {
  private StatsBaseFragment target;

  public StatsBaseFragment_ViewBinding(StatsBaseFragment target, View source) {
    this.target = target;
    target.statsFilterBar = Utils.findRequiredViewAsType(source, R.id.stats_filter_bar, "field 'statsFilterBar'", StatsFilterBarView.class);
  }

  @Override
  public void unbind() {
    StatsBaseFragment target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsFilterBar = null;
  }
}
