/*
 * Parcelable value for one broadcaster of a playoff game: name, type, site and language as four
 * strings, each with a getter and a setter. Because every field is a string, the parcel has no
 * type check between them, and a misordered read comes back as swapped values rather than a
 * failure.
 */
package com.obdezo.core.model.playoffs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One broadcaster of a playoff game.
 */
public class PlayoffsBroadcast implements Parcelable {

    private String name;
    private String type;
    private String site;
    private String language;

    public PlayoffsBroadcast() {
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

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Reads name, type, site, language, the order writeToParcel writes them; a field added to one
     * side must be added at the same position on the other.
     */
    protected PlayoffsBroadcast(Parcel in) {
        name = in.readString();
        type = in.readString();
        site = in.readString();
        language = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(site);
        dest.writeString(language);
    }

    public static final Parcelable.Creator<PlayoffsBroadcast> CREATOR = new Parcelable.Creator<PlayoffsBroadcast>() {
        @Override
        public PlayoffsBroadcast createFromParcel(Parcel in) {
            return new PlayoffsBroadcast(in);
        }

        @Override
        public PlayoffsBroadcast[] newArray(int size) {
            return new PlayoffsBroadcast[size];
        }
    };
}
