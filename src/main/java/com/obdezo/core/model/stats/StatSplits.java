/*
 * Holds one season label and a map of stat names to value strings, which Gson fills from the
 * "stat" key. It crosses a Parcel as the season, a presence flag, a count, and then the key and
 * value pairs.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class StatSplits implements Parcelable {
    private String season;

    @SerializedName("stat")
    private Map<String, String> stats;

    public StatSplits() {
    }

    public StatSplits(Map<String, String> stats) {
        this.stats = stats;
    }

    public String getSeason() {
        return season;
    }

    public Map<String, String> getStats() {
        return stats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.season);
        // Flag 0 marks a null map. Otherwise the flag is 1, followed by the size and each pair,
        // which the Parcel constructor reads back in this order.
        if (stats == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            if (stats != null) {
                dest.writeInt(stats.size());
                for (Map.Entry<String, String> entry : this.stats.entrySet()) {
                    dest.writeString(entry.getKey());
                    dest.writeString(entry.getValue());
                }
            }
        }
    }

    protected StatSplits(Parcel in) {
        this.season = in.readString();
        if (in.readInt() == 1) {
            int statsSize = in.readInt();
            // The map is built only for a positive count, so an empty map written out comes back
            // as null rather than empty.
            if (statsSize > 0) {
                this.stats = new HashMap<>(statsSize);
                for (int i = 0; i < statsSize; ++i) {
                    stats.put(in.readString(), in.readString());
                }
            }
        }
    }

    public static final Creator<StatSplits> CREATOR = new Creator<StatSplits>() {
        @Override
        public StatSplits createFromParcel(Parcel source) {
            return new StatSplits(source);
        }

        @Override
        public StatSplits[] newArray(int size) {
            return new StatSplits[size];
        }
    };
}
