package com.obdezo.core.games.util;

import android.graphics.Color;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.SeriesSummary;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.List;
import java.util.Locale;

/**
 * Utility class for handling differences in game states.
 */
public class GameStateUtil {

    /**
     * Colour of a game that is live, of one that is over and of one still to come, where no palette
     * gives them (the score widget's background).
     */
    static final int LIVE_COLOR = Color.rgb(0xD2, 0x1F, 0x3C);
    static final int FINAL_COLOR = Color.rgb(0x33, 0x33, 0x33);
    static final int SCHEDULED_COLOR = Color.rgb(0x00, 0x4A, 0x8F);

    /**
     * The two colours a game screen draws its game state in: the primary one for a game whose
     * result (or live state) may be shown, the secondary one otherwise.
     */
    public static class Palette {
        public final int primaryColor;
        public final int secondaryColor;

        public Palette(int primaryColor, int secondaryColor) {
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        }
    }

    private User user;

    private ConfigManager configManager;

    private NHLSamsungHelper samsungHelper;

    public GameStateUtil(User user, ConfigManager configManager, NHLSamsungHelper samsungHelper) {
        this.user = user;
        this.configManager = configManager;
        this.samsungHelper = samsungHelper;
    }

    /**
     * Compute whether the given game gets overtime treatment.
     *
     * @param game The game to evaluate.
     * @return true if the game has the overtime feature, else false
     */
    public boolean doesGameGetOtTreatment(Game game) {
        // Overtime treatment depends only on the game's own flag; the injected user, config and
        // helper are not consulted here.
        return game.hasOvertimeFeature();
    }
    
    /**
     * Compute the winning team.
     * 
     * @param game
     * @return Winning team, or null if the game is not finished
     */
    public static Team getWinningTeam(Game game) {
        // If scores are equal in a finished game the home team is returned, because only a
        // strictly greater away score picks the away team.
        return game.getStatus().isFinished() ? 
        game.getAwayTeam().getScore() > game.getHomeTeam().getScore()
                ? game.getAwayTeam().getTeam() : game.getHomeTeam().getTeam() : null;
    }

    /**
     * The colour of a game's state marker: the palette's primary colour for a live or finished
     * game when scores may be shown, else its secondary colour (a hidden score shows no result).
     */
    public int getIndicatorColor(Game game, boolean showScores, Palette palette) {
        Status status = game.getStatus();
        return showScores && (status.isLive() || status.isFinished()) ? palette.primaryColor : palette.secondaryColor;
    }

    /**
     * The colour of a game's score text: the primary colour while it is live and scores are shown.
     */
    public int resolveTextColor(Game game, Palette palette, boolean showScores) {
        return showScores && game.getStatus().isLive() ? palette.primaryColor : palette.secondaryColor;
    }

    /**
     * The score widget's background for a game: live, over (only when scores may be shown) or to
     * come.
     */
    public int getBackgroundColor(Game game, boolean revealScores) {
        if (game.getStatus().isLive()) {
            return LIVE_COLOR;
        }
        return revealScores && game.getStatus().isFinished() ? FINAL_COLOR : SCHEDULED_COLOR;
    }

    /**
     * A game has a game centre unless it is postponed, to be decided, or the scoreboard config
     * hides it.
     */
    public boolean shouldShowGameCenterButton(ScoreboardConfig config, Game game) {
        Status status = game.getStatus();
        if (status.isPostponed() || status.isTBD() || game.getGamePk() == null) {
            return false;
        }
        List<String> hidden = config == null ? null : config.getHideGames();
        return hidden == null || !hidden.contains(String.valueOf(game.getGamePk().getValue()));
    }

    /**
     * A game's broadcasters are not named for a team the user is blacked out from.
     */
    public boolean shouldHideBroadcastLabel(Team team, User user) {
        return team != null && team.getId() != null
                && user.getBlackedOutTeams().contains(String.valueOf(team.getId().getValue()));
    }

    /**
     * The skaters of each side, e.g. "5 ON 3", the side on the power play first.
     */
    public String formatPowerPlay(int powerPlayPlayers, int shortHandedPlayers) {
        return String.format(Locale.getDefault(), "%d ON %d", powerPlayPlayers, shortHandedPlayers);
    }

    /**
     * A game's situation as its strip shows it: the state and the time left in it.
     */
    public String formatSituation(String situationTime, String situationState) {
        if (situationState == null || situationState.isEmpty()) {
            return "";
        }
        return situationTime == null || situationTime.isEmpty() ? situationState : situationState + " " + situationTime;
    }

    /**
     * The state of a game's situation: "PP" for a plain power play, the skaters of each side where
     * a side is two men short or the teams play with fewer than their full strength (3 in a regular
     * season overtime, 5 otherwise), "EN" for an empty net; the all-star game has none.
     */
    public String getSituationState(boolean awayPowerPlay, boolean homePowerPlay, int awaySkaters, int homeSkaters,
                                    String gameType, boolean isOvertime) {
        if ("a".equalsIgnoreCase(gameType)) {
            return "";
        }
        int fullStrength = isOvertime && "r".equalsIgnoreCase(gameType) ? 3 : 5;
        if (awayPowerPlay || homePowerPlay) {
            int powerPlay = awayPowerPlay ? awaySkaters : homeSkaters;
            int shortHanded = awayPowerPlay ? homeSkaters : awaySkaters;
            if (powerPlay - shortHanded > 1 || powerPlay < fullStrength) {
                return formatPowerPlay(powerPlay, shortHanded);
            }
            return "PP";
        }
        if (Math.max(awaySkaters, homeSkaters) > fullStrength) {
            return "EN";
        }
        return "";
    }

    /**
     * A scheduled game's start time in the device's zone, or "" while it is to be decided.
     */
    public String formatGameTime(Game game) {
        if (game.getStatus().isTBD() || game.getGameDate() == null) {
            return "";
        }
        return DateTimeFormat.forPattern("h:mm a").print(new DateTime(game.getGameDate()));
    }

    /**
     * A game's status line: its start (with the day where asked), "Live" where the live state may
     * not be shown, the period and clock while it is on, "Final" (with OT or SO) once it is over.
     */
    public String getGameStatusText(Game game, boolean allowDayWithGameTime, boolean hideLiveState) {
        Status status = game.getStatus();
        if (status.isPostponed()) {
            return status.getDetailedState();
        }
        if (status.isTBD()) {
            return "TBD";
        }
        if (status.isFinished()) {
            return game.buildFinalStatus(new StringBuilder("Final"));
        }
        if (status.isLive()) {
            return hideLiveState ? "Live" : game.getStatusString();
        }
        if (allowDayWithGameTime && game.getGameDate() != null) {
            return DateTimeFormat.forPattern("EEE ").print(new DateTime(game.getGameDate())) + formatGameTime(game);
        }
        return formatGameTime(game);
    }

    /**
     * The label above a game: its playoff game (with the series' state where asked), or the kind of
     * game for pre-season and all-star games.
     */
    public String getGameLabelText(Game game, boolean withSeriesStatus) {
        SeriesSummary summary = game.getSeriesSummary();
        if (game.isPlayoffs() && summary != null) {
            String label = summary.getGameLabel() == null ? "" : summary.getGameLabel();
            String seriesStatus = summary.getSeriesStatusShort();
            return withSeriesStatus && seriesStatus != null && !seriesStatus.isEmpty() ? label + " • " + seriesStatus : label;
        }
        if (game.isAllStar()) {
            return "All-Star";
        }
        if (game.isPreseason()) {
            return "Preseason";
        }
        return "";
    }

    /**
     * The label of a game the league shows for free ("Free Game"), empty for the others (the same
     * whether scores are shown or not).
     */
    public String getFreeGameLabel(Game game, boolean showScores) {
        return game.isFreeGame() ? "Free Game" : "";
    }

    /**
     * The colour of a game's status divider: the background colour of its state (a finished game
     * shows its result colour only when scores may be shown).
     */
    public int getStatusColor(Game game, boolean showScores) {
        return getBackgroundColor(game, showScores);
    }

    /**
     * Whether a side with this score may have pulled its goalie: it trails by one or two goals.
     */
    public boolean isEmptyNetSituation(int score, int opponentScore) {
        int behind = opponentScore - score;
        return behind == 1 || behind == 2;
    }

    /**
     * A live game's clock as a score row shows it: the time left and the period, or either alone.
     */
    public String getFormattedClock(String timeRemaining, String periodLabel) {
        boolean noTime = timeRemaining == null || timeRemaining.isEmpty();
        boolean noPeriod = periodLabel == null || periodLabel.isEmpty();
        if (noTime) {
            return noPeriod ? "" : periodLabel;
        }
        return noPeriod ? timeRemaining : timeRemaining + " " + periodLabel;
    }
}
