/*
 * Holds three strings, mediaState, playbackScenario and src, and makes them parcelable so they can
 * be passed through a Parcel. CREATOR rebuilds instances using the protected Parcel constructor.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaUrl implements Parcelable {

    private String mediaState;
    private String playbackScenario;
    private String src;

    public String getMediaState() {
        return mediaState;
    }

    public String getPlaybackScenario() {
        return playbackScenario;
    }

    public String getSrc() {
        return src;
    }

    public void setMediaState(String mediaState) {
        this.mediaState = mediaState;
    }

    public void setPlaybackScenario(String playbackScenario) {
        this.playbackScenario = playbackScenario;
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
        // The strings are written as playbackScenario, mediaState, src, which is not field order.
        // The Parcel constructor must read them in exactly this order, because swapping two
        // strings would silently exchange their values.
        dest.writeString(this.playbackScenario);
        dest.writeString(this.mediaState);
        dest.writeString(this.src);
    }

    public MediaUrl() {
    }

    /**
     * This constructor is protected, so code outside this package and its subclasses can get an
     * instance from a parcel only through CREATOR.
     */
    protected MediaUrl(Parcel in) {
        this.playbackScenario = in.readString();
        this.mediaState = in.readString();
        this.src = in.readString();
    }

    public static final Parcelable.Creator<MediaUrl> CREATOR = new Parcelable.Creator<MediaUrl>() {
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
