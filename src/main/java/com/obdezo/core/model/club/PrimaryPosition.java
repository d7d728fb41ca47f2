/*
 * Holds a player position's code, name, type and abbreviation, filled through setters and
 * parcelable as four strings in a fixed order. Only the code drives the two derived checks,
 * isGoalie and isDefense; name, type and abbreviation are plain data.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A player's primary position (code, name, type, abbreviation).
 */
public class PrimaryPosition implements Parcelable {

    private String code;
    private String name;
    private String type;
    private String abbreviation;

    public PrimaryPosition() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The check is written "G".equals(code) so that a null code returns false instead of throwing.
     * The match is exact and case-sensitive, so a code of "g" is not a goalie.
     */
    public boolean isGoalie() {
        return "G".equals(code);
    }

    /**
     * The same exact check against "D". A code that matches neither letter, such as a forward's,
     * returns false from both methods.
     */
    public boolean isDefense() {
        return "D".equals(code);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * Reads code, name, type and abbreviation in the order writeToParcel writes them. Since all
     * four are strings, a mismatch would not fail; it would just swap values.
     */
    protected PrimaryPosition(Parcel in) {
        code = in.readString();
        name = in.readString();
        type = in.readString();
        abbreviation = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(abbreviation);
    }

    public static final Parcelable.Creator<PrimaryPosition> CREATOR = new Parcelable.Creator<PrimaryPosition>() {
        @Override
        public PrimaryPosition createFromParcel(Parcel in) {
            return new PrimaryPosition(in);
        }

        @Override
        public PrimaryPosition[] newArray(int size) {
            return new PrimaryPosition[size];
        }
    };
}
