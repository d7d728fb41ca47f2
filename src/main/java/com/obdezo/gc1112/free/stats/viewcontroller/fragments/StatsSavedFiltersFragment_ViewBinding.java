/*
 * Binds the saved filters fragment's list and empty view from its layout and nulls them on unbind.
 * This binding has no parent binding to chain to.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StatsSavedFiltersFragment_ViewBinding implements Unbinder {
  private StatsSavedFiltersFragment target;

  @UiThread
  public StatsSavedFiltersFragment_ViewBinding(StatsSavedFiltersFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, so the layout must contain one.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131364397, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.statsNoData, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    StatsSavedFiltersFragment target = this.target;
    // Calling unbind twice throws here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
