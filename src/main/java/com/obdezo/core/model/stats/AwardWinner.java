/*
 * Holds one award recipient: a person, a season string, a team and the award date. It is parcelled
 * so it can travel inside Award's typed list. Person and Team are written as nested Parcelables.
 * The LocalDate is converted to epoch milliseconds on write and back on read, and the field order
 * in the constructor matches writeToParcel.
 */
package com.obdezo.core.model.stats;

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

    protected AwardWinner(Parcel in) {
        // The class loaders let readParcelable find the Person and Team CREATORs. A null written
        // by writeParcelable comes back as null.
        person = in.readParcelable(Person.class.getClassLoader());
        season = in.readString();
        team = in.readParcelable(Team.class.getClassLoader());
        // Milliseconds are turned into a java.util.Date and then into a LocalDate using that
        // Date's fields in the default time zone. writeToParcel writes the LocalDate's midnight in
        // that zone, so the date round-trips as long as both sides use the same zone.
        awardDate = LocalDate.fromDateFields(new Date(in.readLong()));
    }

    public static final Creator<AwardWinner> CREATOR = new Creator<AwardWinner>() {
        @Override
        public AwardWinner createFromParcel(Parcel in) {
            return new AwardWinner(in);
        }

        @Override
        public AwardWinner[] newArray(int size) {
            return new AwardWinner[size];
        }
    };

    public LocalDate getAwardDate() {
        return awardDate;
    }

    public Person getPerson() {
        return person;
    }

    public String getSeason() {
        return season;
    }

    public Team getTeam() {
        return team;
    }

    public void setAwardDate(LocalDate awardDate) {
        this.awardDate = awardDate;
    }

    public void setPerson(final Person person) {
        this.person = person;
    }

    public void setSeason(final String season) {
        this.season = season;
    }

    public void setTeam(final Team team) {
        this.team = team;
    }

    @Override
    public String toString() {
        final String nl = System.getProperty("line.separator");
        // Null fields print as "null" through StringBuffer.append(Object), and blank lines
        // separate most fields.
        return new StringBuffer().append("***").append(AwardWinner.class.toString()).append("***").append(nl).append(nl)
                .append("person: ").append(person).append(nl).append(nl).append("awardDate: ").append(awardDate)
                .append(nl).append("season: ").append(season).append(nl).append(nl).append("team: ").append(team)
                .append(nl).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(person, flags);
        dest.writeString(season);
        dest.writeParcelable(team, flags);
        // awardDate must be non-null here, since toDate() is called on it.
        dest.writeLong(awardDate.toDate().getTime());
    }
}
