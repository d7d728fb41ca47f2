/*
 * Holds one contributor's name and twitter value as a parcelable pair. Contributor stores a list
 * of these and rebuilds each one through CREATOR.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

public class ContributorListItem implements Parcelable {

    private String name;
    private String twitter;

    public String getName() {
        return name;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // name is written before twitter, and the Parcel constructor reads them in that order.
        // Either value may be null; a null Parcel string is read back as null.
        dest.writeString(this.name);
        dest.writeString(this.twitter);
    }

    public ContributorListItem() {
    }

    /**
     * This constructor is public, so code other than CREATOR can also build an item, provided the
     * parcel is positioned at the start of the item's data.
     */
    public ContributorListItem(Parcel in) {
        this.name = in.readString();
        this.twitter = in.readString();
    }

    public static final Parcelable.Creator<ContributorListItem> CREATOR = new Parcelable.Creator<ContributorListItem>() {
        @Override
        public ContributorListItem createFromParcel(Parcel source) {
            return new ContributorListItem(source);
        }

        @Override
        public ContributorListItem[] newArray(int size) {
            return new ContributorListItem[size];
        }
    };
}
