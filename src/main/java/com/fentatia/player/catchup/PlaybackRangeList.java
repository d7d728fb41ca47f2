/*
 * An ArrayList of PlaybackRange that can travel in a Parcel; it is written as a typed list and
 * rebuilt through PlaybackRange.CREATOR, so every range comes back without its payload.
 */
package com.fentatia.player.catchup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

public class PlaybackRangeList extends ArrayList<PlaybackRange> implements Parcelable {
    public PlaybackRangeList() {
    }

    public PlaybackRangeList(int initialCapacity) {
        super(initialCapacity);
    }

    public PlaybackRangeList(Collection<? extends PlaybackRange> c) {
        super(c);
    }

    /**
     * Pairs consecutive values as start and end, so (0, 10, 20, 30) gives ranges [0,10] and
     * [20,30]; an unpaired last value is dropped, and no arguments give an empty list.
     */
    public PlaybackRangeList(long... ranges) {
        for (int i = 1; i < ranges.length; i += 2) {
            add(new PlaybackRange(ranges[i - 1], ranges[i]));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count followed by each range through PlaybackRange.writeToParcel, so reading
        // must use the same creator.
        dest.writeTypedList(this);
    }

    protected PlaybackRangeList(Parcel in) {
        // createTypedArrayList mirrors writeTypedList, rebuilding each range with
        // PlaybackRange.CREATOR before adding them all in order.
        this.addAll(in.createTypedArrayList(PlaybackRange.CREATOR));
    }

    public static final Parcelable.Creator<PlaybackRangeList> CREATOR = new Parcelable.Creator<PlaybackRangeList>() {
        @Override
        public PlaybackRangeList createFromParcel(Parcel source) {
            return new PlaybackRangeList(source);
        }

        @Override
        public PlaybackRangeList[] newArray(int size) {
            return new PlaybackRangeList[size];
        }
    };
}
