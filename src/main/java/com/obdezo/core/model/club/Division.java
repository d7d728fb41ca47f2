/*
 * Holds a division's id, full name, short name and abbreviation, filled through setters and sent
 * between components as a Parcelable. The parcel carries one int followed by three strings, and
 * the write order and read order must stay identical.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The division a team belongs to.
 */
public class Division implements Parcelable {

    private int id;
    private String name;
    /**
     * The short name is kept separately from name and is never derived from it, so it stays null
     * unless the data or a setter supplies it.
     */
    private String nameShort;
    private String abbreviation;

    public Division() {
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

    public String getNameShort() {
        return nameShort;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * Reads the int id, then name, nameShort and abbreviation, the same order writeToParcel uses.
     * Adding a field means adding it at the same position in both places.
     */
    protected Division(Parcel in) {
        id = in.readInt();
        name = in.readString();
        nameShort = in.readString();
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
        dest.writeString(nameShort);
        dest.writeString(abbreviation);
    }

    /**
     * Android rebuilds a Division from a parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator<Division> CREATOR = new Parcelable.Creator<Division>() {
        @Override
        public Division createFromParcel(Parcel in) {
            return new Division(in);
        }

        @Override
        public Division[] newArray(int size) {
            return new Division[size];
        }
    };
}
