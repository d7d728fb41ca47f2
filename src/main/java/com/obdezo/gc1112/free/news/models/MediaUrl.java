/*
 * Plain holder for three media URL strings that can travel through an Android Parcel.
 * writeToParcel and the Parcel constructor use the same field order, and they must stay in step.
 */
package com.obdezo.gc1112.free.news.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaUrl implements Parcelable {
    private String playbackScenario;
    private String mediaState;
    private String src;

    /**
     * Lets the fields be filled through setters when no Parcel is involved.
     */
    public MediaUrl() {
    }

    public String getPlaybackScenario() {
        return playbackScenario;
    }

    public void setPlaybackScenario(String playbackScenario) {
        this.playbackScenario = playbackScenario;
    }

    public String getMediaState() {
        return mediaState;
    }

    public void setMediaState(String mediaState) {
        this.mediaState = mediaState;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playbackScenario);
        dest.writeString(this.mediaState);
        dest.writeString(this.src);
    }

    /**
     * Reads playbackScenario, mediaState and src in the order writeToParcel wrote them; reordering
     * either side silently swaps values.
     */
    protected MediaUrl(Parcel in) {
        this.playbackScenario = in.readString();
        this.mediaState = in.readString();
        this.src = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays of this type from a Parcel.
     */
    public static final Creator<MediaUrl> CREATOR = new Creator<MediaUrl>() {
        @Override
        public MediaUrl createFromParcel(Parcel source) {
            return new MediaUrl(source);
        }

        @Override
        public MediaUrl[] newArray(int size) {
            return new MediaUrl[size];
        }
    };
}
