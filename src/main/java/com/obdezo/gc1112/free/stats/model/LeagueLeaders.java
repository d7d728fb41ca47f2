/*
 * Parcelable wrapper around an array of per-category Leaders, so the whole set can be passed
 * between Android components in one object.
 */
package com.obdezo.gc1112.free.stats.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LeagueLeaders implements Parcelable {

    private Leaders[] leagueLeaders;

    public Leaders[] getLeagueLeaders() {
        return leagueLeaders;
    }

    public void setLeagueLeaders(Leaders[] leagueLeaders) {
        this.leagueLeaders = leagueLeaders;
    }

    // SERIALIZATION

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the array. Each element is flattened by Leaders.writeToParcel, and
        // createTypedArray in the constructor rebuilds a null array as null.
        dest.writeTypedArray(this.leagueLeaders, flags);
    }

    // CONSTRUCTOR

    protected LeagueLeaders(Parcel in) {
        this.leagueLeaders = in.createTypedArray(Leaders.CREATOR);
    }

    public static final Parcelable.Creator<LeagueLeaders> CREATOR = new Parcelable.Creator<LeagueLeaders>() {

        public LeagueLeaders createFromParcel(Parcel source) {
            return new LeagueLeaders(source);
        }

        public LeagueLeaders[] newArray(int size) {
            return new LeagueLeaders[size];
        }
    };

}
