/*
 * Holds a conference's id, name and abbreviation, filled through setters and passed between
 * components as a Parcelable. The parcel carries one int and then two strings, written and read in
 * the same fixed order.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The conference a team or series belongs to.
 */
public class Conference implements Parcelable {

    private int id;
    private String name;
    private String abbreviation;

    public Conference() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * Must mirror writeToParcel: the int id first, then name, then abbreviation. A mismatch in the
     * order would misread every field that follows it.
     */
    protected Conference(Parcel in) {
        id = in.readInt();
        name = in.readString();
        abbreviation = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(abbreviation);
    }

    /**
     * Android unparcels a Conference through this public static CREATOR field. It calls the Parcel
     * constructor for each object it restores.
     */
    public static final Parcelable.Creator<Conference> CREATOR = new Parcelable.Creator<Conference>() {
        @Override
        public Conference createFromParcel(Parcel in) {
            return new Conference(in);
        }

        @Override
        public Conference[] newArray(int size) {
            return new Conference[size];
        }
    };
}
