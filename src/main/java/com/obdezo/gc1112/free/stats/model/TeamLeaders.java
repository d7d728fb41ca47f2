/*
 * Wraps an array of Leaders so it can be parcelled. It is written as a typed array, and
 * Leaders.CREATOR rebuilds each element when the array is read back.
 */
package com.obdezo.gc1112.free.stats.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamLeaders implements Parcelable {

    private Leaders[] teamLeaders;


    public Leaders[] getTeamLeaders() {
        return teamLeaders;
    }

    public void setTeamLeaders(Leaders[] teamLeaders) {
        this.teamLeaders = teamLeaders;
    }



    public static final Creator<TeamLeaders> CREATOR = new Creator<TeamLeaders>() {
        @Override
        public TeamLeaders createFromParcel(Parcel source) {
            return new TeamLeaders(source);
        }

        @Override
        public TeamLeaders[] newArray(int size) {
            return new TeamLeaders[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.teamLeaders, flags);
    }

    /**
     * The array is recreated from the parcel, so the result is a new array, not the one that was
     * written.
     */
    protected TeamLeaders(Parcel in) {
        this.teamLeaders = in.createTypedArray(Leaders.CREATOR);
    }
}
