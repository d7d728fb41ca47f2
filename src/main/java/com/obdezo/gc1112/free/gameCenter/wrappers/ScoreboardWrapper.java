/*
 * Wraps one game as a scoreboard list row. bind hands the game and its action listener to the
 * score view, then sets a plain-text content description on that view. Scheduled games get a line
 * with status, start time, venue and season records. Every other status gets a summary built in
 * fixed order: shots on goal, goals per regulation period, an overtime or shootout line, then the
 * final score. All label text comes from the StringProvider and per-period goal arrays come from
 * the GoalsProvider. The Factory keeps the injected providers and takes the per-game values in
 * create.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Goal;
import com.obdezo.core.model.standings.StandingsRowModel;
import com.obdezo.gc1112.free.gameCenter.model.TeamStandingsInfo;
import com.obdezo.gc1112.free.gameCenter.views.scoreboard.GameScoreView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.GoalsProvider;
import unnamed.Layouts;

public class ScoreboardWrapper extends BindableItem<ScoreboardWrapper.Binding> {

    private final Game game;
    /**
     * May be null; buildScheduledSummary then leaves out the season record part.
     */
    private final TeamStandingsInfo standings;
    private final GameScoreView.GameScoreActions listener;
    private final GoalsProvider goalsProvider;
    private final StringProvider strings;
    /**
     * Used only by buildScheduledSummary, to format the start time of a scheduled game.
     */
    private final GameStateUtil statusFormatter;

    /**
     * Package-private, so code outside this package builds rows through Factory.create, which adds
     * the injected providers.
     */
    ScoreboardWrapper(Game game,
                      TeamStandingsInfo standings,
                      GameScoreView.GameScoreActions listener,
                      GoalsProvider goalsProvider,
                      StringProvider strings,
                      GameStateUtil statusFormatter) {
        super(Layouts.scoreboard);
        this.game = game;
        this.standings = standings;
        this.listener = listener;
        this.goalsProvider = goalsProvider;
        this.strings = strings;
        this.statusFormatter = statusFormatter;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> newItem) {
        // The cast assumes the compared item is also a ScoreboardWrapper and throws
        // ClassCastException for any other wrapper type.
        final ScoreboardWrapper that = (ScoreboardWrapper) newItem;

        // Rows are the same item when their game keys are equal, whatever else in the game has
        // changed.
        return game.getGamePk().equals(that.game.getGamePk());
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> newItem) {
        // Always false, so every update of a matching row rebinds it and rebuilds the description
        // text.
        return false;
    }

    /**
     * Builds the shots line with away before home and a trailing newline. For example, 30 and 25
     * shots give "AWAY 30 <shots> HOME 25 <shots>" followed by a newline.
     */
    private String buildShotsLine(String away, String home) {
        StringBuilder summary = new StringBuilder();
        summary.append(away)
                .append(" ")
                .append(game.getLineScore().getAwayTeam().getShotsOnGoal())
                .append(" ")
                .append(strings.getString(R.string.game_score_summary_shots))
                .append(" ")
                .append(home)
                .append(" ")
                .append(game.getLineScore().getHomeTeam().getShotsOnGoal())
                .append(" ")
                .append(strings.getString(R.string.game_score_summary_shots))
                .append("\n");

        return summary.toString();
    }

    private String buildFinalSummary() {
        final String awayTeam = game.getAwayTeam().getTeam().getTeamName();
        final String homeTeam = game.getHomeTeam().getTeam().getTeamName();

        // The regulation period count limits the per-period loop and also sets where overtime
        // entries start in the period list.
        final int totalPeriods = game.getDefaultPeriodCount();
        StringBuilder summary = new StringBuilder();
        summary.append(buildShotsLine(awayTeam, homeTeam));
        summary.append(buildPeriodGoals(awayTeam, homeTeam, totalPeriods));

        // A shootout takes precedence: a game with both overtime and a shootout gets only the
        // shootout line. A game with neither gets no extra line.
        if (goalsProvider.hasOvertime(game) && !game.getLineScore().isHasShootout()) {
            summary.append(buildLastPeriodGoals(awayTeam, homeTeam, totalPeriods));
        } else if (game.getLineScore().isHasShootout()) {
            summary.append(buildShootoutSummary(awayTeam, homeTeam));
        }

        // The final score comes last and, unlike the other parts, has no trailing newline.
        summary.append(buildFinalScore(awayTeam, homeTeam));

        return summary.toString();
    }

    /**
     * Parts are joined with single spaces. Only the venue part ends in a newline, and the season
     * records follow it as "Name wins, losses, ot" for away and then home.
     */
    private String buildScheduledSummary() {
        String summary = strings.getString(R.string.game_score_summary_status) + " " + game.getStatus().getDetailedState();
        String gameTime = statusFormatter.formatGameTime(game);
        // The status string and time label are added only when the formatter returns a non-empty
        // time. The formatter must not return null, since isEmpty is called on the result.
        if (!gameTime.isEmpty()) {
            summary += " " + game.getStatusString() + " " + strings.getString(R.string.game_score_summary_time) + " " + gameTime;
        }

        String venue = game.getVenue().getName();
        // TextUtils.isEmpty treats null and "" alike, so a missing venue drops both the venue text
        // and its newline.
        if (!TextUtils.isEmpty(venue)) {
            summary += " " + strings.getString(R.string.game_score_summary_venue) + " " + venue + "\n";
        }

        // Without standings the summary ends after the venue or time part.
        if (standings != null) {
            StandingsRowModel awayTeam = standings.getAwayTeam();
            StandingsRowModel homeTeam = standings.getHomeTeam();
            summary += game.getAwayTeam().getTeam().getName() + " " + awayTeam.getWins() + ", " + awayTeam.getLosses() + ", " + awayTeam.getOt() + " ";
            summary += game.getHomeTeam().getTeam().getName() + " " + homeTeam.getWins() + ", " + homeTeam.getLosses() + ", " + homeTeam.getOt();
        }

        return summary;
    }

    /**
     * The team with more goals is named first with its own count. For example, home 3 and away 2
     * give "HOME 3 <leads> 2". Equal counts use the tied label followed by both counts.
     */
    private String buildFinalScore(String away, String home) {
        final StringBuilder summary = new StringBuilder();
        final int homeGoals = game.getLineScore().getHomeTeam().getGoals();
        final int awayGoals = game.getLineScore().getAwayTeam().getGoals();

        if (homeGoals > awayGoals) {
            summary.append(home).append(" ").append(homeGoals).append(" ").append(strings.getString(R.string.game_score_summary_leads)).append(" ").append(awayGoals);
        } else if (homeGoals < awayGoals) {
            summary.append(away).append(" ").append(awayGoals).append(" ").append(strings.getString(R.string.game_score_summary_leads)).append(" ").append(homeGoals);
        } else {
            summary.append(strings.getString(R.string.game_score_summary_tied)).append(" ").append(homeGoals).append(" ").append(strings.getString(R.string.game_score_summary_leads)).append(" ").append(awayGoals);
        }
        return summary.toString();
    }

    /**
     * Reports goals in the last overtime period only. It is called only when hasOvertime is true
     * and there is no shootout.
     */
    private String buildLastPeriodGoals(String awayTeam, String homeTeam, int totalPeriods) {
        final Goal[] awayScoreForEachPeriod = goalsProvider.getOvertimeGoals(game, false);
        final Goal[] homeScoreForEachPeriod = goalsProvider.getOvertimeGoals(game, true);

        // Overtime entries follow the regulation periods in the period list. With 3 regulation
        // periods and one overtime entry, overTimeIndex is 3 (the fourth entry) and lastIndex is
        // 0; with two overtime entries they are 4 and 1.
        final int overTimeIndex = totalPeriods + homeScoreForEachPeriod.length - 1;
        // Both indexes come from the home array's length, so the away array must hold at least as
        // many entries.
        final int lastIndex = homeScoreForEachPeriod.length - 1;

        StringBuilder summary = new StringBuilder();
        summary.append(game.getLineScore().getPeriods().get(overTimeIndex).getOrdinalNum())
                .append(" ")
                .append(awayTeam)
                .append(" ")
                .append(awayScoreForEachPeriod[lastIndex].getGoals())
                .append(" ")
                .append(strings.getString(R.string.game_score_summary_goals))
                .append(" ")
                .append(homeTeam)
                .append(" ")
                .append(homeScoreForEachPeriod[lastIndex].getGoals())
                .append(" ")
                .append(strings.getString(R.string.game_score_summary_goals))
                .append("\n");

        return summary.toString();
    }

    private String buildPeriodGoals(String awayTeam, String homeTeam, int totalPeriods) {
        StringBuilder summary = new StringBuilder();

        final Goal[] awayScoreForEachPeriod = goalsProvider.getPeriodGoals(game, false);
        final Goal[] homeScoreForEachPeriod = goalsProvider.getPeriodGoals(game, true);

        // Lists only periods that have started, up to the regulation count. currentPeriod 2 with 3
        // periods gives two lines; currentPeriod 4 gives three. Each goal array must hold at least
        // max entries.
        final int max = Math.min(game.getLineScore().getCurrentPeriod(), totalPeriods);
        for (int i = 0; i < max; i++) {
            summary.append(game.getLineScore().getPeriods().get(i).getOrdinalNum())
                    .append(" ")
                    .append(strings.getString(R.string.game_score_summary_period))
                    .append(" ")
                    .append(awayTeam)
                    .append(" ")
                    .append(awayScoreForEachPeriod[i].getGoals())
                    .append(" ")
                    .append(strings.getString(R.string.game_score_summary_goals))
                    .append(" ")
                    .append(homeTeam)
                    .append(" ")
                    .append(homeScoreForEachPeriod[i].getGoals())
                    .append(" ")
                    .append(strings.getString(R.string.game_score_summary_goals))
                    .append("\n");
        }

        return summary.toString();
    }

    /**
     * Gives each side as scores "of" attempts, away first. For example, 2 of 3 away and 1 of 3
     * home.
     */
    private String buildShootoutSummary(String awayAbbreviation, String homeAbbreviation) {
        StringBuilder summary = new StringBuilder();
        summary.append(strings.getString(R.string.game_score_summary_shootout))
                .append(" ")
                .append(awayAbbreviation)
                .append(" ")
                .append(game.getLineScore().getShootoutInfo().getAway().getScores())
                .append(" ")
                .append(strings.getString(R.string.game_score_summary_of))
                .append(" ")
                .append(game.getLineScore().getShootoutInfo().getAway().getAttempts())
                .append(" ")
                .append(homeAbbreviation)
                .append(" ")
                .append(game.getLineScore().getShootoutInfo().getHome().getScores())
                .append(" ")
                .append(strings.getString(R.string.game_score_summary_of))
                .append(" ")
                .append(game.getLineScore().getShootoutInfo().getHome().getAttempts())
                .append("\n");

        return summary.toString();
    }

    @Override
    public void bind(Binding viewBinding) {
        // The view is bound first, so the content description set below replaces any description
        // the view sets while binding.
        viewBinding.gameScoreView.bind(game, listener);
        // Blocking descendant focus stops child views from taking focus, so the row's own content
        // description stands for the whole row.
        viewBinding.gameScoreView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Only the scheduled state picks the pre-game text; live and finished games both take the
        // final-summary path.
        if (game.getStatus().isScheduled()) {
            viewBinding.gameScoreView.setContentDescription(buildScheduledSummary());
        } else {
            viewBinding.gameScoreView.setContentDescription(buildFinalSummary());
        }
    }

    /**
     * The gameScoreView field is filled from R.id.game_score_view by
     * ScoreboardWrapper$Binding_ViewBinding.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.game_score_view) GameScoreView gameScoreView;

        public Binding(View itemView) {
            super(itemView);
        }
    }

    /**
     * Injected providers are shared by every row this factory creates, while the game, standings,
     * listener and status formatter are given on each create call.
     */
    public static class Factory {
        private final GoalsProvider goalsProvider;
        private final StringProvider strings;

        @Inject
        Factory(GoalsProvider goalsProvider,
                StringProvider strings) {
            this.goalsProvider = goalsProvider;
            this.strings = strings;
        }

        public ScoreboardWrapper create(Game game,
                                        TeamStandingsInfo standings,
                                        GameScoreView.GameScoreActions listener,
                                        GameStateUtil statusFormatter) {
            return new ScoreboardWrapper(game, standings, listener, goalsProvider, strings, statusFormatter);
        }
    }
}
