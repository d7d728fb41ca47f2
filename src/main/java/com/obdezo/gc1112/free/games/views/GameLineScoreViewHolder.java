package com.obdezo.gc1112.free.games.views;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Goal;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Period;

import java.util.List;

/**
 * Holds the six line-score cells of one row (the header or a team's), bound to the row's view on
 * each call, and fills them from a game's line score.
 */
public class GameLineScoreViewHolder {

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

    private final OverrideStrings overrideStrings;

    public GameLineScoreViewHolder(OverrideStrings overrideStrings) {
        this.overrideStrings = overrideStrings;
    }

    /**
     * The header row: the regulation periods (two for an all-star game), overtime or shootout when
     * the game had one (shootout wins), and the total.
     */
    public void bindHeader(View v, Game game) {
        ButterKnife.bind(this, v);
        period1TextView.setText(R.string.gameLineScoreHeaderFirst);
        period2TextView.setText(R.string.gameLineScoreHeaderSecond);
        if (regulationPeriods(game) > 2) {
            period3TextView.setText(R.string.gameLineScoreHeaderThird);
            period3TextView.setVisibility(View.VISIBLE);
        } else {
            period3TextView.setVisibility(View.GONE);
        }
        periodOverTextView.setText(R.string.gameLineScoreHeaderOvertime);
        periodOverTextView.setVisibility(hasOvertime(game) ? View.VISIBLE : View.GONE);
        periodShootoutTextView.setText(R.string.gameLineScoreHeaderShootout);
        periodShootoutTextView.setVisibility(hasShootout(game) ? View.VISIBLE : View.GONE);
        periodTotalTextView.setText(R.string.gameLineScoreHeaderTotal);
    }

    /**
     * One team's row: its goals in each regulation period (the blank-period text for a period not
     * played yet), in overtime, its shootout goal with scores and attempts (no goal while live),
     * and its total.
     */
    public void bindTeamScore(View v, Game game, boolean isHomeTeam) {
        ButterKnife.bind(this, v);
        LineScore lineScore = game.getLineScore();
        if (lineScore == null) {
            clear(v);
            return;
        }
        List<Period> periods = lineScore.getPeriods();
        int regulationPeriods = regulationPeriods(game);
        setPeriodData(period1TextView, periods, 0, isHomeTeam);
        setPeriodData(period2TextView, periods, 1, isHomeTeam);
        if (regulationPeriods > 2) {
            setPeriodData(period3TextView, periods, 2, isHomeTeam);
            period3TextView.setVisibility(View.VISIBLE);
        } else {
            period3TextView.setVisibility(View.GONE);
        }
        if (hasOvertime(game)) {
            setPeriodData(periodOverTextView, periods, regulationPeriods, isHomeTeam);
            periodOverTextView.setVisibility(View.VISIBLE);
        } else {
            periodOverTextView.setVisibility(View.GONE);
        }
        if (hasShootout(game)) {
            LineScore.ShootOutInfo shootOutInfo = lineScore.getShootoutInfo();
            int homeScores = shootOutInfo.getHome().getScores();
            int awayScores = shootOutInfo.getAway().getScores();
            LineScore.ShootOutInfo.Team team = isHomeTeam ? shootOutInfo.getHome() : shootOutInfo.getAway();
            // The winner (home on a tie) gets the shootout's goal once the game is no longer live.
            boolean won = isHomeTeam ? homeScores >= awayScores : awayScores > homeScores;
            int goals = game.getStatus().isLive() || !won ? 0 : 1;
            periodShootoutTextView.setText(String.format(overrideStrings.getString(R.string.gameLineScoreSOFormat),
                    goals, team.getScores(), team.getAttempts()));
            periodShootoutTextView.setVisibility(View.VISIBLE);
        } else {
            periodShootoutTextView.setVisibility(View.GONE);
        }
        periodTotalTextView.setText(String.valueOf(
                isHomeTeam ? lineScore.getHomeTeam().getGoals() : lineScore.getAwayTeam().getGoals()));
    }

    /**
     * Only empties the text; the columns' visibility stays as the last bind left it.
     */
    public void clear(View v) {
        ButterKnife.bind(this, v);
        period1TextView.setText("");
        period2TextView.setText("");
        period3TextView.setText("");
        periodOverTextView.setText("");
        periodShootoutTextView.setText("");
        periodTotalTextView.setText("");
    }

    private void setPeriodData(OverrideTextView textView, List<Period> periods, int index, boolean isHomeTeam) {
        Goal goal = periods != null && index < periods.size() ? periods.get(index).getGoalForTeam(isHomeTeam) : null;
        if (goal != null) {
            textView.setText(String.valueOf(goal.getGoals()));
        } else {
            textView.setText(overrideStrings.getString(R.string.gameLineScoreBlankPeriod));
        }
    }

    private static int regulationPeriods(Game game) {
        return "a".equalsIgnoreCase(game.getGameType()) ? 2 : 3;
    }

    private static boolean hasShootout(Game game) {
        return game.getLineScore() != null && game.getLineScore().isHasShootout();
    }

    private static boolean hasOvertime(Game game) {
        LineScore lineScore = game.getLineScore();
        return !hasShootout(game) && lineScore != null && lineScore.getPeriods() != null
                && lineScore.getPeriods().size() > regulationPeriods(game);
    }
}
