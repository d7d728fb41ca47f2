/*
 * Flat view data for one bracket matchup: the id, code and seed rank of each of two teams, the
 * series status and code, the current game's status, and whether each team lost the series. The
 * getters for ranks and series status turn null into an empty string, while the codes and game
 * status may come back null. The nested Keys interface lists the JSONPath expressions that locate
 * these values in a matchup document.
 */
package com.obdezo.gc1112.free.playoffs.model;

public class BracketMatchupViewModel {
    private int team1Id;
    private String team1Code;
    private String team1Rank;

    private int team2Id;
    private String team2Code;
    private String team2Rank;

    private String seriesStatus;
    private String seriesCode;

    // Live, Preview, etc
    private String gameStatus;

    private boolean teamOneLostSeries = false;
    private boolean teamTwoLostSeries = false;

    public int getTeam1Id() {
        return team1Id;
    }

    public void setTeam1Id(final int team1Id) {
        this.team1Id = team1Id;
    }

    public String getTeam1Code() {
        return team1Code;
    }

    public void setTeam1Code(final String team1Code) {
        this.team1Code = team1Code;
    }

    /**
     * Null becomes an empty string so callers can show the rank without a null check, and
     * getTeam2Rank and getSeriesStatus do the same.
     */
    public String getTeam1Rank() {
        return team1Rank == null ? "" : team1Rank;
    }

    public void setTeam1Rank(final String team1Rank) {
        this.team1Rank = team1Rank;
    }

    public int getTeam2Id() {
        return team2Id;
    }

    public void setTeam2Id(final int team2Id) {
        this.team2Id = team2Id;
    }

    public String getTeam2Code() {
        return team2Code;
    }

    public void setTeam2Code(final String team2Code) {
        this.team2Code = team2Code;
    }

    public String getTeam2Rank() {
        return team2Rank == null ? "" : team2Rank;
    }

    public void setTeam2Rank(final String team2Rank) {
        this.team2Rank = team2Rank;
    }

    public String getSeriesStatus() {
        return seriesStatus == null ? "" : seriesStatus;
    }

    public void setSeriesStatus(final String seriesStatus) {
        this.seriesStatus = seriesStatus;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(final String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(final String gameStatus) {
        this.gameStatus = gameStatus;
    }

    /**
     * Counts a Preview game as live as well. The comparison is exact and case-sensitive, so a null
     * or differently cased status gives false.
     */
    public boolean isLive() {
        return "Live".equals(gameStatus) || "Preview".equals(gameStatus);
    }

    public boolean isTeamOneLostSeries() {
        return teamOneLostSeries;
    }

    public void setTeamOneLostSeries(boolean teamOneLostSeries) {
        this.teamOneLostSeries = teamOneLostSeries;
    }

    public boolean isTeamTwoLostSeries() {
        return teamTwoLostSeries;
    }

    public void setTeamTwoLostSeries(boolean teamTwoLostSeries) {
        this.teamTwoLostSeries = teamTwoLostSeries;
    }

    /**
     * This interface is package-private, so only code in this package reads these paths. Team one
     * maps to matchupTeams[0] and team two to matchupTeams[1]. Ranks come from each seed's type
     * and codes come from the names block. The GAME_ONE keys read the home and away team ids of
     * the first scheduled game.
     */
    interface Keys {
        String TEAM_ID_1 = "$.matchupTeams[0].team.id";
        String TEAM_RANK_1 = "$.matchupTeams[0].seed.type";
        String TEAM_WINS_1 = "$.matchupTeams[0].seriesRecord.wins";
        String TEAM_CODE_1 = "$.names.teamAbbreviationA";

        String TEAM_ID_2 = "$.matchupTeams[1].team.id";
        String TEAM_RANK_2 = "$.matchupTeams[1].seed.type";
        String TEAM_WINS_2 = "$.matchupTeams[1].seriesRecord.wins";
        String TEAM_CODE_2 = "$.names.teamAbbreviationB";

        String GAME_ONE_TEAM_ONE_ID = "$.schedule[0].dates[0].games[0].teams.home.team.id";
        String GAME_ONE_TEAM_TWO_ID = "$.schedule[0].dates[0].games[0].teams.away.team.id";

        String SERIES_STATUS = "$.currentGame.seriesSummary.seriesStatusShort";
        String SERIES_CODE = "$.seriesCode";

    }
}
