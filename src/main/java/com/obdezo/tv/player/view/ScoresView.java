/*
 * Renders a two-row hockey-style line score for a Game: a header of period labels plus one row
 * each for the away and home team. bind is the single entry point; it fills the header with
 * updateHeader and then each row with bindLine. Both use hasOvertime and getPeriodCount to decide
 * which of the period, overtime and shootout columns are visible. When a game has a shootout, the
 * shootout column wins over the overtime column in both header and rows, because it is set
 * afterwards. Injected strings supply the shootout format and the placeholder for periods not yet
 * played.
 */
package com.obdezo.tv.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Goal;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Period;
import com.obdezo.core.model.games.TeamAndGoal;
import com.obdezo.tv.R;
import com.obdezo.tv.application.NHLApplication;

import java.util.List;

import javax.inject.Inject;

import unnamed.FeatureToggles;
import com.calvetra.config.strings.StringProvider;

public class ScoresView extends LinearLayout {

    /**
     * Injected in init, except in the layout editor; it supplies the shootout format and the
     * not-played placeholder.
     */
    @Inject
    StringProvider stringResolver;

    /**
     * Checked on every bind; when hide-scores is on, nothing is written.
     */
    @Inject
    FeatureToggles featureToggles;

    @BindView(R.id.scores_view_header_period1) TextView headerPeriod1TextView;
    @BindView(R.id.scores_view_header_period2) TextView headerPeriod2TextView;
    @BindView(R.id.scores_view_header_period3) TextView headerPeriod3TextView;
    @BindView(R.id.scores_view_header_period_over) TextView headerPeriodOverTextView;
    @BindView(R.id.scores_view_header_period_shootout) TextView headerPeriodShootoutTextView;
    @BindView(R.id.scores_view_header_period_total) TextView headerPeriodTotalTextView;

    /**
     * One holder per team row, bound in init to the videoAway and videoHome containers.
     */
    private ScoreLineViewHolder awayLine;
    private ScoreLineViewHolder homeLine;

    public ScoresView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoresView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Holds the seven views of one team row; the same ids resolve separately inside each row
     * container.
     */
    class ScoreLineViewHolder {
        @BindView(R.id.teamName) TextView teamName;
        @BindView(R.id.periodOneTextView) TextView period1TextView;
        @BindView(R.id.periodTwoTextView) TextView period2TextView;
        @BindView(R.id.periodThreeTextView) TextView period3TextView;
        @BindView(R.id.periodOvertimeTextView) TextView periodOverTextView;
        @BindView(R.id.periodShootoutTextView) TextView periodShootoutTextView;
        @BindView(R.id.periodTotalTextView) TextView periodTotalTextView;
    }

    /**
     * A null line score leaves periodDesignation null and showShootout false, so only the period
     * and total columns can show.
     */
    private void updateHeader(Game game) {
        String periodDesignation = null;
        boolean showShootout = false;
        LineScore lineScore = game.getLineScore();
        if (lineScore != null) {
            periodDesignation = lineScore.getCurrentPeriodOrdinal();
            showShootout = lineScore.isHasShootout();
        }
        headerPeriod1TextView.setText("1");
        headerPeriod2TextView.setText("2");
        headerPeriod3TextView.setText("3");

        // Game type "a" has two periods, so the third header label is hidden, in line with
        // getPeriodCount.
        if ("a".equalsIgnoreCase(game.getGameType())) {
            headerPeriod3TextView.setVisibility(GONE);
        } else {
            headerPeriod3TextView.setVisibility(VISIBLE);
        }

        // The null check must come first: hasOvertime reads game.getLineScore() without checking
        // it. For a regular game with four periods listed, the column is titled with the current
        // period ordinal.
        if (lineScore != null && this.hasOvertime(game)) {
            headerPeriodOverTextView.setText(periodDesignation);
            headerPeriodOverTextView.setVisibility(VISIBLE);
            headerPeriodShootoutTextView.setVisibility(GONE);
        } else {
            headerPeriodOverTextView.setVisibility(GONE);
        }

        // This runs after the overtime block, so a shootout game ends up with the overtime header
        // hidden even if it was just shown.
        if (showShootout) {
            headerPeriodShootoutTextView.setText(R.string.tv_scores_header_shootout);
            headerPeriodShootoutTextView.setVisibility(VISIBLE);
            headerPeriodOverTextView.setVisibility(GONE);
        } else {

            headerPeriodShootoutTextView.setVisibility(GONE);
        }


        headerPeriodTotalTextView.setText(R.string.tv_scores_header_total);
    }

    /**
     * Expects a non-null line score; bind checks this before calling.
     */
    private void bindLine(ScoreLineViewHolder holder, Game game, boolean thisIsHome) {
        LineScore lineScore = game.getLineScore();
        Team homeTeam = game.getHomeTeam().getTeam();
        Team awayTeam = game.getAwayTeam().getTeam();

        TeamAndGoal homeLineScore = lineScore.getHomeTeam();
        TeamAndGoal awayLineScore = lineScore.getAwayTeam();

        List<Period> periods = lineScore.getPeriods();

        int periodCount = getPeriodCount(game);
        // The array has getPeriodCount slots, 2 or 3, and is filled only as far as the period list
        // goes. A regular game with two periods listed gives [g1, g2, null], so the third cell
        // shows the not-played text.
        final Goal[] periodInfo = new Goal[periodCount];
        for (int i = 0; i < periodCount && i < periods.size(); i++) {
            periodInfo[i] = thisIsHome ? periods.get(i).getHomeGoal() : periods.get(i).getAwayGoal();
        }

        holder.teamName.setText(thisIsHome ? homeTeam.getAbbreviation() : awayTeam.getAbbreviation());

        setGoalText(holder.period1TextView, periodInfo[0]);
        setGoalText(holder.period2TextView, periodInfo[1]);

        // Overtime goals come from the last listed period. For a regular game with four periods
        // that is index 3.
        if (hasOvertime(game)) {
            int lastPeriod = periods.size() - 1;
            Goal goal;
            if (thisIsHome) {
                goal = periods.get(lastPeriod).getHomeGoal();
            } else {
                goal = periods.get(lastPeriod).getAwayGoal();
            }
            holder.periodOverTextView.setText(String.valueOf(goal.getGoals()));
            holder.periodOverTextView.setVisibility(VISIBLE);
            holder.periodShootoutTextView.setVisibility(GONE);
        } else {
            holder.periodOverTextView.setVisibility(GONE);
        }

        if (lineScore.isHasShootout()) {
            LineScore.ShootOutInfo shootoutInfo = lineScore.getShootoutInfo();
            // While the game is live the index stays 0; it is computed only once the game is no
            // longer live.
            int winnerIndex = 0;
            if (!game.getStatus().isLive()) {
                winnerIndex = shootoutWinnerIndex(thisIsHome,
                        shootoutInfo.getHome().getScores(),
                        shootoutInfo.getAway().getScores());
            }
            String scoreText = thisIsHome ?
                    formatShootoutScore(winnerIndex, shootoutInfo.getHome().getScores(), shootoutInfo.getHome().getAttempts()) :
                    formatShootoutScore(winnerIndex, shootoutInfo.getAway().getScores(), shootoutInfo.getAway().getAttempts());
            holder.periodShootoutTextView.setText(scoreText);
            holder.periodShootoutTextView.setVisibility(VISIBLE);
            holder.periodOverTextView.setVisibility(GONE);
        } else {
            holder.periodShootoutTextView.setVisibility(GONE);
        }

        // Matches the header: the third period cell is shown only for three-period games.
        if (periodCount > 2) {
            setGoalText(holder.period3TextView, periodInfo[2]);
            holder.period3TextView.setVisibility(VISIBLE);
        } else {
            holder.period3TextView.setVisibility(GONE);
        }

        // The total comes from the line score's own team goals, not from summing the period cells.
        if (thisIsHome) {
            holder.periodTotalTextView.setText(String.valueOf(homeLineScore.getGoals()));
        } else {
            holder.periodTotalTextView.setText(String.valueOf(awayLineScore.getGoals()));
        }
    }

    // Returns 1 when this team is ahead in the shootout (the home team also on a tie), else 0.
    private int shootoutWinnerIndex(boolean thisIsHome, int myGoals, int otherGoals) {
        // For a 2–2 tie, the home row gets 1 (2 < 2 is false) and the away row gets 0.
        int winnerIndex;
        if (thisIsHome) {
            winnerIndex = myGoals < otherGoals ? 0 : 1;
        } else {
            winnerIndex = myGoals < otherGoals ? 1 : 0;
        }
        return winnerIndex;
    }

    private String formatShootoutScore(int winnerIndex, int goals, int attempts) {
        // The resolved template receives three arguments in this order: winner index, goals,
        // attempts.
        return String.format(stringResolver.getString(R.string.tv_scores_shootout_score), winnerIndex, goals, attempts);
    }

    private void setGoalText(TextView textView, Goal goal) {
        // A null Goal marks a period not reached yet, shown with the placeholder string instead of
        // a number.
        if (goal != null) {
            textView.setText(String.valueOf(goal.getGoals()));
        } else {
            textView.setText(stringResolver.getString(R.string.tv_scores_period_not_played));
        }
    }

    // Games of type "a" are played over two periods.
    private int getPeriodCount(Game game) {
        return "a".equalsIgnoreCase(game.getGameType()) ? 2 : 3;
    }

    private boolean hasOvertime(Game game) {
        List<Period> periods = game.getLineScore().getPeriods();
        int periodCount = this.getPeriodCount(game);
        // A regular game needs at least 4 listed periods to count as overtime, a type "a" game at
        // least 3. The line score must not be null.
        return periods.size() >= periodCount + 1;
    }

    private void init() {
        Context context = getContext();
        // The layout is inflated into this view itself, so the header and row container ids are
        // children of it.
        LayoutInflater.from(context).inflate(R.layout.tv_view_scores, this);
        // In the layout editor there is no injection or binding, so the injected fields and the
        // row holders stay null there.
        if (!isInEditMode()) {
            NHLApplication application = (NHLApplication) context.getApplicationContext();
            application.getComponent().inject(this);

            awayLine = new ScoreLineViewHolder();
            homeLine = new ScoreLineViewHolder();
            // Binding runs after inflation so the ids exist. Each holder is bound against its own
            // row container, so identical child ids resolve to that row only.
            ButterKnife.bind(this);
            ButterKnife.bind(awayLine, findViewById(R.id.videoAway));
            ButterKnife.bind(homeLine, findViewById(R.id.videoHome));
        }
    }

    /**
     * A null game, or the hide-scores toggle, leaves every view with its previous content. A game
     * without a line score fills only the header.
     */
    public void bind(Game game) {
        if (game != null && !featureToggles.isHideScoresEnabled()) {
            updateHeader(game);
            // bindLine reads periods and team goals from the line score without checking, hence
            // this guard.
            if (game.getLineScore() != null) {
                bindLine(awayLine, game, false);
                bindLine(homeLine, game, true);
            }
        }
    }
}
