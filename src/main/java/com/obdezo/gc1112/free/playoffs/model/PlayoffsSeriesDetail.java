/*
 * Holds the detail of one playoff series (series code, the two team abbreviations, home and away
 * ids and names, matchup title, status summary, current game number and time, its games and which
 * side lost) and carries it between Android components as a Parcelable. Callers fill it through
 * setters. writeToParcel flattens the parceled fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The nested Keys
 * interface lists JsonPath expressions that locate each value inside one series JSON object.
 */
package com.obdezo.gc1112.free.playoffs.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.joda.time.DateTime;

public class PlayoffsSeriesDetail implements Parcelable {
    private String seriesCode;
    private String teamAbbreviationA;
    private String teamAbbreviationB;
    private int homeTeamId;
    private int awayTeamId;
    private String homeTeamName;
    private String awayTeamName;
    private String matchupName;
    private String seriesSummary;
    private DateTime currentGameTime;
    private int currentGameNum;
    /**
     * Each element is parceled through PlayoffsSeriesDetailGame.CREATOR, so it must stay of that
     * Parcelable type. A null list is written as length -1 and read back as null.
     */
    private List<PlayoffsSeriesDetailGame> gameList;
    private String seriesSlug;
    /**
     * Both flags start false, so a detail built without calling their setters reports that neither
     * team lost the series.
     */
    private boolean homeTeamLostSeries = false;
    private boolean awayTeamLostSeries = false;

    public PlayoffsSeriesDetail() {
    }

    /**
     * Parcel values carry no names, so each read here must match writeToParcel in position and
     * type. Inserting or reordering a field on only one side shifts every later value.
     */
    protected PlayoffsSeriesDetail(Parcel in) {
        seriesCode = in.readString();
        teamAbbreviationA = in.readString();
        teamAbbreviationB = in.readString();
        homeTeamId = in.readInt();
        awayTeamId = in.readInt();
        homeTeamName = in.readString();
        awayTeamName = in.readString();
        matchupName = in.readString();
        seriesSummary = in.readString();
        currentGameNum = in.readInt();
        gameList = in.createTypedArrayList(PlayoffsSeriesDetailGame.CREATOR);
        seriesSlug = in.readString();
        // Booleans travel as ints: 1 reads as true, and any other value, including 0, reads as
        // false.
        homeTeamLostSeries = in.readInt() == 1;
        awayTeamLostSeries = in.readInt() == 1;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getTeamAbbreviationA() {
        return teamAbbreviationA;
    }

    public void setTeamAbbreviationA(String teamAbbreviationA) {
        this.teamAbbreviationA = teamAbbreviationA;
    }

    public String getTeamAbbreviationB() {
        return teamAbbreviationB;
    }

    public void setTeamAbbreviationB(String teamAbbreviationB) {
        this.teamAbbreviationB = teamAbbreviationB;
    }

    public String getMatchupName() {
        return matchupName;
    }

    public void setMatchupName(String matchupName) {
        this.matchupName = matchupName;
    }

    public String getSeriesSummary() {
        return seriesSummary;
    }

    public void setSeriesSummary(String seriesSummary) {
        this.seriesSummary = seriesSummary;
    }

    public DateTime getCurrentGameTime() {
        return currentGameTime;
    }

    public void setCurrentGameTime(DateTime currentGameTime) {
        this.currentGameTime = currentGameTime;
    }

    public int getCurrentGameNum() {
        return currentGameNum;
    }

    public void setCurrentGameNum(int currentGameNum) {
        this.currentGameNum = currentGameNum;
    }

    public List<PlayoffsSeriesDetailGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<PlayoffsSeriesDetailGame> gameList) {
        this.gameList = gameList;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public void setSeriesSlug(String seriesSlug) {
        this.seriesSlug = seriesSlug;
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

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seriesCode);
        dest.writeString(teamAbbreviationA);
        dest.writeString(teamAbbreviationB);
        dest.writeInt(homeTeamId);
        dest.writeInt(awayTeamId);
        dest.writeString(homeTeamName);
        dest.writeString(awayTeamName);
        dest.writeString(matchupName);
        dest.writeString(seriesSummary);
        dest.writeInt(currentGameNum);
        dest.writeTypedList(gameList);
        dest.writeString(seriesSlug);
        // Written as 1 or 0 to match the == 1 comparison in the Parcel constructor.
        dest.writeInt(homeTeamLostSeries ? 1 : 0);
        dest.writeInt(awayTeamLostSeries ? 1 : 0);
    }

    /**
     * Framework hook that rebuilds an instance through the protected constructor. newArray returns
     * an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<PlayoffsSeriesDetail> CREATOR
            = new Parcelable.Creator<PlayoffsSeriesDetail>() {
        public PlayoffsSeriesDetail createFromParcel(Parcel in) {
            return new PlayoffsSeriesDetail(in);
        }

        public PlayoffsSeriesDetail[] newArray(int size) {
            return new PlayoffsSeriesDetail[size];
        }
    };

    /**
     * Paths are rooted at $, the top of one series object. Index 0 of matchupTeams is taken as
     * home and index 1 as away, so the team id paths and the TEAM_WINS pair all depend on that
     * array order.
     */
    interface Keys {
        String SERIES_ID = "$.seriesCode";
        String TEAM_ABBREVIATION_A = "$.names.teamAbbreviationA";
        String TEAM_ABBREVIATION_B = "$.names.teamAbbreviationB";
        String HOME_TEAM_ID = "$.matchupTeams[0].team.id";
        String AWAY_TEAM_ID = "$.matchupTeams[1].team.id";
        String MATCHUP_NAME = "$.names.matchupName";
        String TEAM_WINS_1 = "$.matchupTeams[0].seriesRecord.wins";
        String TEAM_WINS_2 = "$.matchupTeams[1].seriesRecord.wins";
        String SERIES_SUMMARY = "$.currentGame.seriesSummary.seriesStatus";
        String CURRENT_GAME_TIME = "$.currentGame.seriesSummary.gameTime";
        String CURRENT_GAME_NUM = "$.currentGame.seriesSummary.gameNumber";
        /**
         * Points at the whole schedule array rather than at a single value.
         */
        String SERIES_SCHEDULE = "$.schedule";
        String SERIES_SLUG = "$.names.seriesSlug";
    }
}
