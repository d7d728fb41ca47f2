/*
 * Fills one team's row of a line score from a ScoreboardViewModel: per-period goals, an overtime
 * or shootout cell, and the total. isHome selects the home or away value for every cell.
 */
package com.obdezo.gc1112.free.scores.presenter;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.OverrideStrings;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.model.games.Goal;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;

public class LineScoreViewHolder {
    @BindView(R.id.period1)
    OverrideTextView period1TextView;
    @BindView(R.id.period2)
    OverrideTextView period2TextView;
    @BindView(R.id.period3)
    OverrideTextView period3TextView;
    @BindView(R.id.periodOver)
    OverrideTextView periodOverTextView;
    @BindView(R.id.periodShootout)
    OverrideTextView periodShootoutTextView;
    @BindView(R.id.periodTotal)
    OverrideTextView periodTotalTextView;

    OverrideStrings overrideStrings;

    public LineScoreViewHolder(OverrideStrings overrideStrings){
        this.overrideStrings = overrideStrings;
    }

    public final void bindScores(View parent, ScoreboardViewModel gameScores, boolean isHome) {
        ButterKnife.bind(this, parent);
        Goal[] goals;
        // When a game has both overtime and a shootout, this block shows overtime but the shootout
        // block below hides it again, so only the shootout cell stays visible.
        if (gameScores.isHasOT()) {
            Goal overtimeGoals = isHome ? gameScores.getHomeOT() : gameScores.getAwayOT();
            periodOverTextView.setText(String.valueOf(overtimeGoals.getGoals()));
            periodOverTextView.setVisibility(View.VISIBLE);
            periodShootoutTextView.setVisibility(View.GONE);
        } else {
            periodOverTextView.setVisibility(View.GONE);
        }

        if (gameScores.isHasShootout()) {
            String shootoutGoals = isHome ? gameScores.getHomeSO() : gameScores.getAwaySO();
            periodShootoutTextView.setText(shootoutGoals);
            periodShootoutTextView.setVisibility(View.VISIBLE);
            periodOverTextView.setVisibility(View.GONE);
        } else {
            periodShootoutTextView.setVisibility(View.GONE);
        }

        if (isHome) {
            goals = gameScores.getHomeGoals();
        } else {
            goals = gameScores.getAwayGoals();
        }

        // The first two periods are always read, so the goals array must hold at least two
        // entries; a null entry shows the blank-period string.
        setPeriodText(period1TextView, goals[0]);
        setPeriodText(period2TextView, goals[1]);

        // A third entry makes the third-period cell visible; with exactly two entries that cell is
        // hidden.
        if (goals.length > 2) {
            setPeriodText(period3TextView, goals[2]);
            period3TextView.setVisibility(View.VISIBLE);
        } else {
            period3TextView.setVisibility(View.GONE);
        }

        // The total comes from the model's own total, not from a sum of the period cells.
        int totalGoals = isHome ? gameScores.getHomeTotal() : gameScores.getAwayTotal();
        periodTotalTextView.setText(String.valueOf(totalGoals));
    }

    /**
     * Writes the goal count as text, or the override blank-period string when the goal is null;
     * for example, null gives that placeholder while 2 gives "2".
     */
    private void setPeriodText(OverrideTextView textView, Goal goal) {
        if (goal != null) {
            textView.setText(String.valueOf(goal.getGoals()));
        } else {
            textView.setText(overrideStrings.getString(R.string.gameLineScoreBlankPeriod));
        }
    }
}
