/*
 * Displays one team's line score as a row of columns: goals in the first, second and third
 * periods, an overtime or shootout column, and the total. initialize injects dependencies,
 * inflates and binds the columns, and reads two theme colors and two end margins. updateScores
 * writes each column's text from a Status and a LineScore for the home or away side. It then calls
 * the three protected visibility methods, which the header subclass also calls, so the header and
 * the rows agree on which columns are shown.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.OverrideStrings;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.model.games.Goal;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Period;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.util.List;

import javax.inject.Inject;

import unnamed.LineScoreHelper;

public class LineScoreView extends ConstraintLayout {
    @Inject
    public OverrideStrings overrideStrings;
    @Inject
    public LineScoreHelper linescoreHelper;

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

    /**
     * headlineColor marks a leading total and lightTextColor any other total. The two margins are
     * the third period's end margin without and with a shootout column.
     */
    private int headlineColor;
    private int lightTextColor;
    private int scoreMargin;
    private int shootoutScoreMargin;

    public LineScoreView(Context context) {
        super(context);
        initialize();
    }

    public LineScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LineScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * The constructors call this overridable method, so an override runs before the subclass's own
     * field initializers and must call super first to get bound views.
     */
    protected void initialize() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.scoreboard_linescore_view, this, true);
        ButterKnife.bind(this);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.headline_color, typedValue, true);
        headlineColor = typedValue.data;
        theme.resolveAttribute(R.attr.light_text_color, typedValue, true);
        lightTextColor = typedValue.data;

        Resources res = getResources();
        scoreMargin = res.getDimensionPixelSize(R.dimen.linescore_score_margin);
        shootoutScoreMargin = res.getDimensionPixelSize(R.dimen.linescore_score_margin_so);
    }

    public final void updateScores(Status status, LineScore lineScore, boolean allStar, boolean homeTeam) {
        // Set Overtime periodOverTextView
        if (LineScoreHelper.isOvertimeShown(lineScore, allStar)) {
            // display score with overtime periodOverTextView
            final List<Period> periods = lineScore.getPeriods();
            // Overtime goals come from the last entry in the period list, so four periods give
            // index 3. The list must be non-empty whenever overtime is shown, or get() throws.
            final Goal goalForTeam = periods.get(periods.size() - 1).getGoalForTeam(homeTeam);
            final String overtimeText = String.valueOf(goalForTeam.getGoals());
            periodOverTextView.setText(overrideStrings.getStringWithFormat(R.string.scoreboard_ot_so_format, overtimeText));
        }
        // The shootout text fills the format with three values: the won flag, this team's shootout
        // scores and its attempts. For example, a finished game where this team won on 2 scores
        // from 3 attempts gives 1, 2, 3.
        if (lineScore.isHasShootout()) {
            final LineScore.ShootOutInfo shootoutInfo = lineScore.getShootoutInfo();
            final String shootoutFormat = linescoreHelper.overrideStrings.getString(R.string.gameLineScoreSOFormat);
            final LineScore.ShootOutInfo.Team shootoutTeam =
                    homeTeam ? shootoutInfo.getHome() : shootoutInfo.getAway();
            // 1 when the game is over and this team won the shootout, else 0
            int shootoutWon;
            // While the game is live, neither side is flagged as the winner.
            if (!status.isLive()) {
                int homeScores = shootoutInfo.getHome().getScores();
                int awayScores = shootoutInfo.getAway().getScores();
                if (homeTeam ? homeScores >= awayScores : homeScores < awayScores) {
                    shootoutWon = 1;
                } else {
                    shootoutWon = 0;
                }
            } else {
                shootoutWon = 0;
            }
            final String shootoutText = String.format(shootoutFormat, Integer.valueOf(shootoutWon),
                    Integer.valueOf(shootoutTeam.getScores()), Integer.valueOf(shootoutTeam.getAttempts()));
            periodShootoutTextView.setText(overrideStrings.getStringWithFormat(R.string.scoreboard_ot_so_format, shootoutText));
        }
        // Per-period goals come from the helper, and a null entry prints the blank-period string.
        Goal[] goals = LineScoreHelper.getPeriodGoals(lineScore, allStar, homeTeam);
        setPeriodGoals(period1TextView, goals[0]);
        setPeriodGoals(period2TextView, goals[1]);
        // When the helper returns only two entries, the third column's text is left as it was; for
        // all-star games setPeriod3Visibility hides that column anyway.
        if (goals.length > 2) {
            setPeriodGoals(period3TextView, goals[2]);
        }

        int homeGoals = lineScore.getHomeTeam().getGoals();
        int awayGoals = lineScore.getAwayTeam().getGoals();
        int teamGoals = homeTeam ? homeGoals : awayGoals;

        // The total uses headlineColor only when this team strictly leads. Home 3, away 2 colors
        // the home row's total and gives the away row lightTextColor, and a 2–2 tie gives both
        // rows lightTextColor.
        if (homeTeam && homeGoals > awayGoals) {
            periodTotalTextView.setTextColor(headlineColor);
        } else if (!homeTeam && awayGoals > homeGoals) {
            periodTotalTextView.setTextColor(headlineColor);
        } else {
            periodTotalTextView.setTextColor(lightTextColor);
        }
        periodTotalTextView.setText(String.valueOf(teamGoals));

        // Visibility is set after the texts. Overtime runs before shootout, so when both apply the
        // shootout column shows and overtime is hidden.
        setPeriod3Visibility(allStar);
        updateOvertimeVisibility(lineScore, allStar);
        updateShootoutVisibility(lineScore);
    }

    protected final void setPeriod3Visibility(boolean isAllStar) {
        period3TextView.setVisibility(isAllStar ? GONE : VISIBLE);
    }

    /**
     * This only hides the shootout column when overtime is shown; otherwise
     * updateShootoutVisibility decides it, so callers run that method after this one.
     */
    protected final void updateOvertimeVisibility(LineScore lineScore, boolean allStar) {
        if (LineScoreHelper.isOvertimeShown(lineScore, allStar)) {
            periodOverTextView.setVisibility(VISIBLE);
            periodShootoutTextView.setVisibility(GONE);
        } else {
            periodOverTextView.setVisibility(GONE);
        }
    }

    protected final void updateShootoutVisibility(LineScore lineScore) {
        final int margin;
        if (lineScore.isHasShootout()) {
            periodShootoutTextView.setVisibility(VISIBLE);
            periodOverTextView.setVisibility(GONE);

            margin = shootoutScoreMargin;
        } else {
            periodShootoutTextView.setVisibility(GONE);

            margin = scoreMargin;
        }
        // The third period's end margin changes with the shootout column, and with no shootout it
        // gets scoreMargin.
        setEndMargin(period3TextView, margin);
    }


    private void setPeriodGoals(OverrideTextView scoreView, Goal goals) {
        if (goals != null) {
            scoreView.setText(overrideStrings.getStringWithFormat(R.string.scoreboard_goals_format, Integer.valueOf(goals.getGoals())));
        } else {
            scoreView.setText(overrideStrings.getString(R.string.gameLineScoreBlankPeriod));
        }
    }

    /**
     * The params are cast to ConstraintLayout's LayoutParams, so the view must sit directly in a
     * ConstraintLayout. setLayoutParams is called so the new margin triggers a layout pass.
     */
    private static void setEndMargin(View view, int margin) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.setMarginEnd(margin);
        view.setLayoutParams(lp);
    }
}
