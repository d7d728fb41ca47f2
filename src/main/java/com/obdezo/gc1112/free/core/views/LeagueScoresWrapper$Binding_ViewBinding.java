/*
 * Fills the view fields of a LeagueScoresWrapper.Binding from a layout and clears them again. The
 * constructor looks up each view in source by id, checking the type wherever a field has a
 * specific view type. unbind nulls every field and drops the target so the views can be released.
 * unbind may run only once per instance.
 */
package com.obdezo.gc1112.free.core.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class LeagueScoresWrapper$Binding_ViewBinding implements Unbinder {
  private LeagueScoresWrapper.Binding target;

  public LeagueScoresWrapper$Binding_ViewBinding(LeagueScoresWrapper.Binding target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent from source or the
    // view has the wrong type, so the layout must contain all eight views.
    target.scoreboardContainer = Utils.findRequiredViewAsType(source, R.id.scoreboardContainer, "field 'scoreboardContainer'", ViewGroup.class);
    // gameStateIndicatorView is a plain View, so no type check is done here.
    target.gameStateIndicatorView = Utils.findRequiredView(source, R.id.game_state_indicator_view, "field 'gameStateIndicatorView'");
    target.gameAwayTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.game_away_team_name_textview, "field 'gameAwayTeamNameTextView'", TextView.class);
    target.gameHomeTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.game_home_team_name_textview, "field 'gameHomeTeamNameTextView'", TextView.class);
    target.gameAwayTeamScoreTextView = Utils.findRequiredViewAsType(source, R.id.game_away_team_score_textview, "field 'gameAwayTeamScoreTextView'", TextView.class);
    target.gameHomeTeamScoreTextView = Utils.findRequiredViewAsType(source, R.id.game_home_team_score_textview, "field 'gameHomeTeamScoreTextView'", TextView.class);
    target.gameStatusLine = Utils.findRequiredViewAsType(source, R.id.game_status_line_textview, "field 'gameStatusLine'", TextView.class);
    target.gamePeriodLine = Utils.findRequiredViewAsType(source, R.id.game_period_line_textview, "field 'gamePeriodLine'", TextView.class);
  }

  @Override public void unbind() {
    LeagueScoresWrapper.Binding target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreboardContainer = null;
    target.gameStateIndicatorView = null;
    target.gameAwayTeamNameTextView = null;
    target.gameHomeTeamNameTextView = null;
    target.gameAwayTeamScoreTextView = null;
    target.gameHomeTeamScoreTextView = null;
    target.gameStatusLine = null;
    target.gamePeriodLine = null;
  }
}
