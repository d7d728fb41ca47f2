/*
 * Parcelable holder for one award winner: the person, their team, a season string and the award's
 * local date. writeToParcel and the Parcel constructor must handle the fields in the same order
 * (person, season, team, awardDate). CREATOR connects that constructor to Android's unparceling.
 * The date travels as epoch milliseconds rather than as a Joda object.
 */
package com.obdezo.gc1112.free.stats.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;

import java.util.Date;

import org.joda.time.LocalDate;

public class AwardWinner implements Parcelable {

    private Person person;
    private String season;
    private Team team;
    private LocalDate awardDate;

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public LocalDate getAwardDate() {
        return awardDate;
    }

    public void setAwardDate(LocalDate awardDate) {
        this.awardDate = awardDate;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.person, flags);
        dest.writeString(this.season);
        dest.writeParcelable(this.team, flags);
        // The LocalDate is turned into a Date at local midnight and written as milliseconds.
        // awardDate is dereferenced here, so it must be non-null when the object is parceled.
        dest.writeLong(this.awardDate.toDate().getTime());
    }

    // CONSTRUCTOR

    protected AwardWinner(Parcel in) {
        this.person = in.readParcelable(Person.class.getClassLoader());
        this.season = in.readString();
        this.team = in.readParcelable(Team.class.getClassLoader());
        // fromDateFields reads the Date's fields in the default time zone. The millisecond value
        // written above therefore restores the same calendar day when writer and reader share a
        // zone.
        this.awardDate = LocalDate.fromDateFields(new Date(in.readLong()));
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected constructor, and
     * newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<AwardWinner> CREATOR = new Parcelable.Creator<AwardWinner>() {

        public AwardWinner createFromParcel(Parcel source) {
            return new AwardWinner(source);
        }

        public AwardWinner[] newArray(int size) {
            return new AwardWinner[size];
        }
    };

    // DEBUG

    @Override
    public String toString() {
        // Builds a multi-line debug dump using the platform line separator. person and team print
        // through their own toString, and a blank line comes before every field except season.
        String newLine = System.getProperty("line.separator");

        StringBuffer buffer = new StringBuffer();
        buffer.append("***");
        buffer.append(AwardWinner.class.toString());
        buffer.append("***");
        buffer.append(newLine);

        buffer.append(newLine);
        buffer.append("person: ");
        buffer.append(this.person);
        buffer.append(newLine);

        buffer.append(newLine);
        buffer.append("awardDate: ");
        buffer.append(this.awardDate);
        buffer.append(newLine);

        buffer.append("season: ");
        buffer.append(this.season);
        buffer.append(newLine);

        buffer.append(newLine);
        buffer.append("team: ");
        buffer.append(this.team);
        buffer.append(newLine);

        return buffer.toString();
    }

}
