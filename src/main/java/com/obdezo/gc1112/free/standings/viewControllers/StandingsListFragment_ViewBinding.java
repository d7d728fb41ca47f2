/*
 * Binds and unbinds the five views of StandingsListFragment by id in the inflated content view.
 * The header view is found as a plain View and the others are checked against their types; a
 * missing view makes the binding fail. unbind clears all five fields and may run only once.
 */
package com.obdezo.gc1112.free.standings.viewControllers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StandingsListFragment_ViewBinding implements Unbinder {
  private StandingsListFragment target;

  @UiThread
  public StandingsListFragment_ViewBinding(StandingsListFragment target, View source) {
    this.target = target;

    // headerView is a plain View field, so no type check is needed.
    target.headerView = Utils.findRequiredView(source, R.id.standings_leagues_headers, "field 'headerView'");
    target.standingRecyclerView = Utils.findRequiredViewAsType(source, R.id.standings_list, "field 'standingRecyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.standings_empty_view, "field 'emptyTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.standings_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandingsListFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views of a destroyed layout.
    target.headerView = null;
    target.standingRecyclerView = null;
    target.emptyTextView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}
