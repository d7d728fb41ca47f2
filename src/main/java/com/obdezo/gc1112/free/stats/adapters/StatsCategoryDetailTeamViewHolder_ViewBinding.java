/*
 * Fills a team row of the stats category detail table: twelve TextView fields (the rank, the name
 * and ten stat columns) are looked up in the row view by id and assigned straight into the holder.
 * unbind reverses this by nulling the same twelve fields, so both lists must change together when
 * a column is added or removed.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

public class StatsCategoryDetailTeamViewHolder_ViewBinding implements Unbinder {
  private StatsCategoryDetailTeamViewHolder target;

  /**
   * source is the row's root view; every id below must exist in its layout, so a layout missing
   * any stat column fails when the row's binding is built rather than when a value is shown.
   */
  public StatsCategoryDetailTeamViewHolder_ViewBinding(final StatsCategoryDetailTeamViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent, and the description string names the field in
    // that error.
    // castView converts the found view to the field's declared type, here TextView, and fails if
    // the layout holds a different widget.
    View view;
    target.leaderRankingText = Utils.findRequiredViewAsType(source, R.id.leader_ranking, "field 'leaderRankingText'", TextView.class);
    target.leaderNameText = Utils.findRequiredViewAsType(source, R.id.leader_name, "field 'leaderNameText'", TextView.class);
    target.statGamesPlayedText = Utils.findRequiredViewAsType(source, R.id.stat_games_played, "field 'statGamesPlayedText'", TextView.class);
    target.statWinsText = Utils.findRequiredViewAsType(source, R.id.stat_wins, "field 'statWinsText'", TextView.class);
    target.statLosesText = Utils.findRequiredViewAsType(source, R.id.stat_loses, "field 'statLosesText'", TextView.class);
    target.statOvertimeLosesText = Utils.findRequiredViewAsType(source, R.id.stat_overtime_loses, "field 'statOvertimeLosesText'", TextView.class);
    target.statPointsText = Utils.findRequiredViewAsType(source, R.id.stat_points, "field 'statPointsText'", TextView.class);
    target.statPointsPerText = Utils.findRequiredViewAsType(source, R.id.stat_points_per, "field 'statPointsPerText'", TextView.class);
    target.statPowerPlayPerText = Utils.findRequiredViewAsType(source, R.id.stat_power_play_per, "field 'statPowerPlayPerText'", TextView.class);
    target.statPenaltyKillPerText = Utils.findRequiredViewAsType(source, R.id.stat_penalty_kill_per, "field 'statPenaltyKillPerText'", TextView.class);
    target.statShotsAllowedText = Utils.findRequiredViewAsType(source, R.id.stat_shots_allowed, "field 'statShotsAllowedText'", TextView.class);
    target.statFaceoffWinText = Utils.findRequiredViewAsType(source, R.id.stat_faceoff_win, "field 'statFaceoffWinText'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsCategoryDetailTeamViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's hold on the row's views; after this, reading any of
    // them gives null.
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
