/*
 * Holds the first and last season of play as two ints that can be passed between Android
 * components as a Parcel. There are no setters, so the no-argument constructor leaves both values
 * at 0.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

public class SeasonRange implements Parcelable {

    private int firstSeasonOfPlay;
    private int lastSeasonOfPlay;

    public SeasonRange() {}

    public int getFirstSeasonOfPlay() {
        return firstSeasonOfPlay;
    }

    public int getLastSeasonOfPlay() {
        return lastSeasonOfPlay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is first season, then last season, and the parcel constructor reads them back
        // in the same order; swapping either side would swap the two seasons.
        dest.writeInt(this.firstSeasonOfPlay);
        dest.writeInt(this.lastSeasonOfPlay);
    }

    protected SeasonRange(Parcel in) {
        this.firstSeasonOfPlay = in.readInt();
        this.lastSeasonOfPlay = in.readInt();
    }

    public static final Parcelable.Creator<SeasonRange> CREATOR = new Parcelable.Creator<SeasonRange>() {
        @Override
        public SeasonRange createFromParcel(Parcel source) {
            return new SeasonRange(source);
        }

        @Override
        public SeasonRange[] newArray(int size) {
            return new SeasonRange[size];
        }
    };
}
