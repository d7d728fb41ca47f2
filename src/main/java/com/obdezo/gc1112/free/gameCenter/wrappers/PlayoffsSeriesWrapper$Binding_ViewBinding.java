/*
 * Finds the PlayoffsSeriesGameView in the given root and stores it in a
 * PlayoffsSeriesWrapper.Binding, then clears that field and its target on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameView;

import butterknife.internal.Utils;

public class PlayoffsSeriesWrapper$Binding_ViewBinding implements Unbinder {
  private PlayoffsSeriesWrapper.Binding target;

  public PlayoffsSeriesWrapper$Binding_ViewBinding(PlayoffsSeriesWrapper.Binding target, View source) {
    this.target = target;

    // Throws if the root lacks this id, or if the view found is not a PlayoffsSeriesGameView.
    target.playoffsSeriesGameView = Utils.findRequiredViewAsType(source, R.id.playoffs_series_game_view, "field 'playoffsSeriesGameView'", PlayoffsSeriesGameView.class);
  }

  @Override
  public void unbind() {
    PlayoffsSeriesWrapper.Binding target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playoffsSeriesGameView = null;

    this.target = null;
  }
}
