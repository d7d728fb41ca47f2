package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds every annotated view of the team row by id; each field must exist in the inflated layout.
 */
public class StatsCategoryDetailTeamViewHolder$$ViewBinder<T extends StatsCategoryDetailTeamViewHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is absent, and the description string names the field in
    // that error.
    View view;
    view = (View) finder.findRequiredView(source, R.id.leader_ranking, "field 'leaderRankingText'");
    // castView converts the found view to the field's declared type, here TextView, and fails if
    // the layout holds a different widget.
    target.leaderRankingText = finder.castView(view, R.id.leader_ranking, "field 'leaderRankingText'");
    view = (View) finder.findRequiredView(source, R.id.leader_name, "field 'leaderNameText'");
    target.leaderNameText = finder.castView(view, R.id.leader_name, "field 'leaderNameText'");
    view = (View) finder.findRequiredView(source, R.id.stat_games_played, "field 'statGamesPlayedText'");
    target.statGamesPlayedText = finder.castView(view, R.id.stat_games_played, "field 'statGamesPlayedText'");
    view = (View) finder.findRequiredView(source, R.id.stat_wins, "field 'statWinsText'");
    target.statWinsText = finder.castView(view, R.id.stat_wins, "field 'statWinsText'");
    view = (View) finder.findRequiredView(source, R.id.stat_loses, "field 'statLosesText'");
    target.statLosesText = finder.castView(view, R.id.stat_loses, "field 'statLosesText'");
    view = (View) finder.findRequiredView(source, R.id.stat_overtime_loses, "field 'statOvertimeLosesText'");
    target.statOvertimeLosesText = finder.castView(view, R.id.stat_overtime_loses, "field 'statOvertimeLosesText'");
    view = (View) finder.findRequiredView(source, R.id.stat_points, "field 'statPointsText'");
    target.statPointsText = finder.castView(view, R.id.stat_points, "field 'statPointsText'");
    view = (View) finder.findRequiredView(source, R.id.stat_points_per, "field 'statPointsPerText'");
    target.statPointsPerText = finder.castView(view, R.id.stat_points_per, "field 'statPointsPerText'");
    view = (View) finder.findRequiredView(source, R.id.stat_power_play_per, "field 'statPowerPlayPerText'");
    target.statPowerPlayPerText = finder.castView(view, R.id.stat_power_play_per, "field 'statPowerPlayPerText'");
    view = (View) finder.findRequiredView(source, R.id.stat_penalty_kill_per, "field 'statPenaltyKillPerText'");
    target.statPenaltyKillPerText = finder.castView(view, R.id.stat_penalty_kill_per, "field 'statPenaltyKillPerText'");
    view = (View) finder.findRequiredView(source, R.id.stat_shots_allowed, "field 'statShotsAllowedText'");
    target.statShotsAllowedText = finder.castView(view, R.id.stat_shots_allowed, "field 'statShotsAllowedText'");
    view = (View) finder.findRequiredView(source, R.id.stat_faceoff_win, "field 'statFaceoffWinText'");
    target.statFaceoffWinText = finder.castView(view, R.id.stat_faceoff_win, "field 'statFaceoffWinText'");
  }

  /**
   * Clears every bound view reference so the holder keeps no views after unbinding; fields must
   * not be used until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.leaderRankingText = null;
    target.leaderNameText = null;
    target.statGamesPlayedText = null;
    target.statWinsText = null;
    target.statLosesText = null;
    target.statOvertimeLosesText = null;
    target.statPointsText = null;
    target.statPointsPerText = null;
    target.statPowerPlayPerText = null;
    target.statPenaltyKillPerText = null;
    target.statShotsAllowedText = null;
    target.statFaceoffWinText = null;
  }
}
