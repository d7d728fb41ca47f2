package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the skater row's twelve text views by id; each is required, so a layout lacking any of
 * them fails when the row is bound.
 */
public class StatsCategoryDetailSkaterViewHolder$$ViewBinder<T extends StatsCategoryDetailSkaterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.leaderRankingText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.leader_ranking, "field 'leaderRankingText'"), R.id.leader_ranking, "field 'leaderRankingText'");
        target.leaderNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.leader_name, "field 'leaderNameText'"), R.id.leader_name, "field 'leaderNameText'");
        target.teamNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_name, "field 'teamNameText'"), R.id.team_name, "field 'teamNameText'");
        target.primaryPositionText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.primary_position, "field 'primaryPositionText'"), R.id.primary_position, "field 'primaryPositionText'");
        target.statPointsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_points, "field 'statPointsText'"), R.id.stat_points, "field 'statPointsText'");
        target.statGoalsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_goals, "field 'statGoalsText'"), R.id.stat_goals, "field 'statGoalsText'");
        target.statAssistsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_assists, "field 'statAssistsText'"), R.id.stat_assists, "field 'statAssistsText'");
        target.statPlusMinusText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_plus_minus, "field 'statPlusMinusText'"), R.id.stat_plus_minus, "field 'statPlusMinusText'");
        target.statPowerPlayGoalText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_power_play_goal, "field 'statPowerPlayGoalText'"), R.id.stat_power_play_goal, "field 'statPowerPlayGoalText'");
        target.statShorthandedGoalsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_shg, "field 'statShorthandedGoalsText'"), R.id.stat_shg, "field 'statShorthandedGoalsText'");
        target.statTimeOnIceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_toi, "field 'statTimeOnIceText'"), R.id.stat_toi, "field 'statTimeOnIceText'");
        target.statFaceOffWinningPerText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_fow, "field 'statFaceOffWinningPerText'"), R.id.stat_fow, "field 'statFaceOffWinningPerText'");
    }

    /**
     * Clears every bound view reference so the holder no longer keeps the views it was bound to,
     * which matters for recycled rows outliving their layout.
     */
    @Override
    public void unbind(T target) {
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
