/*
 * Fills SeriesSummaryWrapper.Binding's summary view from the item view by id, throwing if it is
 * missing or not a SeasonSeriesGameView. Unbind clears it once; a second unbind throws because
 * target is already null.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.SeasonSeriesGameView;

import butterknife.internal.Utils;

public class SeriesSummaryWrapper$Binding_ViewBinding implements Unbinder {
  private SeriesSummaryWrapper.Binding target;

  public SeriesSummaryWrapper$Binding_ViewBinding(SeriesSummaryWrapper.Binding target,
      View source) {
    this.target = target;

    target.summaryView = Utils.findRequiredViewAsType(source, R.id.view_series_summary, "field 'summaryView'", SeasonSeriesGameView.class);
  }

  @Override
  public void unbind() {
    SeriesSummaryWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryView = null;
  }
}
