/*
 * Carries a league's identity, season calendar dates and team counts, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the same
 * fields in the same order and with matching kinds: ints, strings, one byte per boolean, and
 * Java-serialized LocalDate and TimeZone values. CREATOR rebuilds a League from a parcel through
 * that constructor. toString lists most fields one per line for logging.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TimeZone;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.joda.time.LocalDate;

/**
 * Lombok generates the public no-argument constructor and a getter and setter for every field; the
 * protected Parcel constructor is separate from these.
 */
@NoArgsConstructor
@Getter
@Setter
public class League implements Parcelable {
    private int id;
    private String name;
    private String link;
    private String nameShort;
    private String nameAbbreviation;
    private String seasonState;
    private boolean hasWildcard;
    private LocalDate lastDayOfSeason;
    private LocalDate lastDayOfRegularSeason;
    private LocalDate firstDayOfSeason;
    private LocalDate playoffsStart;
    private LocalDate playoffsEnd;
    private LocalDate springStart;
    private LocalDate allStarDate;
    private LocalDate springEnd;
    private LocalDate lastDate1stHalf;
    private LocalDate firstDate2ndHalf;
    private boolean hasSplitSeason;
    private TimeZone leagueTimeZone;
    private int games;
    private boolean hasPlayoffPoints;
    private int totalTeams;
    private int totalWildcardTeams;

    @Override
    public String toString() {

        String newline = System.getProperty("line.separator");

        StringBuffer sb = new StringBuffer();
        // Class.toString gives "class " followed by the fully qualified name, not just the simple
        // name.
        sb.append("***" + League.class.toString() + "***" + newline);
        sb.append("id: " + this.id + newline);
        sb.append("name: " + this.name + newline);
        sb.append("link: " + this.link + newline);
        sb.append("nameShort: " + this.nameShort + newline);
        sb.append("nameAbbreviation: " + this.nameAbbreviation + newline);
        sb.append("seasonState: " + this.seasonState + newline);
        sb.append("hasWildcard: " + this.hasWildcard + newline);
        sb.append("lastDayOfSeason: " + this.lastDayOfSeason + newline);
        sb.append("lastDayOfRegularSeason: " + this.lastDayOfRegularSeason + newline);
        sb.append("firstDayOfSeason: " + this.firstDayOfSeason + newline);
        sb.append("playoffsStart: " + this.playoffsStart + newline);
        sb.append("playoffsEnd: " + this.playoffsEnd + newline);
        sb.append("springStart: " + this.springStart + newline);
        sb.append("allStarDate: " + this.allStarDate + newline);
        sb.append("springEnd: " + this.springEnd + newline);
        sb.append("lastDate1stHalf: " + this.lastDate1stHalf + newline);
        sb.append("firstDate2ndHalf: " + this.firstDate2ndHalf + newline);
        sb.append("hasSplitSeason: " + this.hasSplitSeason + newline);
        sb.append("leagueTimeZone: " + this.leagueTimeZone + newline);
        sb.append("totalTeams: " + this.totalTeams + newline);
        sb.append("totalWildcardTeams: " + this.totalWildcardTeams + newline);

        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.link);
        dest.writeString(this.nameShort);
        dest.writeString(this.nameAbbreviation);
        dest.writeString(this.seasonState);
        // Booleans go in as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.hasWildcard ? (byte) 1 : (byte) 0);
        // Dates and the time zone go through Java serialization; a null date is written as a null
        // marker and read back as null.
        dest.writeSerializable(this.lastDayOfSeason);
        dest.writeSerializable(this.lastDayOfRegularSeason);
        dest.writeSerializable(this.firstDayOfSeason);
        dest.writeSerializable(this.playoffsStart);
        dest.writeSerializable(this.playoffsEnd);
        dest.writeSerializable(this.springStart);
        dest.writeSerializable(this.allStarDate);
        dest.writeSerializable(this.springEnd);
        dest.writeSerializable(this.lastDate1stHalf);
        dest.writeSerializable(this.firstDate2ndHalf);
        dest.writeByte(this.hasSplitSeason ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.leagueTimeZone);
        // games is written after the time zone and before hasPlayoffPoints, and the constructor
        // must read it at the same point.
        dest.writeInt(this.games);
        dest.writeByte(this.hasPlayoffPoints ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalTeams);
        dest.writeInt(this.totalWildcardTeams);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; moving a field on either side
     * shifts every later value and can fail the casts below.
     */
    protected League(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.link = in.readString();
        this.nameShort = in.readString();
        this.nameAbbreviation = in.readString();
        this.seasonState = in.readString();
        this.hasWildcard = in.readByte() != 0;
        // The cast restores the type that writeSerializable dropped; a value of another type here
        // would throw ClassCastException.
        this.lastDayOfSeason = (LocalDate) in.readSerializable();
        this.lastDayOfRegularSeason = (LocalDate) in.readSerializable();
        this.firstDayOfSeason = (LocalDate) in.readSerializable();
        this.playoffsStart = (LocalDate) in.readSerializable();
        this.playoffsEnd = (LocalDate) in.readSerializable();
        this.springStart = (LocalDate) in.readSerializable();
        this.allStarDate = (LocalDate) in.readSerializable();
        this.springEnd = (LocalDate) in.readSerializable();
        this.lastDate1stHalf = (LocalDate) in.readSerializable();
        this.firstDate2ndHalf = (LocalDate) in.readSerializable();
        this.hasSplitSeason = in.readByte() != 0;
        this.leagueTimeZone = (TimeZone) in.readSerializable();
        this.games = in.readInt();
        this.hasPlayoffPoints = in.readByte() != 0;
        this.totalTeams = in.readInt();
        this.totalWildcardTeams = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild a League from a Parcel; newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<League> CREATOR = new Creator<League>() {
        @Override
        public League createFromParcel(Parcel source) {
            return new League(source);
        }

        @Override
        public League[] newArray(int size) {
            return new League[size];
        }
    };
}
