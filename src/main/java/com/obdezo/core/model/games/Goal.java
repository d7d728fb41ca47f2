/*
 * Holds a count of goals and shots on goal for one rink side, compared by value and passed through
 * Android Parcels. The class has no setters, so in the shown code the fields are filled only by
 * the Parcel constructor. The no-argument constructor leaves both counts at 0 and the side null.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Goal implements Parcelable {

    private int goals;
    private int shotsOnGoal;
    private String rinkSide;

    public Goal() {
    }

    /**
     * Two instances are equal only when all three fields match, and hashCode uses the same three
     * fields so equal instances hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Goal goal = (Goal) o;
        return goals == goal.goals &&
                shotsOnGoal == goal.shotsOnGoal &&
                Objects.equals(rinkSide, goal.rinkSide);
    }

    public int getGoals() {
        return goals;
    }

    public String getRinkSide() {
        return rinkSide;
    }

    public int getShotsOnGoal() {
        return shotsOnGoal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(goals, shotsOnGoal, rinkSide);
    }

    @Override
    public String toString() {
        return "Goal{" +
                "goals=" + goals +
                ", shotsOnGoal=" + shotsOnGoal +
                ", rinkSide='" + rinkSide + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly, since a Parcel carries no field
     * names and a swapped pair of ints would silently exchange goals and shots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goals);
        dest.writeInt(this.shotsOnGoal);
        dest.writeString(this.rinkSide);
    }

    protected Goal(Parcel in) {
        this.goals = in.readInt();
        this.shotsOnGoal = in.readInt();
        this.rinkSide = in.readString();
    }

    public static final Parcelable.Creator<Goal> CREATOR = new Parcelable.Creator<Goal>() {
        @Override
        public Goal createFromParcel(Parcel source) {
            return new Goal(source);
        }

        @Override
        public Goal[] newArray(int size) {
            return new Goal[size];
        }
    };
}
