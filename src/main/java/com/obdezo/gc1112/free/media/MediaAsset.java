/*
 * Holds one playable item's URL, title and a flag for disabling playback controls, and moves them
 * through an Android Parcel. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them: URL, title, then one byte for the flag.
 */
package com.obdezo.gc1112.free.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for a specific media asset
 *
 */
public abstract class MediaAsset implements Parcelable {

    public String mediaUrl;
    protected String mediaTitle;
    protected boolean disablePlaybackControls = false;

    /**
     * A subclass must call this before reading its own fields, because the Parcel is read
     * sequentially and these three values come first. Any nonzero byte counts as true.
     */
    public MediaAsset(Parcel in) {
        mediaUrl = in.readString();
        mediaTitle = in.readString();
        disablePlaybackControls = in.readByte() != 0;
    }

    /**
     * The controls flag keeps its default of false here. It can only be changed afterwards through
     * setDisablePlaybackControls.
     */
    public MediaAsset(String mediaUrl, String mediaTitle) {
        this.mediaUrl = mediaUrl;
        this.mediaTitle = mediaTitle;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public boolean isDisablePlaybackControls() {
        return disablePlaybackControls;
    }

    public void setDisablePlaybackControls(boolean disablePlaybackControls) {
        this.disablePlaybackControls = disablePlaybackControls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mediaUrl);
        parcel.writeString(mediaTitle);
        // The flag is stored as a byte, 1 or 0, which is the form the Parcel constructor reads
        // back.
        parcel.writeByte((byte) (disablePlaybackControls ? 1 : 0));
    }
}
