/*
 * Mutable holder for one playoff series' detail, filled through setters after the no-argument
 * constructor and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because parcel values carry no names.
 * A new field has to be added at the same position in both. currentGameTime is not written to the
 * parcel, so an instance rebuilt from a parcel holds null there.
 */
package com.obdezo.core.model.playoffs;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.games.MatchupTeam;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Series-level stats for the playoffs series detail screen.
 */
public class PlayoffsSeriesDetail implements Parcelable {

    /**
     * series code, ex. MON-TB
     */
    private String seriesCode;

    /**
     * abbreviation, ex. NSH for Nashville Predators
     */
    private String teamAbbreviationA;
    private String teamAbbreviationB;


    private int homeTeamId;
    private int awayTeamId;
    private String homeTeamName;
    private String awayTeamName;

    /**
     * ex. NSH-SJS
     */
    private String matchupName;

    /**
     * ex. NSH leads 2-0
     */
    private String seriesSummary;

    /**
     * 1 thru 7
     */
    private int currentGameNum;

    /**
     * all games of the series
     */
    private List<PlayoffsSeriesDetailGame> gameList;

    private String seriesSlug;

    /**
     * Both start false, so a series with no result set marks neither team as eliminated.
     */
    private boolean homeTeamLostSeries = false;
    private boolean awayTeamLostSeries = false;
    private String roundName;
    /**
     * Parceled as a typed list through MatchupTeam.CREATOR, so MatchupTeam must itself be
     * Parcelable.
     */
    private List<MatchupTeam> matchupTeams;
    private DateTime currentGameTime;

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getCurrentGameNum() {
        return currentGameNum;
    }

    public DateTime getCurrentGameTime() { return currentGameTime; }

    public List<PlayoffsSeriesDetailGame> getGameList() {
        return gameList;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getMatchupName() {
        return matchupName;
    }

    public List<MatchupTeam> getMatchupTeams() { return matchupTeams; }

    public String getRoundName() {
        return roundName;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public String getSeriesSummary() {
        return seriesSummary;
    }

    public String getTeamAbbreviationA() {
        return teamAbbreviationA;
    }

    public String getTeamAbbreviationB() {
        return teamAbbreviationB;
    }

    public boolean isAwayTeamLostSeries() {
        return awayTeamLostSeries;
    }

    public boolean isHomeTeamLostSeries() {
        return homeTeamLostSeries;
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

    public void setCurrentGameNum(int currentGameNum) {
        this.currentGameNum = currentGameNum;
    }

    public void setCurrentGameTime(DateTime currentGameTime) { this.currentGameTime = currentGameTime; }

    public void setGameList(List<PlayoffsSeriesDetailGame> gameList) {
        this.gameList = gameList;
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

    public void setMatchupName(String matchupName) {
        this.matchupName = matchupName;
    }

    public void setMatchupTeams(List<MatchupTeam> matchupTeams) { this.matchupTeams = matchupTeams; }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesSlug(String seriesSlug) {
        this.seriesSlug = seriesSlug;
    }

    public void setSeriesSummary(String seriesSummary) {
        this.seriesSummary = seriesSummary;
    }

    public void setTeamAbbreviationA(String teamAbbreviationA) {
        this.teamAbbreviationA = teamAbbreviationA;
    }

    public void setTeamAbbreviationB(String teamAbbreviationB) {
        this.teamAbbreviationB = teamAbbreviationB;
    }

    /**
     * Android finds this static field by name to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<PlayoffsSeriesDetail> CREATOR = new Creator<PlayoffsSeriesDetail>() {
        @Override
        public PlayoffsSeriesDetail createFromParcel(Parcel parcel) {
            return new PlayoffsSeriesDetail(parcel);
        }

        @Override
        public PlayoffsSeriesDetail[] newArray(int size) {
            return new PlayoffsSeriesDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the wire format and matches the Parcel constructor line for line.
        parcel.writeString(seriesCode);
        parcel.writeString(teamAbbreviationA);
        parcel.writeString(teamAbbreviationB);
        parcel.writeInt(homeTeamId);
        parcel.writeInt(awayTeamId);
        parcel.writeString(homeTeamName);
        parcel.writeString(awayTeamName);
        parcel.writeString(matchupName);
        parcel.writeString(seriesSummary);
        parcel.writeInt(currentGameNum);
        // writeTypedList records a null list as -1, which createTypedArrayList reads back as null,
        // so a null gameList survives the round trip.
        parcel.writeTypedList(gameList);
        parcel.writeString(seriesSlug);
        // Booleans are written as the ints 1 or 0.
        parcel.writeInt(homeTeamLostSeries ? 1 : 0);
        parcel.writeInt(awayTeamLostSeries ? 1 : 0);
        parcel.writeString(roundName);
        parcel.writeTypedList(matchupTeams);
    }

    /**
     * Used by code that fills the object through setters; reference fields start null and numbers
     * start at zero.
     */
    public PlayoffsSeriesDetail() {

    }

    /**
     * Reads fields in exactly the writeToParcel order. Reading any field out of turn shifts every
     * field after it; for example, swapping the two team-id reads would exchange the home and away
     * ids.
     */
    protected PlayoffsSeriesDetail(Parcel parcel) {
        seriesCode = parcel.readString();
        teamAbbreviationA = parcel.readString();
        teamAbbreviationB = parcel.readString();
        homeTeamId = parcel.readInt();
        awayTeamId = parcel.readInt();
        homeTeamName = parcel.readString();
        awayTeamName = parcel.readString();
        matchupName = parcel.readString();
        seriesSummary = parcel.readString();
        currentGameNum = parcel.readInt();
        // Uses PlayoffsSeriesDetailGame.CREATOR, so that type's own write and read order must also
        // agree.
        gameList = parcel.createTypedArrayList(PlayoffsSeriesDetailGame.CREATOR);
        seriesSlug = parcel.readString();
        // Only a stored 1 decodes as true; any other int gives false.
        homeTeamLostSeries = (parcel.readInt() == 1);
        awayTeamLostSeries = (parcel.readInt() == 1);
        roundName = parcel.readString();
        matchupTeams = parcel.createTypedArrayList(MatchupTeam.CREATOR);
    }
}
