/*
 * Finds the required season series game view by its id in the row's root view and stores it in the
 * Binding's field. unbind clears that field and drops the target, so a second call to unbind
 * throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView;

import butterknife.internal.Utils;

public class SeasonSeriesWrapper$Binding_ViewBinding implements Unbinder {
  private SeasonSeriesWrapper.Binding target;

  public SeasonSeriesWrapper$Binding_ViewBinding(SeasonSeriesWrapper.Binding target, View source) {
    this.target = target;

    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary_view, "field 'summaryView'", SeasonSeriesGameView.class);
  }

  @Override
  public void unbind() {
    SeasonSeriesWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryView = null;
  }
}
