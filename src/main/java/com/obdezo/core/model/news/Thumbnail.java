/*
 * Parcelable value for one thumbnail: the image source with its width and height. The parcel holds
 * the string first and the two ints after it, and the parcel constructor must read them in that
 * same order.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One thumbnail image of related media.
 */
public class Thumbnail implements Parcelable {

    private String src;
    /**
     * Both sizes default to 0 when unset and are parceled as they stand, with no check for zero or
     * negative values.
     */
    private int width;
    private int height;

    public Thumbnail() {
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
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

    protected Thumbnail(Parcel in) {
        src = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Width is written before height; swapping these two writes would hand the receiver a
     * transposed size with no error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Parcelable.Creator<Thumbnail> CREATOR = new Parcelable.Creator<Thumbnail>() {
        @Override
        public Thumbnail createFromParcel(Parcel in) {
            return new Thumbnail(in);
        }

        @Override
        public Thumbnail[] newArray(int size) {
            return new Thumbnail[size];
        }
    };
}
