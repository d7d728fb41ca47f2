package com.obdezo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A typed integer id (team, person): two ids are equal when they are of one class and hold one
 * value; it parcels as its int.
 */
public abstract class AbstractIntId implements Parcelable {

    private final int value;

    protected AbstractIntId(int value) {
        this.value = value;
    }

    protected AbstractIntId(Parcel in) {
        this.value = in.readInt();
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((AbstractIntId) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
