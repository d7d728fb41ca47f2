/*
 * Turns one Game into display-ready strings, flags and a status color for a TV game info view. The
 * Builder takes the game, an image util used only for colors, and a string provider for labels and
 * formats. showScores switches score and period values to placeholder strings. build() runs the
 * setup methods in a fixed order and hands the results to the formatter, which only stores them.
 * The getters turn null strings into "" and a null state into UNKNOWN, so views need no null
 * checks.
 */
package com.obdezo.tv.player.model;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndGoal;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.tv.R;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.NhlImageUtil;
import com.calvetra.config.strings.StringProvider;

public class GameInfoDataFormatter {

    public enum GameState {
        FINISHED,
        LIVE,
        POSTPONED,
        SCHEDULED,
        TBD,
        UNKNOWN
    }

    private String awayScore;
    private String awaySogOrRecord;
    private String awayTeamTri;
    /**
     * May be null when the Builder got a null game; every other field then keeps its default.
     */
    private Game game;
    private String finalStatus;
    private GameState gameState;
    private String gamePk;
    private String homeScore;
    private String homeSogOrRecord;
    private String homeTeamTri;
    private String periodClock;
    private String periodLabel;
    private String scheduleStatus;
    private int statusColor;
    private boolean isAwayEmptyNet;
    private boolean isFreeGame;
    private boolean isHomeEmptyNet;
    private boolean isShootout;

    public String getAwayScore() {
        return awayScore != null ? awayScore : "";
    }

    /**
     * Preseason games show nothing here. Because of the && order, game is only touched when a
     * value exists, and build sets a value only for a non-null game.
     */
    public String getAwaySogOrRecord() {
        return awaySogOrRecord != null && !game.isPreseason() ? awaySogOrRecord : "";
    }

    public String getAwayTeamTri() {
        return awayTeamTri != null ? awayTeamTri : "";
    }

    public String getFinalStatus() {
        return finalStatus != null ? finalStatus : "";
    }

    public Game getGame() {
        return game;
    }

    public String getGamePk() {
        return gamePk != null ? gamePk : "";
    }

    /**
     * UNKNOWN appears only for a null game or a game without a status; setupGameState never
     * produces it.
     */
    public GameState getGameState() {
        return gameState != null ? gameState : GameState.UNKNOWN;
    }

    public String getHomeScore() {
        return homeScore != null ? homeScore : "";
    }

    public String getHomeSogOrRecord() {
        return homeSogOrRecord != null && !game.isPreseason() ? homeSogOrRecord : "";
    }

    public String getHomeTeamTri() {
        return homeTeamTri != null ? homeTeamTri : "";
    }

    public String getPeriodClock() {
        return periodClock != null ? periodClock : "";
    }

    public String getPeriodLabel() {
        return periodLabel != null ? periodLabel : "";
    }

    public String getScheduleStatus() {
        return scheduleStatus != null ? scheduleStatus : "";
    }

    /**
     * 0 when the game was null, since build then skips setupStatusColor.
     */
    public int getStatusColor() {
        return statusColor;
    }

    public boolean isAwayEmptyNet() {
        return isAwayEmptyNet;
    }

    public boolean isFreeGame() {
        return isFreeGame;
    }

    public boolean isHomeEmptyNet() {
        return isHomeEmptyNet;
    }

    public boolean isShootout() {
        return isShootout;
    }

    /**
     * Stores each value exactly as given; all defaulting happens in the getters.
     */
    public GameInfoDataFormatter(
            Game game,
            GameState gameState,
            String awayScore,
            String awaySogOrRecord,
            String awayTeamTri,
            String finalStatus,
            String gamePk,
            String homeScore,
            String homeSogOrRecord,
            String homeTeamTri,
            String periodClock,
            String periodLabel,
            String scheduleStatus,
            int statusColor,
            boolean isAwayEmptyNet,
            boolean isFreeGame,
            boolean isHomeEmptyNet,
            boolean isShootout) {
        this.game = game;
        this.gameState = gameState;
        this.awayScore = awayScore;
        this.awaySogOrRecord = awaySogOrRecord;
        this.awayTeamTri = awayTeamTri;
        this.finalStatus = finalStatus;
        this.gamePk = gamePk;
        this.homeScore = homeScore;
        this.homeSogOrRecord = homeSogOrRecord;
        this.homeTeamTri = homeTeamTri;
        this.periodClock = periodClock;
        this.periodLabel = periodLabel;
        this.scheduleStatus = scheduleStatus;
        this.statusColor = statusColor;
        this.isAwayEmptyNet = isAwayEmptyNet;
        this.isFreeGame = isFreeGame;
        this.isHomeEmptyNet = isHomeEmptyNet;
        this.isShootout = isShootout;
    }

    public static class Builder {

        /**
         * Passed as the homeTeam flag of the setup methods: false selects the away side, true the
         * home side.
         */
        private static final boolean AWAY_TEAM = false;
        private static final boolean HOME_TEAM = true;

        private String awayScore;
        private String awaySogOrRecord;
        private String awayTeamTri;
        private Game game;
        private String finalStatus;
        private GameState gameState;
        private String gamePk;
        private String homeScore;
        private String homeSogOrRecord;
        private String homeTeamTri;
        private boolean isAwayEmptyNet;
        private boolean isFreeGame;
        private boolean isHomeEmptyNet;
        private boolean isShootout;
        private String periodClock;
        private String periodLabel;
        private String scheduleStatus;
        /**
         * false unless showScores(true) is called, so by default scores, period and clock use the
         * hidden placeholders.
         */
        private boolean showScores;
        private int statusColor;

        /**
         * Used only by setupStatusColor, to resolve color resources.
         */
        private NhlImageUtil nhlImageUtil;
        private StringProvider overrideStrings;

        public Builder(Game game, NhlImageUtil nhlImageUtil, StringProvider overrideStrings) {
            this.game = game;
            this.nhlImageUtil = nhlImageUtil;
            this.overrideStrings = overrideStrings;
        }

        /**
         * Order matters: gameState is set before setupScheduleStatus, which reads the field. For a
         * null game nothing runs, so strings stay null ("" via getters), state stays null
         * (UNKNOWN) and color stays 0.
         */
        public GameInfoDataFormatter build() {
            if (game != null) {
                awaySogOrRecord = setupSogOrRecord(AWAY_TEAM);
                awayScore = setupScore(AWAY_TEAM);
                awayTeamTri = setupTeamTri(AWAY_TEAM);
                finalStatus = setupFinalStatus();
                gamePk = setupGamePk();
                gameState = setupGameState();
                homeSogOrRecord = setupSogOrRecord(HOME_TEAM);
                homeScore = setupScore(HOME_TEAM);
                homeTeamTri = setupTeamTri(HOME_TEAM);
                isAwayEmptyNet = setupHasEmptyNet(AWAY_TEAM);
                isFreeGame = game.isFreeGame();
                isHomeEmptyNet = setupHasEmptyNet(HOME_TEAM);
                // A missing line score counts as no shootout.
                isShootout = game.getLineScore() != null && game.getLineScore().isHasShootout();
                periodClock = setupPeriodClock();
                periodLabel = setupPeriodLabel();
                scheduleStatus = setupScheduleStatus();
                statusColor = setupStatusColor();
            }

            return new GameInfoDataFormatter(game, gameState, awayScore, awaySogOrRecord, awayTeamTri, finalStatus,
                    gamePk, homeScore, homeSogOrRecord, homeTeamTri, periodClock, periodLabel, scheduleStatus,
                    statusColor, isAwayEmptyNet, isFreeGame, isHomeEmptyNet, isShootout);
        }

        /**
         * Set whether scores should be shown or not. If not showing scores, score/period info uses
         * placeholder strings instead.
         *
         * @param showScores whether or not game & period score(s) are displayed
         *
         * @return this builder
         */
        public Builder showScores(boolean showScores) {
            this.showScores = showScores;
            return this;
        }

        /*
         * Specific implementations of data formatting
         */

        private String setupFinalStatus() {
            Status status = game.getStatus();
            if (status != null && status.isFinished()) {
                // With scores shown, game.buildFinalStatus gets a StringBuilder seeded with the
                // final label; with scores hidden, only the bare label is used. Unfinished games
                // give null, which the getter shows as "".
                return showScores ? game.buildFinalStatus(new StringBuilder(overrideStrings.getString(R.string.tv_game_info_final))) :
                        overrideStrings.getString(R.string.tv_game_info_final);
            }
            return null;
        }

        private String setupGamePk() {
            // A missing game pk stays null and reads as "".
            return game.getGamePk() != null ? game.getGamePk().toString() : null;
        }

        private GameState setupGameState() {
            Status status = game.getStatus();
            GameState gameState = null;
            if (status != null) {
                // The status-code check comes before isFinished, isLive and isPostponed, so a
                // status with code "8" is TBD whatever those flags say.
                if ("8".equals(status.getStatusCode())) {
                    gameState = GameState.TBD;
                } else if (status.isFinished()) {
                    gameState = GameState.FINISHED;
                } else if (status.isLive()) {
                    gameState = GameState.LIVE;
                } else if (status.isPostponed()) {
                    gameState = GameState.POSTPONED;
                } else {
                    // Any status matching none of the checks, including one with every flag false,
                    // counts as scheduled.
                    gameState = GameState.SCHEDULED;
                }
            }

            return gameState;
        }

        private boolean setupHasEmptyNet(boolean homeTeam) {
            boolean hasEmptyNet = false;
            // Hidden scores never report an empty net, and no placeholder is used for it.
            if (showScores) {
                LineScore lineScore = game.getLineScore();
                TeamAndGoal teamAndGoal = null;
                if (lineScore != null) {
                    teamAndGoal = homeTeam ? lineScore.getHomeTeam() : lineScore.getAwayTeam();
                }
                if (teamAndGoal != null) {
                    hasEmptyNet = teamAndGoal.isGoaliePulled();
                }
            }
            return hasEmptyNet;
        }

        /**
         * Hidden scores always give the placeholder, even for scheduled games. Shown scores
         * without a line score give null, which reads as "".
         */
        private String setupPeriodClock() {
            String periodTimeRemaining = null;
            if (showScores) {
                LineScore lineScore = game.getLineScore();
                if (lineScore != null) {
                    periodTimeRemaining = lineScore.getCurrentPeriodTimeRemaining();
                }
            } else {
                periodTimeRemaining = overrideStrings.getString(R.string.tv_game_info_hidden_time);
            }
            return periodTimeRemaining;
        }

        private String setupPeriodLabel() {
            String periodOrdinal = null;
            if (showScores) {
                LineScore lineScore = game.getLineScore();
                if (lineScore != null) {
                    periodOrdinal = lineScore.getCurrentPeriodOrdinal();
                }
            } else {
                periodOrdinal = overrideStrings.getString(R.string.tv_game_info_hidden_period);
            }
            return periodOrdinal;
        }

        /**
         * Uses the gameState field, so it must run after setupGameState. A null state returns
         * null.
         */
        private String setupScheduleStatus() {
            String scheduleStatus = null;

            if (gameState != null) {
                switch (gameState) {
                    case TBD:
                        scheduleStatus = overrideStrings.getString(R.string.tv_game_info_tbd);
                        break;
                    case SCHEDULED:
                        if (game.getGameDate() != null) {
                            // The weekday in the user's zone is compared with the weekday in
                            // Eastern time. Example: a 00:30 UTC Wednesday start is Tuesday 20:30
                            // Eastern (UTC-4). A user at UTC-7 sees Tuesday 17:30, the same
                            // weekday, so the time-only format is used. A user at UTC+1 sees
                            // Wednesday 01:30, so the day-and-time format is used.
                            DateTimeZone userTimezone = DateTimeZone.forTimeZone(TimeZone.getDefault());
                            DateTime gameDateTimeTp = new DateTime(game.getGameDate());
                            gameDateTimeTp = gameDateTimeTp.withZone(userTimezone);
                            int userDayOfWeek = gameDateTimeTp.getDayOfWeek();

                            gameDateTimeTp = new DateTime(game.getGameDate());
                            DateTimeZone easternTimezone = DateTimeZone.forID("America/New_York");
                            gameDateTimeTp = gameDateTimeTp.withZone(easternTimezone);
                            int easternDayOfWeek = gameDateTimeTp.getDayOfWeek();

                            boolean isUserTimeWithinEasternGameDay = userDayOfWeek == easternDayOfWeek;

                            int format = isUserTimeWithinEasternGameDay ? R.string.tv_game_info_time_format : R.string.tv_game_info_day_time_format;
                            DateTimeFormatter formatter = DateTimeFormat.forPattern(overrideStrings.getString(format));

                            // gameDateTimeTp now holds the Eastern value, so the date is rebuilt
                            // and converted to the user's zone; the printed text always shows
                            // local time.
                            gameDateTimeTp = new DateTime(game.getGameDate());
                            gameDateTimeTp = gameDateTimeTp.withZone(userTimezone);
                            scheduleStatus = formatter.print(gameDateTimeTp);
                        }
                        // A scheduled game without a date gets no schedule text.
                        break;
                    case POSTPONED:
                        // Falls through to the shared break; FINISHED and LIVE leave
                        // scheduleStatus null.
                        scheduleStatus = overrideStrings.getString(R.string.tv_game_info_postponed);
                    case FINISHED:
                    case LIVE:
                        break;
                }
            }

            return scheduleStatus;
        }

        /**
         * Only live or finished games get a score. Shown scores print the goal count, so 3 becomes
         * "3"; hidden scores use the placeholder; a missing line score or team gives null.
         */
        private String setupScore(boolean homeTeam) {
            String goals = null;
            Status status = game.getStatus();
            if (status != null && (status.isLive() || status.isFinished())) {
                if (showScores) {
                    LineScore lineScore = game.getLineScore();
                    TeamAndGoal teamAndGoal = null;
                    if (lineScore != null) {
                        teamAndGoal = homeTeam ? lineScore.getHomeTeam() : lineScore.getAwayTeam();
                    }

                    if (teamAndGoal != null) {
                        goals = String.valueOf(teamAndGoal.getGoals());
                    }
                } else {
                    goals = overrideStrings.getString(R.string.tv_game_info_hidden_score);
                }
            }
            return goals;
        }

        private String setupSogOrRecord(boolean homeTeam) {
            String sogOrRecord = null;
            if (showScores) {
                Status status = game.getStatus();
                // Live games get shots on goal, formatted through the string resource with the int
                // count. Otherwise the team's season record is used. With scores hidden, both
                // sides stay null.
                if (status != null && status.isLive()) {
                    LineScore lineScore = game.getLineScore();
                    TeamAndGoal teamAndGoal = null;
                    if (lineScore != null) {
                        teamAndGoal = homeTeam ? lineScore.getHomeTeam() : lineScore.getAwayTeam();
                    }
                    if (teamAndGoal != null) {
                        sogOrRecord = String.format(overrideStrings.getString(R.string.tv_game_info_shots_on_goal), teamAndGoal.getShotsOnGoal());
                    }
                } else {
                    TeamAndScore teamAndScore = homeTeam ? game.getHomeTeam() : game.getAwayTeam();
                    if (teamAndScore != null) {
                        sogOrRecord = teamAndScore.getRecord();
                        if (sogOrRecord != null) {
                            // When a series summary exists, a record with more than two
                            // dash-separated parts is cut to the first two: "10-5-2" becomes
                            // "10-5", while "3-1" stays unchanged.
                            if (game.getSeriesSummary() != null) {
                                String[] parsed = sogOrRecord.split("-");
                                if (parsed.length > 2) {
                                    sogOrRecord = parsed[0] + "-" + parsed[1];
                                }
                            }
                        }
                    }
                }
            }

            return sogOrRecord;
        }

        private int setupStatusColor() {
            // The default color stays when the line score or status is missing, or when the game
            // is neither finished nor live.
            int statusColor = nhlImageUtil.getColor(R.color.tv_game_status_default);
            LineScore lineScore = game.getLineScore();
            Status status = game.getStatus();
            if (lineScore != null) {
                if (status != null) {
                    if (status.isFinished()) {
                        statusColor = nhlImageUtil.getColor(R.color.tv_game_status_final);
                    } else if (status.isLive()) {
                        // With scores hidden, overtime or action never changes the color; only the
                        // plain live color is used.
                        if (showScores && (game.isInOvertime() || game.hasAction())) {
                            statusColor = nhlImageUtil.getColor(R.color.tv_game_status_live_action);
                        } else {
                            statusColor = nhlImageUtil.getColor(R.color.tv_game_status_live);
                        }
                    }
                }
            }

            return statusColor;
        }

        /**
         * Returns the team abbreviation, or null when the side or its team is missing.
         */
        private String setupTeamTri(boolean homeTeam) {
            String triCode = null;
            TeamAndScore teamAndScore = homeTeam ? game.getHomeTeam() : game.getAwayTeam();
            if (teamAndScore != null) {
                Team team = teamAndScore.getTeam();
                if (team != null) {
                    triCode = team.getAbbreviation();
                }
            }

            return triCode;
        }
    }
}
