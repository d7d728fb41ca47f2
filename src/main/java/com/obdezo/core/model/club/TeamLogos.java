/*
 * Holds two lists of Logo, filled from the "dark" and "light" JSON keys, and looks up a light logo
 * URL by exact height. Both lists travel in parcels as typed lists, dark first and light second.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamLogos implements Parcelable {

    @SerializedName("dark")
    private List<Logo> darkLogos;
    @SerializedName("light")
    private List<Logo> lightLogos;

    public TeamLogos() {
        // Default constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor must read dark and then light with Logo.CREATOR, in this same
        // order.
        dest.writeTypedList(this.darkLogos);
        dest.writeTypedList(this.lightLogos);
    }

    protected TeamLogos(Parcel in) {
        this.darkLogos = in.createTypedArrayList(Logo.CREATOR);
        this.lightLogos = in.createTypedArrayList(Logo.CREATOR);
    }

    public List<Logo> getDarkLogos() {
        return darkLogos;
    }

    /**
     * Returns the URL of the first light logo whose height equals the argument exactly. There is
     * no nearest-size fallback: asking for 100 when only 96 and 192 exist gives null, and so does
     * a null list.
     */
    public String getLightLogo(int height) {
        if (lightLogos != null) {
            for (Logo logo : lightLogos) {
                if (logo.getHeight() == height) {
                    return logo.getUrl();
                }
            }
        }
        return null;
    }

    public List<Logo> getLightLogos() {
        return lightLogos;
    }

    public static final Parcelable.Creator<TeamLogos> CREATOR = new Parcelable.Creator<TeamLogos>() {
        @Override
        public TeamLogos createFromParcel(Parcel source) {
            return new TeamLogos(source);
        }

        @Override
        public TeamLogos[] newArray(int size) {
            return new TeamLogos[size];
        }
    };
}
