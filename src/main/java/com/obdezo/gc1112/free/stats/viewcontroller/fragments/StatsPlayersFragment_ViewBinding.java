/*
 * Binds the players stats fragment's list, empty-state view and loading spinner from the inflated
 * layout, after the base fragment binding has bound its own views, and clears them again on
 * unbind.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StatsPlayersFragment_ViewBinding extends StatsBaseFragment_ViewBinding {
  private StatsPlayersFragment target;

  @UiThread
  public StatsPlayersFragment_ViewBinding(StatsPlayersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.statsNoData, "field 'emptyView'");
    target.loadingSpinner = Utils.findRequiredView(source, R.id.loadingSpinner, "field 'loadingSpinner'");
  }

  @Override
  public void unbind() {
    StatsPlayersFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.loadingSpinner = null;

    // The parent's fields are cleared after this class's own, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
