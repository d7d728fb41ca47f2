/*
 * Fills a goalie leader row's seven text views on the holder from the row layout and clears them
 * on unbind; the binding keeps only the holder, which unbind nulls.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

/**
 * Binds the goalie row's text views by id; every view is required, so a layout missing one fails
 * at bind time.
 */
public class StatsCategoryDetailGoalieViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check in unbind relies on it.
   */
  private StatsCategoryDetailGoalieViewHolder target;

  public StatsCategoryDetailGoalieViewHolder_ViewBinding(final StatsCategoryDetailGoalieViewHolder target, View source) {
    this.target = target;

    View view;
    // Ids use underscores while fields use camel case, so the pairing lives only in these lines;
    // for example, stat_gaa feeds statGoalsAgainstAverageText.
    target.leaderRankingText = Utils.findRequiredViewAsType(source, R.id.leader_ranking, "field 'leaderRankingText'", TextView.class);
    target.leaderNameText = Utils.findRequiredViewAsType(source, R.id.leader_name, "field 'leaderNameText'", TextView.class);
    target.teamNameText = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamNameText'", TextView.class);
    target.statGoalsAgainstAverageText = Utils.findRequiredViewAsType(source, R.id.stat_gaa, "field 'statGoalsAgainstAverageText'", TextView.class);
    target.statSavesPercText = Utils.findRequiredViewAsType(source, R.id.stat_saves_per, "field 'statSavesPercText'", TextView.class);
    target.statWinsText = Utils.findRequiredViewAsType(source, R.id.stat_wins, "field 'statWinsText'", TextView.class);
    // A wrong view class at any id throws IllegalStateException at bind time, naming the field
    // given in the quoted string.
    target.statShutoutsText = Utils.findRequiredViewAsType(source, R.id.stat_shutouts, "field 'statShutoutsText'", TextView.class);
  }

  /**
     * Clears the references so the holder does not keep the views after unbinding.
     */
  @Override
  public void unbind() {
    StatsCategoryDetailGoalieViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderRankingText = null;
    target.leaderNameText = null;
    target.teamNameText = null;
    target.statGoalsAgainstAverageText = null;
    target.statSavesPercText = null;
    target.statWinsText = null;
    target.statShutoutsText = null;
  }
}
