/*
 * Parcelable summary of one playoff series, used for series headers, filled through setters and
 * passed between Android components. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: the round number int first, then seven strings. Both methods must
 * change together because parcel values are positional.
 */
package com.obdezo.core.model.playoffs;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayoffsSeriesHeader implements Parcelable {

    /**
     * Nothing here checks the range, so a header whose round was never set reports 0.
     */
    private int oneBasedRoundNum;
    private String seriesCode;
    private String seriesSlug;
    private String seriesName;
    private String seriesShortName;
    private String conferenceName;
    private String teamAbbreviationA;
    private String teamAbbreviationB;

    public String getConferenceName() {
        return conferenceName;
    }

    public int getOneBasedRoundNum() {
        return oneBasedRoundNum;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesShortName() {
        return seriesShortName;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public String getTeamAbbreviationA() {
        return teamAbbreviationA;
    }

    public String getTeamAbbreviationB() {
        return teamAbbreviationB;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
    }

    public void setOneBasedRoundNum(int oneBasedRoundNum) {
        this.oneBasedRoundNum = oneBasedRoundNum;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSeriesShortName(String seriesShortName) {
        this.seriesShortName = seriesShortName;
    }

    public void setSeriesSlug(String seriesSlug) {
        this.seriesSlug = seriesSlug;
    }

    public void setTeamAbbreviationA(String teamAbbreviationA) {
        this.teamAbbreviationA = teamAbbreviationA;
    }

    public void setTeamAbbreviationB(String teamAbbreviationB) {
        this.teamAbbreviationB = teamAbbreviationB;
    }

    /**
     * Android uses this static CREATOR to rebuild headers and header arrays from a parcel.
     */
    public static final Creator<PlayoffsSeriesHeader> CREATOR = new Creator<PlayoffsSeriesHeader>() {
        @Override
        public PlayoffsSeriesHeader createFromParcel(Parcel parcel) {
            return new PlayoffsSeriesHeader(parcel);
        }

        @Override
        public PlayoffsSeriesHeader[] newArray(int size) {
            return new PlayoffsSeriesHeader[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings may be null; Parcel writes null strings and reads them back as null.
        parcel.writeInt(oneBasedRoundNum);
        parcel.writeString(seriesCode);
        parcel.writeString(seriesSlug);
        parcel.writeString(seriesName);
        parcel.writeString(seriesShortName);
        parcel.writeString(conferenceName);
        parcel.writeString(teamAbbreviationA);
        parcel.writeString(teamAbbreviationB);
    }

    /**
     * Setter-based construction; all strings start null and the round starts at 0.
     */
    public PlayoffsSeriesHeader() {

    }

    protected PlayoffsSeriesHeader(Parcel parcel) {
       // Mirrors writeToParcel: one int, then seven strings in the same sequence. For example,
       // swapping the two team abbreviation reads would exchange A and B.
       oneBasedRoundNum = parcel.readInt();
       seriesCode = parcel.readString();
       seriesSlug = parcel.readString();
       seriesName = parcel.readString();
       seriesShortName = parcel.readString();
       conferenceName = parcel.readString();
       teamAbbreviationA = parcel.readString();
       teamAbbreviationB = parcel.readString();
    }
}
