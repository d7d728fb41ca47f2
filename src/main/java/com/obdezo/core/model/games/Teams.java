/*
 * Parcelable pair of away and home TeamAndGoal values for a line score. The parcel stores away and
 * then home as nested parcelables, and the parcel constructor reads them back in that order using
 * TeamAndGoal's class loader.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The two teams of a line score, each with its goals.
 */
public class Teams implements Parcelable {

     /**
      * No access modifier, so other classes in this package can read and assign these directly,
      * bypassing the accessors.
      */
     TeamAndGoal away;
     TeamAndGoal home;

    public Teams() {
    }

    public TeamAndGoal getAway() {
        return away;
    }

    public void setAway(TeamAndGoal away) {
        this.away = away;
    }

    public TeamAndGoal getHome() {
        return home;
    }

    public void setHome(TeamAndGoal home) {
        this.home = home;
    }

    protected Teams(Parcel in) {
        // Away is read before home to match writeToParcel; reversing one side would swap the two
        // teams without any error.
        away = in.readParcelable(TeamAndGoal.class.getClassLoader());
        home = in.readParcelable(TeamAndGoal.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(away, flags);
        dest.writeParcelable(home, flags);
    }

    public static final Parcelable.Creator<Teams> CREATOR = new Parcelable.Creator<Teams>() {
        @Override
        public Teams createFromParcel(Parcel in) {
            return new Teams(in);
        }

        @Override
        public Teams[] newArray(int size) {
            return new Teams[size];
        }
    };
}
