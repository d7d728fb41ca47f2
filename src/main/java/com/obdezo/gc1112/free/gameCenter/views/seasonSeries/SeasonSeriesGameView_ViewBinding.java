/*
 * ButterKnife binding for SeasonSeriesGameView. The constructor looks up both team lines, the
 * indicator and the scores frame by id in the source view and assigns them to the target's fields.
 * It fails when any of them is missing, and unbind nulls all four fields.
 */
package com.obdezo.gc1112.free.gameCenter.views.seasonSeries;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class SeasonSeriesGameView_ViewBinding implements Unbinder {
  private SeasonSeriesGameView target;

  @UiThread
  public SeasonSeriesGameView_ViewBinding(SeasonSeriesGameView target, View source) {
    this.target = target;

    target.visitingTeam = Utils.findRequiredViewAsType(source, R.id.series_away_team_line, "field 'visitingTeam'", SeasonSeriesTeamLine.class);
    target.homeTeam = Utils.findRequiredViewAsType(source, R.id.series_home_team_line, "field 'homeTeam'", SeasonSeriesTeamLine.class);
    // The indicator is fetched as a plain View because the row only sets its background color.
    target.gameTypeIndicator = Utils.findRequiredView(source, R.id.game_type_indicator, "field 'gameTypeIndicator'");
    target.scoresFrame = Utils.findRequiredViewAsType(source, R.id.series_game_scores, "field 'scoresFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonSeriesGameView target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitingTeam = null;
    target.homeTeam = null;
    target.gameTypeIndicator = null;
    target.scoresFrame = null;
  }
}
