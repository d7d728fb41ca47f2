package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the goalie row's text views by id; every view is required, so a layout missing one fails
 * at bind time.
 */
public class StatsCategoryDetailGoalieViewHolder$$ViewBinder<T extends StatsCategoryDetailGoalieViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.leaderRankingText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.leader_ranking, "field 'leaderRankingText'"), R.id.leader_ranking, "field 'leaderRankingText'");
        target.leaderNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.leader_name, "field 'leaderNameText'"), R.id.leader_name, "field 'leaderNameText'");
        target.teamNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_name, "field 'teamNameText'"), R.id.team_name, "field 'teamNameText'");
        target.statGoalsAgainstAverageText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_gaa, "field 'statGoalsAgainstAverageText'"), R.id.stat_gaa, "field 'statGoalsAgainstAverageText'");
        target.statSavesPercText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_saves_per, "field 'statSavesPercText'"), R.id.stat_saves_per, "field 'statSavesPercText'");
        target.statWinsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_wins, "field 'statWinsText'"), R.id.stat_wins, "field 'statWinsText'");
        target.statShutoutsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stat_shutouts, "field 'statShutoutsText'"), R.id.stat_shutouts, "field 'statShutoutsText'");
    }

    /**
     * Clears the references so the holder does not keep the views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.leaderRankingText = null;
        target.leaderNameText = null;
        target.teamNameText = null;
        target.statGoalsAgainstAverageText = null;
        target.statSavesPercText = null;
        target.statWinsText = null;
        target.statShutoutsText = null;
    }
}
