/*
 * Fills the statsView field of a StatsComparisonWrapper.Binding from the item view when
 * constructed, and clears it on unbind. The lookup throws if no view with that id exists or it has
 * another type, and a second unbind throws because the first one nulls the target.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.StatsComparisonView;

import butterknife.internal.Utils;

public class StatsComparisonWrapper$Binding_ViewBinding implements Unbinder {
  private StatsComparisonWrapper.Binding target;

  public StatsComparisonWrapper$Binding_ViewBinding(StatsComparisonWrapper.Binding target,
      View source) {
    this.target = target;

    target.statsView = Utils.findRequiredViewAsType(source, R.id.view_statscomparison, "field 'statsView'", StatsComparisonView.class);
  }

  @Override
  public void unbind() {
    StatsComparisonWrapper.Binding target = this.target;
    // The target is nulled right after this check, so this guard makes a repeated unbind fail
    // loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsView = null;
  }
}
