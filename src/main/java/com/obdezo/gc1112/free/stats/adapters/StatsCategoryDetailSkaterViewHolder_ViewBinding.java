/*
 * Looks up twelve TextViews in a skater row's view and stores them in the holder's fields, and
 * unbind later clears those fields and the reference to the holder. The constructor must run
 * first, and unbind can run only once, because the target field it depends on is nulled on the
 * first call.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

/**
 * Binds the skater row's twelve text views by id; each is required, so a layout lacking any of
 * them fails when the row is bound.
 */
public class StatsCategoryDetailSkaterViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; nulling it there makes a second unbind
   * throw IllegalStateException.
   */
  private StatsCategoryDetailSkaterViewHolder target;

  /**
   * source is the row's root view that each id is looked up in; the quoted field string names the
   * field in the exception thrown when an id is missing or its view is not a TextView.
   */
  public StatsCategoryDetailSkaterViewHolder_ViewBinding(final StatsCategoryDetailSkaterViewHolder target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, so if one throws, the fields assigned before it stay set and the ones
    // after it are left untouched.
    target.leaderRankingText = Utils.findRequiredViewAsType(source, R.id.leader_ranking, "field 'leaderRankingText'", TextView.class);
    target.leaderNameText = Utils.findRequiredViewAsType(source, R.id.leader_name, "field 'leaderNameText'", TextView.class);
    target.teamNameText = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamNameText'", TextView.class);
    target.primaryPositionText = Utils.findRequiredViewAsType(source, R.id.primary_position, "field 'primaryPositionText'", TextView.class);
    target.statPointsText = Utils.findRequiredViewAsType(source, R.id.stat_points, "field 'statPointsText'", TextView.class);
    target.statGoalsText = Utils.findRequiredViewAsType(source, R.id.stat_goals, "field 'statGoalsText'", TextView.class);
    target.statAssistsText = Utils.findRequiredViewAsType(source, R.id.stat_assists, "field 'statAssistsText'", TextView.class);
    target.statPlusMinusText = Utils.findRequiredViewAsType(source, R.id.stat_plus_minus, "field 'statPlusMinusText'", TextView.class);
    target.statPowerPlayGoalText = Utils.findRequiredViewAsType(source, R.id.stat_power_play_goal, "field 'statPowerPlayGoalText'", TextView.class);
    // The field names differ from the short ids here (stat_shg, stat_toi, stat_fow); the id
    // decides which view is bound.
    target.statShorthandedGoalsText = Utils.findRequiredViewAsType(source, R.id.stat_shg, "field 'statShorthandedGoalsText'", TextView.class);
    target.statTimeOnIceText = Utils.findRequiredViewAsType(source, R.id.stat_toi, "field 'statTimeOnIceText'", TextView.class);
    target.statFaceOffWinningPerText = Utils.findRequiredViewAsType(source, R.id.stat_fow, "field 'statFaceOffWinningPerText'", TextView.class);
  }

  /**
     * Clears every bound view reference so the holder no longer keeps the views it was bound to,
     * which matters for recycled rows outliving their layout.
     */
  @Override
  public void unbind() {
    // The local copy lets the lines below keep clearing the holder after the field is nulled.
    StatsCategoryDetailSkaterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's text fields are null, so code that reads them before the row is
    // bound again gets a NullPointerException.
    target.leaderRankingText = null;
    target.leaderNameText = null;
    target.teamNameText = null;
    target.primaryPositionText = null;
    target.statPointsText = null;
    target.statGoalsText = null;
    target.statAssistsText = null;
    target.statPlusMinusText = null;
    target.statPowerPlayGoalText = null;
    target.statShorthandedGoalsText = null;
    target.statTimeOnIceText = null;
    target.statFaceOffWinningPerText = null;
  }
}
