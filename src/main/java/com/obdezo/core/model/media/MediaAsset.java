/*
 * Base type for playable media, holding a URL, a title, and a flag to disable playback controls
 * that defaults to false. The URL is set only through a constructor, while the title and the flag
 * have setters. Parceling writes the URL, the title, then the flag. A concrete subclass must write
 * its own fields after calling writeToParcel here and read them after this Parcel constructor. It
 * also needs its own CREATOR, since none is declared here.
 */
package com.obdezo.core.model.media;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MediaAsset implements Parcelable {

    protected String mediaUrl;
    protected String mediaTitle;

    protected boolean disablePlaybackControls = false;

    public MediaAsset(String mediaUrl, String mediaTitle) {
        this.mediaUrl = mediaUrl;
        this.mediaTitle = mediaTitle;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public boolean isDisablePlaybackControls() {
        return disablePlaybackControls;
    }

    public void setDisablePlaybackControls(boolean disablePlaybackControls) {
        this.disablePlaybackControls = disablePlaybackControls;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaUrl);
        dest.writeString(this.mediaTitle);
        // The flag goes out as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.disablePlaybackControls ? (byte) 1 : (byte) 0);
    }

    protected MediaAsset(Parcel in) {
        this.mediaUrl = in.readString();
        this.mediaTitle = in.readString();
        this.disablePlaybackControls = in.readByte() != 0;
    }

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //
}
