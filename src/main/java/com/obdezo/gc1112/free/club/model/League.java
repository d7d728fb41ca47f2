/*
 * Data holder for a league. It keeps the league's identity (id, names, link), its season state,
 * key season dates as Joda LocalDate values, the league time zone, flags, and team and game
 * counts. Every field has a plain getter and setter with no checks, so any field may be null, zero
 * or false until set. toString builds a multi-line text dump. The Parcelable methods copy every
 * field in one fixed order so a League can be passed between Android components.
 */
package com.obdezo.gc1112.free.club.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TimeZone;

import org.joda.time.LocalDate;

public class League implements Parcelable {

    private int id;
    private String name;
    private String link;
    private String nameShort;
    private String nameAbbreviation;
    /**
     * Season state is a free string; nothing here checks it against a set of allowed values.
     */
    private String seasonState;
    private boolean hasWildcard;
    /**
     * The dates are Joda LocalDate values with no time of day or zone. They cross parcels through
     * Java serialization, which works because LocalDate is Serializable.
     */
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
    /**
     * A java.util.TimeZone object, parcelled through Java serialization like the dates.
     */
    private TimeZone leagueTimeZone;
    private int games;
    private boolean hasPlayoffPoints;
    private int totalTeams;
    private int totalWildcardTeams;

    @Override
    public String toString() {
        // Each line ends with the system line separator rather than a fixed newline.
        String newline = System.getProperty("line.separator");
        StringBuffer buff = new StringBuffer();
        // League.class.toString() yields "class " plus the fully qualified name, so the header
        // reads "***class com.obdezo.gc1112.free.club.model.League***".
        buff.append("***").append(League.class.toString()).append("***").append(newline);
        buff.append("id: ").append(id).append(newline);
        buff.append("name: ").append(name).append(newline);
        buff.append("link: ").append(link).append(newline);
        buff.append("nameShort: ").append(nameShort).append(newline);
        buff.append("nameAbbreviation: ").append(nameAbbreviation).append(newline);
        buff.append("seasonState: ").append(seasonState).append(newline);
        buff.append("hasWildcard: ").append(hasWildcard).append(newline);
        // A null date appends as the text "null", since StringBuffer.append(Object) writes "null"
        // for a null reference.
        buff.append("lastDayOfSeason: ").append(lastDayOfSeason).append(newline);
        buff.append("lastDayOfRegularSeason: ").append(lastDayOfRegularSeason).append(newline);
        buff.append("firstDayOfSeason: ").append(firstDayOfSeason).append(newline);
        buff.append("playoffsStart: ").append(playoffsStart).append(newline);
        buff.append("playoffsEnd: ").append(playoffsEnd).append(newline);
        buff.append("springStart: ").append(springStart).append(newline);
        buff.append("allStarDate: ").append(allStarDate).append(newline);
        buff.append("springEnd: ").append(springEnd).append(newline);
        buff.append("lastDate1stHalf: ").append(lastDate1stHalf).append(newline);
        buff.append("firstDate2ndHalf: ").append(firstDate2ndHalf).append(newline);
        buff.append("hasSplitSeason: ").append(hasSplitSeason).append(newline);
        buff.append("leagueTimeZone: ").append(leagueTimeZone).append(newline);
        buff.append("totalTeams: ").append(totalTeams).append(newline);
        buff.append("totalWildcardTeams: ").append(totalWildcardTeams).append(newline);

        return buff.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getNameShort() {
        return nameShort;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public String getNameAbbreviation() {
        return nameAbbreviation;
    }

    public void setNameAbbreviation(String nameAbbreviation) {
        this.nameAbbreviation = nameAbbreviation;
    }

    public String getSeasonState() {
        return seasonState;
    }

    public void setSeasonState(String seasonState) {
        this.seasonState = seasonState;
    }

    public boolean isHasWildcard() {
        return hasWildcard;
    }

    public void setHasWildcard(boolean hasWildcard) {
        this.hasWildcard = hasWildcard;
    }

    public LocalDate getLastDayOfSeason() {
        return lastDayOfSeason;
    }

    public void setLastDayOfSeason(LocalDate lastDayOfSeason) {
        this.lastDayOfSeason = lastDayOfSeason;
    }

    public LocalDate getLastDayOfRegularSeason() {
        return lastDayOfRegularSeason;
    }

    public void setLastDayOfRegularSeason(LocalDate lastDayOfRegularSeason) {
        this.lastDayOfRegularSeason = lastDayOfRegularSeason;
    }

    public LocalDate getFirstDayOfSeason() {
        return firstDayOfSeason;
    }

    public void setFirstDayOfSeason(LocalDate firstDayOfSeason) {
        this.firstDayOfSeason = firstDayOfSeason;
    }

    public LocalDate getPlayoffsStart() {
        return playoffsStart;
    }

    public void setPlayoffsStart(LocalDate playoffsStart) {
        this.playoffsStart = playoffsStart;
    }

    public LocalDate getPlayoffsEnd() {
        return playoffsEnd;
    }

    public void setPlayoffsEnd(LocalDate playoffsEnd) {
        this.playoffsEnd = playoffsEnd;
    }

    public LocalDate getSpringStart() {
        return springStart;
    }

    public void setSpringStart(LocalDate springStart) {
        this.springStart = springStart;
    }

    public LocalDate getAllStarDate() {
        return allStarDate;
    }

    public void setAllStarDate(LocalDate allStarDate) {
        this.allStarDate = allStarDate;
    }

    public LocalDate getSpringEnd() {
        return springEnd;
    }

    public void setSpringEnd(LocalDate springEnd) {
        this.springEnd = springEnd;
    }

    public LocalDate getLastDate1stHalf() {
        return lastDate1stHalf;
    }

    public void setLastDate1stHalf(LocalDate lastDate1stHalf) {
        this.lastDate1stHalf = lastDate1stHalf;
    }

    public LocalDate getFirstDate2ndHalf() {
        return firstDate2ndHalf;
    }

    public void setFirstDate2ndHalf(LocalDate firstDate2ndHalf) {
        this.firstDate2ndHalf = firstDate2ndHalf;
    }

    public boolean isHasSplitSeason() {
        return hasSplitSeason;
    }

    public void setHasSplitSeason(boolean hasSplitSeason) {
        this.hasSplitSeason = hasSplitSeason;
    }

    public TimeZone getLeagueTimeZone() {
        return leagueTimeZone;
    }

    public void setLeagueTimeZone(TimeZone leagueTimeZone) {
        this.leagueTimeZone = leagueTimeZone;
    }

    public int getGames() {
        return games;
    }

    public void setGames(int games) {
        this.games = games;
    }

    public boolean isHasPlayoffPoints() {
        return hasPlayoffPoints;
    }

    public void setHasPlayoffPoints(boolean hasPlayoffPoints) {
        this.hasPlayoffPoints = hasPlayoffPoints;
    }

    public int getTotalTeams() {
        return totalTeams;
    }

    public void setTotalTeams(int totalTeams) {
        this.totalTeams = totalTeams;
    }

    public int getTotalWildcardTeams() {
        return totalWildcardTeams;
    }

    public void setTotalWildcardTeams(int totalWildcardTeams) {
        this.totalWildcardTeams = totalWildcardTeams;
    }

    @Override
    public int describeContents() {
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
        // Each boolean goes out as one byte, 1 for true and 0 for false, because this Parcel code
        // has no boolean write here.
        dest.writeByte(this.hasWildcard ? (byte) 1 : (byte) 0);
        // writeSerializable accepts null, so an unset date goes into the parcel as null and reads
        // back as null.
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
        // The time zone is Java-serialized like the dates, so an unset zone also round-trips as
        // null.
        dest.writeSerializable(this.leagueTimeZone);
        dest.writeInt(this.games);
        dest.writeByte(this.hasPlayoffPoints ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalTeams);
        dest.writeInt(this.totalWildcardTeams);
    }

    /**
     * The public no-argument constructor leaves every field at its default (null objects, 0 and
     * false), for the setters to fill.
     */
    public League() {
    }

    /**
     * Reads fields in writeToParcel's exact order. If the two orders drift apart, a string lands
     * in the wrong field without any error, and a serialized value of the wrong type fails the
     * LocalDate or TimeZone cast with a ClassCastException.
     */
    protected League(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.link = in.readString();
        this.nameShort = in.readString();
        this.nameAbbreviation = in.readString();
        this.seasonState = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 0 or 1.
        this.hasWildcard = in.readByte() != 0;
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
     * The platform calls this creator to rebuild a League through the Parcel constructor; newArray
     * only allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<League> CREATOR = new Parcelable.Creator<League>() {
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
