/*
 * Flattens one playoff series and one of its scheduled games into plain fields for display: team
 * ids, names, abbreviations and scores, conference and round labels, headers, broadcaster, period
 * and clock, game status, time and identifiers, plus a linked Game object. Fields are filled only
 * through setters and read back through getters. The only logic is in the three status checks,
 * which classify the game by comparing the status strings with fixed literals. The nested Keys
 * interface holds JsonPath expressions that locate each value in a series JSON object; some have a
 * %s slot for the schedule index.
 */
package com.obdezo.gc1112.free.playoffs.model;

import com.obdezo.core.model.games.Game;

import org.joda.time.DateTime;

public class RoundGameViewModel {
    private String gameLabel;
    private String homeTeamName;
    private String homeTeamAbbreviation;
    private int conferenceId;
    private String conferenceName;
    /**
     * Stored as a plain int with no Keys path, so it is set by the caller through its setter
     * rather than read by those expressions.
     */
    private int conferenceHeaderColor;
    private String roundName;
    private String gameHeader;
    private String gameSubHeader;
    private int homeTeamId;
    private String teamCodeA;
    private int homeTeamScore;
    private String broadcasterName;
    private int currentPeriod;
    private String currentPeriodOrdinal;
    private String currentPeriodTimeRemaining;
    private String gameStatusDetailedState;
    private String gameStatusAbstractState;
    private DateTime gameTime;
    private int roundNumber;
    private int gameNumber;
    private int awayTeamId;
    private String teamCodeB;
    private String awayTeamAbbreviation;
    private String awayTeamName;
    private int awayTeamScore;
    /**
     * Held as a String, unlike the int team and conference ids. Its Keys path is the current
     * game's series summary, not the schedule entry.
     */
    private String gamePk;
    private String seriesSlug;
    private String seriesId;
    private String tbdLogoA;
    private String tbdLogoB;
    /**
     * Both start false, so a model built without these setters reports that neither team lost the
     * series.
     */
    private boolean homeTeamLostSeries = false;
    private boolean awayTeamLostSeries = false;
    /**
     * Setting it only stores the reference. The flattened fields are not derived from it here, so
     * the two agree only if the caller fills both consistently.
     */
    private Game game;

    public boolean isFinal() {
        // The literal-first equals is null-safe and case-sensitive, so a null state or a
        // differently cased one such as "final" gives false.
        return "Final".equals(gameStatusDetailedState);
    }

    public boolean isLive() {
        // True when the abstract state is Live or the detailed state is Pre-Game. A game with
        // abstract state Preview and detailed state Pre-Game passes both this check and
        // isScheduled, so a caller testing both gets the result of whichever it tests first.
        return "Live".equals(gameStatusAbstractState) || "Pre-Game".equals(gameStatusDetailedState);
    }

    /**
     * Scheduled when the abstract or detailed state is Preview; a game that matches none of Final,
     * Live, Pre-Game or Preview returns false from all three checks.
     */
    public boolean isScheduled() {
        return "Preview".equals(gameStatusAbstractState) || "Preview".equals(gameStatusDetailedState);
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(int roundNumber) {
        this.roundNumber = roundNumber;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(int gameNumber) {
        this.gameNumber = gameNumber;
    }

    public String getGameLabel() {
        return gameLabel;
    }

    public void setGameLabel(String gameLabel) {
        this.gameLabel = gameLabel;
    }

    public int getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(int conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
    }

    public int getConferenceHeaderColor() {
        return conferenceHeaderColor;
    }

    public void setConferenceHeaderColor(int conferenceHeaderColor) {
        this.conferenceHeaderColor = conferenceHeaderColor;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public String getGamePk() {
        return gamePk;
    }

    public void setGamePk(String gamePk) {
        this.gamePk = gamePk;
    }

    public String getGameHeader() {
        return gameHeader;
    }

    public void setGameHeader(String gameHeader) {
        this.gameHeader = gameHeader;
    }

    public String getGameSubHeader() {
        return gameSubHeader;
    }

    public void setGameSubHeader(String gameSubHeader) {
        this.gameSubHeader = gameSubHeader;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getTeamCodeA() {
        return teamCodeA;
    }

    public void setTeamCodeA(String teamCodeA) {
        this.teamCodeA = teamCodeA;
    }

    public String getHomeTeamAbbreviation() {
        return homeTeamAbbreviation;
    }

    public void setHomeTeamAbbreviation(String homeTeamAbbreviation) {
        this.homeTeamAbbreviation = homeTeamAbbreviation;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }

    public void setHomeTeamScore(int homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getTeamCodeB() {
        return teamCodeB;
    }

    public void setTeamCodeB(String teamCodeB) {
        this.teamCodeB = teamCodeB;
    }

    public String getAwayTeamAbbreviation() {
        return awayTeamAbbreviation;
    }

    public void setAwayTeamAbbreviation(String awayTeamAbbreviation) {
        this.awayTeamAbbreviation = awayTeamAbbreviation;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public int getAwayTeamScore() {
        return awayTeamScore;
    }

    public void setAwayTeamScore(int awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public boolean isHomeTeamLostSeries() {
        return homeTeamLostSeries;
    }

    public void setHomeTeamLostSeries(boolean homeTeamLostSeries) {
        this.homeTeamLostSeries = homeTeamLostSeries;
    }

    public boolean isAwayTeamLostSeries() {
        return awayTeamLostSeries;
    }

    public void setAwayTeamLostSeries(boolean awayTeamLostSeries) {
        this.awayTeamLostSeries = awayTeamLostSeries;
    }

    public String getGameStatusDetailedState() {
        return gameStatusDetailedState;
    }

    public void setGameStatusDetailedState(String gameStatusDetailedState) {
        this.gameStatusDetailedState = gameStatusDetailedState;
    }

    public String getGameStatusAbstractState() {
        return gameStatusAbstractState;
    }

    public void setGameStatusAbstractState(String gameStatusAbstractState) {
        this.gameStatusAbstractState = gameStatusAbstractState;
    }

    public DateTime getGameTime() {
        return gameTime;
    }

    public void setGameTime(DateTime gameTime) {
        this.gameTime = gameTime;
    }

    public String getBroadcasterName() {
        return broadcasterName;
    }

    public void setBroadcasterName(String broadcasterName) {
        this.broadcasterName = broadcasterName;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public void setSeriesSlug(String seriesSlug) {
        this.seriesSlug = seriesSlug;
    }

    public String getTbdLogoA() {
        return tbdLogoA;
    }

    public void setTbdLogoA(String tbdLogoA) {
        this.tbdLogoA = tbdLogoA;
    }

    public String getTbdLogoB() {
        return tbdLogoB;
    }

    public void setTbdLogoB(String tbdLogoB) {
        this.tbdLogoB = tbdLogoB;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public String getCurrentPeriodOrdinal() {
        return currentPeriodOrdinal;
    }

    public void setCurrentPeriodOrdinal(String currentPeriodOrdinal) {
        this.currentPeriodOrdinal = currentPeriodOrdinal;
    }

    public String getCurrentPeriodTimeRemaining() {
        return currentPeriodTimeRemaining;
    }

    public void setCurrentPeriodTimeRemaining(String currentPeriodTimeRemaining) {
        this.currentPeriodTimeRemaining = currentPeriodTimeRemaining;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    /**
     * Paths starting with $ read a series object directly. Those containing %s are format strings
     * expecting the schedule index; for example, String.format(Keys.GAME_TIME, 2) gives
     * $.schedule[2].dates[0].games[0].gameDate. Each schedule path reads only the first date, and
     * all of them except GAME read only the first game of that date.
     */
    interface Keys {
        String TEAM_CODE_A = "$.names.teamAbbreviationA";
        String TEAM_CODE_B = "$.names.teamAbbreviationB";
        String TEAM_WINS_1 = "$.matchupTeams[0].seriesRecord.wins";
        String TEAM_WINS_2 = "$.matchupTeams[1].seriesRecord.wins";
        String GAME_LABEL = "$.currentGame.seriesSummary.gameLabel";
        String CONFERENCE_ID = "$.conference.id";
        String CONFERENCE_NAME = "$.conference.name";
        String ROUND_NAME = "$.names.name";
        String GAME_HEADER = "$.names.matchupName";
        String GAME_SUB_HEADER = "$.currentGame.seriesSummary.seriesStatus";
        /**
         * Index 0 of matchupTeams is taken as home and index 1 as away, and the TEAM_WINS pair
         * follows that same order.
         */
        String MATCHUP_HOME_ID = "$.matchupTeams[0].team.id";
        String MATHCUP_AWAY_ID = "$.matchupTeams[1].team.id";
        /**
         * The games[*] wildcard returns every game of that first date, where the other schedule
         * paths read games[0] alone.
         */
        String GAME = "$.schedule[%s].dates[0].games[*]";
        String TEAM_HOME_ID = "$.schedule[%s].dates[0].games[0].teams.home.team.id";
        String TEAM_HOME_SCORE = "$.schedule[%s].dates[0].games[0].teams.home.score";
        String TEAM_AWAY_ID = "$.schedule[%s].dates[0].games[0].teams.away.team.id";
        String TEAM_AWAY_SCORE = "$.schedule[%s].dates[0].games[0].teams.away.score";
        /**
         * Filter expressions pick broadcast entries by their site field, and for the next two
         * paths also by language. A filter can match several entries or none, so the result is a
         * list that may be empty.
         */
        String BROADCASTER_US_ARRAY = "$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhl')]";
        String BROADCASTER_EN_CA = "$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhlCA'&&@.language=='en')]";
        String BROADCASTER_FR_CA = "$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhlCA'&&@.language=='fr')]";
        String CURRENT_PERIOD = "$.schedule[%s].dates[0].games[0].linescore.currentPeriod";
        String CURRENT_PERIOD_ORDINAL = "$.schedule[%s].dates[0].games[0].linescore.currentPeriodOrdinal";
        String CURRENT_PERIOD_TIME_REMAINING = "$.schedule[%s].dates[0].games[0].linescore.currentPeriodTimeRemaining";
        /**
         * detailedState feeds isFinal and the Pre-Game half of isLive. abstractGameState feeds the
         * Live half, and together with detailedState it feeds isScheduled.
         */
        String GAME_STATUS_DETAILED_STATE = "$.schedule[%s].dates[0].games[0].status.detailedState";
        String GAME_STATUS_ABSTRACT_STATE = "$.schedule[%s].dates[0].games[0].status.abstractGameState";
        String GAME_TIME = "$.schedule[%s].dates[0].games[0].gameDate";
        /**
         * Game number and gamePk come from the series' current game, not from the schedule entry
         * chosen by %s. When that index is not the current game, they describe a different game
         * than the score and status paths.
         */
        String GAME_NUMBER = "$.currentGame.seriesSummary.gameNumber";
        String GAME_PK = "$.currentGame.seriesSummary.gamePk";
        String SERIES_ID = "$.seriesCode";
        String SERIES_SLUG = "$.names.seriesSlug";
    }
}
