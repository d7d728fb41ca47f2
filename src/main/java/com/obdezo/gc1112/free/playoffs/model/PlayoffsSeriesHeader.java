/*
 * Holds the short summary of one playoff series (round number, series code and slug, full and
 * short names, conference and the two team abbreviations) and passes it between Android components
 * as a Parcelable. writeToParcel writes the eight fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Keys lists JsonPath expressions
 * locating each value in a series JSON object.
 */
package com.obdezo.gc1112.free.playoffs.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayoffsSeriesHeader implements Parcelable {
    /**
     * Stays 0 until setOneBasedRoundNum is called; Keys holds no path for it, so it is not read
     * from the series JSON by those expressions.
     */
    private int oneBasedRoundNum;
    private String seriesCode;
    private String seriesSlug;
    private String seriesName;
    private String seriesShortName;
    private String conferenceName;
    private String teamAbbreviationA;
    private String teamAbbreviationB;

    public PlayoffsSeriesHeader() {
    }

    /**
     * Reads the int first and then seven strings, in exactly the order writeToParcel writes them.
     * A change to one method must be mirrored in the other, or later fields pick up the wrong
     * values.
     */
    protected PlayoffsSeriesHeader(Parcel in) {
        oneBasedRoundNum = in.readInt();
        seriesCode = in.readString();
        seriesSlug = in.readString();
        seriesName = in.readString();
        seriesShortName = in.readString();
        conferenceName = in.readString();
        teamAbbreviationA = in.readString();
        teamAbbreviationB = in.readString();
    }

    public int getOneBasedRoundNum() {
        return oneBasedRoundNum;
    }

    public void setOneBasedRoundNum(int oneBasedRoundNum) {
        this.oneBasedRoundNum = oneBasedRoundNum;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public void setSeriesSlug(String seriesSlug) {
        this.seriesSlug = seriesSlug;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesShortName() {
        return seriesShortName;
    }

    public void setSeriesShortName(String seriesShortName) {
        this.seriesShortName = seriesShortName;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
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

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(oneBasedRoundNum);
        dest.writeString(seriesCode);
        dest.writeString(seriesSlug);
        dest.writeString(seriesName);
        dest.writeString(seriesShortName);
        dest.writeString(conferenceName);
        dest.writeString(teamAbbreviationA);
        dest.writeString(teamAbbreviationB);
    }

    /**
     * Rebuilds headers through the protected constructor. newArray gives an array of the requested
     * size filled with null.
     */
    public static final Parcelable.Creator<PlayoffsSeriesHeader> CREATOR
            = new Parcelable.Creator<PlayoffsSeriesHeader>() {
        public PlayoffsSeriesHeader createFromParcel(Parcel in) {
            return new PlayoffsSeriesHeader(in);
        }

        public PlayoffsSeriesHeader[] newArray(int size) {
            return new PlayoffsSeriesHeader[size];
        }
    };

    /**
     * SERIES_NAME and SERIES_SHORT_NAME read the matchupName and matchupShortName entries, so the
     * header's series name is the matchup title rather than a separate series field.
     */
    interface Keys {
        String SERIES_CODE = "$.seriesCode";
        String TEAM_ABBREVIATION_A = "$.names.teamAbbreviationA";
        String TEAM_ABBREVIATION_B = "$.names.teamAbbreviationB";
        String SERIES_NAME = "$.names.matchupName";
        String SERIES_SHORT_NAME = "$.names.matchupShortName";
        String CONFERENCE_NAME = "$.conference.name";
        String SERIES_SLUG = "$.names.seriesSlug";
    }
}
