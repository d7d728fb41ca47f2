/*
 * Extends the base binding for StatsCategoryDetailFragment: the super constructor binds the filter
 * bar first, then this class binds the table, empty view and spinner, and unbind clears its own
 * fields before delegating.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.view.View;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.stats.views.StatsCategoryDetailTableFixHeaders;

import butterknife.internal.Utils;

public class StatsCategoryDetailFragment_ViewBinding extends StatsBaseFragment_ViewBinding {
  private StatsCategoryDetailFragment target;

  public StatsCategoryDetailFragment_ViewBinding(StatsCategoryDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tableFixHeaders = Utils.findRequiredViewAsType(source, R.id.tableFixHeaders, "field 'tableFixHeaders'", StatsCategoryDetailTableFixHeaders.class);
    // The empty view and spinner are optional; findViewById leaves them null when the layout has
    // no such id.
    target.emptyView = source.findViewById(R.id.empty_view);
    target.loadingSpinner = source.findViewById(R.id.layout_spinner);
  }

  @Override
  public void unbind() {
    StatsCategoryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableFixHeaders = null;
    target.emptyView = null;
    target.loadingSpinner = null;

    super.unbind();
  }
}
