/*
 * Holds one entry of a leaders list (rank, stat value, category, season, player and team) and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the four plain fields
 * and then the person and the team as nested Parcelables. The Parcel constructor reads them back
 * in exactly that order, so both must change together.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;

/**
 * One place of a leaders list: the rank, the stat value, the player and his team.
 */
public class Leader implements Parcelable {

    private int rank;
    private String value;
    private String category;
    private String season;
    private Person person;
    private Team team;

    public Leader() {
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    protected Leader(Parcel in) {
        rank = in.readInt();
        value = in.readString();
        category = in.readString();
        season = in.readString();
        // Each nested object is read with its own class's loader, and a null person or team that
        // writeParcelable wrote comes back as null.
        person = in.readParcelable(Person.class.getClassLoader());
        team = in.readParcelable(Team.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeString(value);
        dest.writeString(category);
        dest.writeString(season);
        // The flags are passed on, so the nested objects are written with the same flags as this
        // one.
        dest.writeParcelable(person, flags);
        dest.writeParcelable(team, flags);
    }

    /**
     * The Android framework uses this to rebuild a Leader from a Parcel and to make typed arrays
     * of them.
     */
    public static final Parcelable.Creator<Leader> CREATOR = new Parcelable.Creator<Leader>() {
        @Override
        public Leader createFromParcel(Parcel in) {
            return new Leader(in);
        }

        @Override
        public Leader[] newArray(int size) {
            return new Leader[size];
        }
    };
}
