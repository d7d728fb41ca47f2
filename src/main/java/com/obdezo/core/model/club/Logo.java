/*
 * Holds one logo image's url with its width and height, filled through setters and parcelable. The
 * parcel carries the url string and then the two ints, written and read in that order.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One team logo image at one size.
 */
public class Logo implements Parcelable {

    private String url;
    /**
     * Width and height stay 0 until they are set, so a 0 can mean the size was simply not given.
     */
    private int width;
    private int height;

    public Logo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Reads the url first, then width and height, matching writeToParcel. Swapping the two ints
     * would swap the image's dimensions without any error.
     */
    protected Logo(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Parcelable.Creator<Logo> CREATOR = new Parcelable.Creator<Logo>() {
        @Override
        public Logo createFromParcel(Parcel in) {
            return new Logo(in);
        }

        @Override
        public Logo[] newArray(int size) {
            return new Logo[size];
        }
    };
}
