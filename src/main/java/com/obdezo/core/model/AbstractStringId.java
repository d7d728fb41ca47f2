/*
 * Wraps a single string value as an id that equals, hashes and prints as that value, and crosses a
 * Parcel by writing just that string.
 */
package com.obdezo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a string id; two ids of the same class are equal when their values are equal.
 */
public abstract class AbstractStringId implements Parcelable {
    private final String id;

    public AbstractStringId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes means two different subclasses holding the same string are
        // never equal; two null values are equal and both hash to 0.
        if (o == null || getClass() != o.getClass()) return false;

        AbstractStringId that = (AbstractStringId) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    public String getValue() {
        return id;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    protected AbstractStringId(Parcel in) {
        this.id = in.readString();
    }

}
