/*
 * Holds the display values for one playoff game within a round: both teams, scores, period and
 * clock, status strings, series and conference details, and the user's favorite and following
 * flags. Each field has its own setter and getter and is returned exactly as stored, so nothing
 * keeps the flattened values in step with the Game object held beside them. Only the three status
 * checks compute anything, each by an exact, case-sensitive comparison of the stored status
 * strings.
 */
package com.obdezo.core.model.playoffs;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MatchupTeam;

import java.util.List;

import org.joda.time.DateTime;

public class RoundGameViewModel {

    private String awayTeamAbbreviation;
    private int awayTeamId;
    private String awayTeamName;
    /**
     * Scores are plain ints that default to 0, so a view model whose score was never set reads the
     * same as a scoreless team.
     */
    private int awayTeamScore;

    private String broadcasterName;

    /**
     * Stored as a raw int exactly as given; nothing in this class converts or checks it.
     */
    private int conferenceHeaderColor;
    private int conferenceId;
    private String conferenceName;

    /**
     * The period number, its ordinal text and the remaining-time text are separate values; setting
     * one does not update the others.
     */
    private int currentPeriod;
    private String currentPeriodOrdinal;
    private String currentPeriodTimeRemaining;

    /**
     * Favorite and following are independent flags, so both may be true at once.
     */
    private boolean favoriteGame;
    private boolean followingGame;

    /**
     * Kept by reference next to the flattened fields; setGame copies nothing out of it, so the
     * individual setters must still be called to fill the team, score and status values.
     */
    private Game game;
    private String gameHeader;
    private String gameLabel;
    private int gameNumber;
    private String gamePk;
    /**
     * The abstract and detailed states drive isLive, isScheduled and isFinal, while the status
     * code is stored but read by none of them.
     */
    private String gameStatusAbstractState;
    private String gameStatusCode;
    private String gameStatusDetailedState;
    private String gameSubHeader;
    /**
     * A Joda DateTime, which is immutable, so the stored value cannot change after it is set; null
     * until setGameTime is called.
     */
    private DateTime gameTime;

    private String homeTeamAbbreviation;
    private int homeTeamId;
    private String homeTeamName;
    private int homeTeamScore;

    /**
     * The setter keeps the caller's list reference without copying, so later changes the caller
     * makes to that list show through the getter.
     */
    private List<MatchupTeam> matchupTeams;

    /**
     * Round name and number are set separately; nothing here checks that they describe the same
     * round.
     */
    private String roundName;
    private int roundNumber;

    /**
     * Series id and slug are independent strings, each null until set.
     */
    private String seriesId;
    private String seriesSlug;

    /**
     * The A and B logo and code pairs are stored apart from the home and away fields, and nothing
     * in this class links A or B to either side.
     */
    private String tbdLogoA;
    private String tbdLogoB;
    private String teamCodeA;
    private String teamCodeB;

    /**
     * Both lost-series flags start false and are set independently, so both may be true or both
     * false.
     */
    private boolean homeTeamLostSeries = false;
    private boolean awayTeamLostSeries = false;

    public String getAwayTeamAbbreviation() {
        return awayTeamAbbreviation;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getBroadcasterName() {
        return broadcasterName;
    }

    public int getConferenceHeaderColor() {
        return conferenceHeaderColor;
    }

    public int getConferenceId() {
        return conferenceId;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public String getCurrentPeriodOrdinal() {
        return currentPeriodOrdinal;
    }

    public String getCurrentPeriodTimeRemaining() {
        return currentPeriodTimeRemaining;
    }

    public Game getGame() {
        return game;
    }

    public String getGameHeader() {
        return gameHeader;
    }

    public String getGameLabel() {
        return gameLabel;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public String getGamePk() {
        return gamePk;
    }

    public String getGameStatusAbstractState() {
        return gameStatusAbstractState;
    }

    public String getGameStatusCode() {
        return gameStatusCode;
    }

    public String getGameStatusDetailedState() {
        return gameStatusDetailedState;
    }

    public String getGameSubHeader() {
        return gameSubHeader;
    }

    public DateTime getGameTime() {
        return gameTime;
    }

    public String getHomeTeamAbbreviation() {
        return homeTeamAbbreviation;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }

    public List<MatchupTeam> getMatchupTeams() {
        return matchupTeams;
    }

    public String getRoundName() {
        return roundName;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public String getTbdLogoA() {
        return tbdLogoA;
    }

    public String getTbdLogoB() {
        return tbdLogoB;
    }

    public String getTeamCodeA() {
        return teamCodeA;
    }

    public String getTeamCodeB() {
        return teamCodeB;
    }

    public boolean isAwayTeamLostSeries() {
        return awayTeamLostSeries;
    }

    public boolean isFavoriteGame() {
        return favoriteGame;
    }

    /**
     * Only the detailed state decides this, and only an exact match counts: "Final" gives true,
     * while "final", "Final OT" or a null state give false. The abstract state is ignored.
     */
    public boolean isFinal() {
        return "Final".equals(gameStatusDetailedState);
    }

    public boolean isFollowingGame() {
        return followingGame;
    }

    public boolean isHomeTeamLostSeries() {
        return homeTeamLostSeries;
    }

    /**
     * True when the abstract state is exactly "Live", or when the detailed state is exactly
     * "Pre-Game", whatever the abstract state holds. For example, abstract "Preview" with detailed
     * "Pre-Game" makes both isLive and isScheduled return true, so the status checks are not
     * mutually exclusive.
     */
    public boolean isLive() {
        return "Live".equals(gameStatusAbstractState) ||
                "Pre-Game".equals(gameStatusDetailedState);
    }

    /**
     * An abstract or detailed state of exactly "Preview" counts as scheduled. A game whose states
     * are null or any other text is neither scheduled, live nor final.
     */
    public boolean isScheduled() {
        return "Preview".equals(gameStatusAbstractState) || "Preview".equals(gameStatusDetailedState);
    }

    public void setAwayTeamAbbreviation(String awayTeamAbbreviation) {
        this.awayTeamAbbreviation = awayTeamAbbreviation;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamLostSeries(boolean awayTeamLostSeries) {
        this.awayTeamLostSeries = awayTeamLostSeries;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setAwayTeamScore(int awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public void setBroadcasterName(String broadcasterName) {
        this.broadcasterName = broadcasterName;
    }

    public void setConferenceHeaderColor(int conferenceHeaderColor) {
        this.conferenceHeaderColor = conferenceHeaderColor;
    }

    public void setConferenceId(int conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setCurrentPeriodOrdinal(String currentPeriodOrdinal) {
        this.currentPeriodOrdinal = currentPeriodOrdinal;
    }

    public void setCurrentPeriodTimeRemaining(String currentPeriodTimeRemaining) {
        this.currentPeriodTimeRemaining = currentPeriodTimeRemaining;
    }

    public void setFavoriteGame(boolean favoriteGame) {
        this.favoriteGame = favoriteGame;
    }

    public void setFollowingGame(boolean followingGame) {
        this.followingGame = followingGame;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public void setGameHeader(String gameHeader) {
        this.gameHeader = gameHeader;
    }

    public void setGameLabel(String gameLabel) {
        this.gameLabel = gameLabel;
    }

    public void setGameNumber(int gameNumber) {
        this.gameNumber = gameNumber;
    }

    public void setGamePk(String gamePk) {
        this.gamePk = gamePk;
    }

    public void setGameStatusAbstractState(String gameStatusAbstractState) {
        this.gameStatusAbstractState = gameStatusAbstractState;
    }

    public void setGameStatusCode(String gameStatusCode) {
        this.gameStatusCode = gameStatusCode;
    }

    public void setGameStatusDetailedState(String gameStatusDetailedState) {
        this.gameStatusDetailedState = gameStatusDetailedState;
    }

    public void setGameSubHeader(String gameSubHeader) {
        this.gameSubHeader = gameSubHeader;
    }

    public void setGameTime(DateTime gameTime) {
        this.gameTime = gameTime;
    }

    public void setHomeTeamAbbreviation(String homeTeamAbbreviation) {
        this.homeTeamAbbreviation = homeTeamAbbreviation;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamLostSeries(boolean homeTeamLostSeries) {
        this.homeTeamLostSeries = homeTeamLostSeries;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setHomeTeamScore(int homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public void setMatchupTeams(List<MatchupTeam> matchupTeams) {
        this.matchupTeams = matchupTeams;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setRoundNumber(int roundNumber) {
        this.roundNumber = roundNumber;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesSlug(String seriesSlug) {
        this.seriesSlug = seriesSlug;
    }

    public void setTbdLogoA(String tbdLogoA) {
        this.tbdLogoA = tbdLogoA;
    }

    public void setTbdLogoB(String tbdLogoB) {
        this.tbdLogoB = tbdLogoB;
    }

    public void setTeamCodeA(String teamCodeA) {
        this.teamCodeA = teamCodeA;
    }

    public void setTeamCodeB(String teamCodeB) {
        this.teamCodeB = teamCodeB;
    }
}
