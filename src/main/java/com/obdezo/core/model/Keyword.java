/*
 * Holds a tag's three strings and lets them travel between components as a Parcelable. Setters
 * fill it, writeToParcel writes type, value and displayName in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package com.obdezo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A keyword tag of a news item or video: its type (team, player, ...), value and display name.
 */
public class Keyword implements Parcelable {

    private String type;
    private String value;
    private String displayName;

    public Keyword() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Changing the order in one
     * place without the other would silently swap the fields, for example type receiving the
     * value.
     */
    protected Keyword(Parcel in) {
        type = in.readString();
        value = in.readString();
        displayName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value);
        dest.writeString(displayName);
    }

    /**
     * Android rebuilds a Keyword from a parcel through this field, which must be public, static
     * and named CREATOR. newArray only sizes an array and leaves its slots null.
     */
    public static final Parcelable.Creator<Keyword> CREATOR = new Parcelable.Creator<Keyword>() {
        @Override
        public Keyword createFromParcel(Parcel in) {
            return new Keyword(in);
        }

        @Override
        public Keyword[] newArray(int size) {
            return new Keyword[size];
        }
    };
}
