/*
 * Holds a season label and a map of stat names to values. Gson fills the map from the JSON key
 * "stat". When parcelled, the map is passed through Java serialization as a HashMap.
 */
package com.obdezo.gc1112.free.stats.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class StatSplits implements Parcelable {

    private String season;
    @SerializedName("stat")
    private HashMap<String, String> stats;

    public String getSeason() {
        return season;
    }

    /**
     * Returns the stored map itself, so changes made by callers change this object.
     */
    public Map<String, String> getStats() {
        return stats;
    }

    public static final Parcelable.Creator<StatSplits> CREATOR = new Parcelable.Creator<StatSplits>() {
        @Override
        public StatSplits createFromParcel(Parcel source) {
            return new StatSplits(source);
        }

        @Override
        public StatSplits[] newArray(int size) {
            return new StatSplits[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.season);
        dest.writeSerializable(this.stats);
    }

    /**
     * Reads season and then the map, in the same order writeToParcel wrote them.
     */
    protected StatSplits(Parcel in) {
        this.season = in.readString();
        this.stats = (HashMap<String, String>) in.readSerializable();
    }
}
