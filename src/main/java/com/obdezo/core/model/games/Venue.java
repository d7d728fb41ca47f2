/*
 * Parcelable value for an arena: a numeric id, name, city and link, each with a getter and a
 * setter. The parcel lays them out as one int followed by three strings, and the parcel
 * constructor reads them in exactly that order.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The venue (arena) of a team or game.
 */
public class Venue implements Parcelable {

    /**
     * A plain int, so an unset id is 0 and is parceled like any other value.
     */
    private int id;
    private String name;
    private String city;
    private String link;

    public Venue() {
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    protected Venue(Parcel in) {
        id = in.readInt();
        name = in.readString();
        city = in.readString();
        link = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the parcel constructor: id, name, city, link. Swapping two of the string
     * writes would silently swap, say, name and city on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(city);
        dest.writeString(link);
    }

    public static final Parcelable.Creator<Venue> CREATOR = new Parcelable.Creator<Venue>() {
        @Override
        public Venue createFromParcel(Parcel in) {
            return new Venue(in);
        }

        @Override
        public Venue[] newArray(int size) {
            return new Venue[size];
        }
    };
}
