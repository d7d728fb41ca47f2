/*
 * Audio media asset that adds a station, a game key and a media playback id to the base MediaAsset
 * and carries all of them through an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, base fields first, for an asset to be rebuilt intact.
 */
package com.obdezo.gc1112.free.media.audio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.gc1112.free.media.MediaAsset;

public class AudioAsset extends MediaAsset {
    /**
     * Parcelable factory the platform uses to rebuild assets; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<AudioAsset> CREATOR = new Parcelable.Creator<AudioAsset>() {
        public AudioAsset createFromParcel(Parcel source) {
            return new AudioAsset(source);
        }

        public AudioAsset[] newArray(int size) {
            return new AudioAsset[size];
        }
    };
    private String station;
    private GamePk gamePk;
    private MediaPlaybackId mediaPlaybackId;

    /**
     * Station, game key and playback id stay null until their setters are called.
     */
    public AudioAsset(String title, String linkUrl) {
        super(title, linkUrl);
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public GamePk getGamePk() {
        return gamePk;
    }

    public void setGamePk(GamePk gamePk) {
        this.gamePk = gamePk;
    }

    public MediaPlaybackId getMediaPlaybackId() {
        return mediaPlaybackId;
    }

    public void setMediaPlaybackId(MediaPlaybackId mediaPlaybackId) {
        this.mediaPlaybackId = mediaPlaybackId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads in this exact order: base fields, station, gamePk,
     * mediaPlaybackId; a new field must go at the same position in both places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.station);
        // A null gamePk or playback id is written as a null marker and read back as null.
        dest.writeParcelable(this.gamePk, 0);
        dest.writeParcelable(this.mediaPlaybackId, 0);
    }

    protected AudioAsset(Parcel in) {
        super(in);
        this.station = in.readString();
        this.gamePk = (GamePk)in.readParcelable(GamePk.class.getClassLoader());
        this.mediaPlaybackId =
                (MediaPlaybackId)in.readParcelable(MediaPlaybackId.class.getClassLoader());
    }
}
