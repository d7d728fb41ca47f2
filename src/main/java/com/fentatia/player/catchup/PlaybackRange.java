/*
 * A time span from startTime to endTime, held in final fields with an optional payload of any
 * type, which Android can pass between components as a Parcelable. Equality and hashing use only
 * the two times, and parcelling writes only them. A range read back from a Parcel therefore has a
 * null payload and still equals the one written.
 */
package com.fentatia.player.catchup;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaybackRange<T> implements Parcelable {
    final public long startTime;
    final public long endTime;
    final public T payload;

    public PlaybackRange(long startTime, long endTime) {
        this(startTime, endTime, null);
    }

    public PlaybackRange(long startTime, long endTime, T payload) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.payload = payload;
    }

    /**
     * Ranges with the same start and end are equal whatever their payloads; the getClass check
     * means a subclass instance never equals a plain PlaybackRange.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaybackRange<?> that = (PlaybackRange<?>) o;

        if (startTime != that.startTime) return false;
        return endTime == that.endTime;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit time into 32 bits by XORing its high and low halves; for example,
        // startTime 5 and endTime 0 give 5, then 31*5+0 = 155.
        int result = (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "PlaybackRange(" + startTime + ", " + endTime + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, which reads start then end; the payload is
        // not written.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    /**
     * Reads the two longs in the order writeToParcel wrote them; the payload cannot be restored
     * and is set to null.
     */
    protected PlaybackRange(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.payload = null;
    }

    /**
     * A raw-typed creator used by Android and by PlaybackRangeList to rebuild ranges from a
     * Parcel.
     */
    public static final Parcelable.Creator<PlaybackRange> CREATOR = new Parcelable.Creator<PlaybackRange>() {
        @Override
        public PlaybackRange createFromParcel(Parcel source) {
            return new PlaybackRange(source);
        }

        @Override
        public PlaybackRange[] newArray(int size) {
            return new PlaybackRange[size];
        }
    };
}
