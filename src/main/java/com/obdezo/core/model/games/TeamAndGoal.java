/*
 * Holds one team's side of a game state: the team, its goal, shots-on-goal and skater counts, and
 * flags for a pulled goalie and a power play. Values are set through setters after the no-argument
 * constructor. The object can travel between Android components as a Parcelable, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order. equals and hashCode both
 * cover all six fields, so two instances are equal only when every field matches.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Team;

import java.util.Objects;

public class TeamAndGoal implements Parcelable {

    private Team team;

    private int goals;
    private int shotsOnGoal;
    private boolean goaliePulled;
    private int numSkaters;
    private boolean powerPlay;

    public TeamAndGoal() {
    }

    public int getGoals() {
        return goals;
    }

    public int getNumSkaters() {
        return numSkaters;
    }

    public int getShotsOnGoal() {
        return shotsOnGoal;
    }

    public Team getTeam() {
        return team;
    }

    public boolean hasPowerPlay() {
        return powerPlay;
    }

    public boolean isGoaliePulled() {
        return goaliePulled;
    }

    public void setGoaliePulled(boolean goaliePulled) {
        this.goaliePulled = goaliePulled;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setNumSkaters(int numSkaters) {
        this.numSkaters = numSkaters;
    }

    public void setPowerPlay(boolean powerPlay) {
        this.powerPlay = powerPlay;
    }

    public void setShotsOnGoal(int shotsOnGoal) {
        this.shotsOnGoal = shotsOnGoal;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    @Override
    public String toString() {
        return "TeamAndGoal{" +
                "team=" + team +
                ", goals=" + goals +
                ", shotsOnGoal=" + shotsOnGoal +
                ", goaliePulled=" + goaliePulled +
                ", numSkaters=" + numSkaters +
                ", powerPlay=" + powerPlay +
                '}';
    }

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is team, goals, shots, goalie flag, skaters, then power-play flag. The
        // Parcel constructor reads in exactly this order, so adding or moving a field means
        // changing both places together.
        dest.writeParcelable(this.team, flags);
        dest.writeInt(this.goals);
        dest.writeInt(this.shotsOnGoal);
        // Booleans go out as a single byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.goaliePulled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.numSkaters);
        dest.writeByte(this.powerPlay ? (byte) 1 : (byte) 0);
    }

    protected TeamAndGoal(Parcel in) {
        // The team is read with Team's class loader so that its own Parcelable creator can be
        // found.
        this.team = in.readParcelable(Team.class.getClassLoader());
        this.goals = in.readInt();
        this.shotsOnGoal = in.readInt();
        this.goaliePulled = in.readByte() != 0;
        this.numSkaters = in.readInt();
        this.powerPlay = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TeamAndGoal> CREATOR = new Parcelable.Creator<TeamAndGoal>() {
        @Override
        public TeamAndGoal createFromParcel(Parcel source) {
            return new TeamAndGoal(source);
        }

        @Override
        public TeamAndGoal[] newArray(int size) {
            return new TeamAndGoal[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeamAndGoal that = (TeamAndGoal) o;
        // Primitive fields are compared first and the team last, with Objects.equals, which also
        // treats two null teams as equal.
        return goals == that.goals &&
                shotsOnGoal == that.shotsOnGoal &&
                goaliePulled == that.goaliePulled &&
                numSkaters == that.numSkaters &&
                powerPlay == that.powerPlay &&
                Objects.equals(team, that.team);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(team, goals, shotsOnGoal, goaliePulled, numSkaters, powerPlay);
    }

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

}
