/*
 * Adds audio feed details to a media asset and moves them across Android Parcels. Callers fill the
 * fields through setters after construction. writeToParcel and the Parcel constructor handle these
 * fields in one fixed order, so any field added or moved must change in both places together.
 */
package com.obdezo.core.model.audio;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.core.model.media.MediaAsset;

public class AudioAsset extends MediaAsset {
    private String station;
    private GamePk gamePk;
    private MediaPlaybackId mediaPlaybackId;
    private String feedName;
    private MediaFeedType feedType;
    private String abstractGameState;
    private String callLetters;

    /**
     * Only id and name are set here; every audio field stays null until its setter runs or the
     * Parcel constructor fills it.
     */
    public AudioAsset(final String id, final String name) {
        super(id, name);
    }

    public String getAbstractGameState() {
        return abstractGameState;
    }

    public String getCallLetters() {
        return callLetters;
    }

    public String getFeedName() {
        return feedName;
    }

    public MediaFeedType getFeedType() { return feedType; }

    public GamePk getGamePk() {
        return gamePk;
    }

    public MediaPlaybackId getMediaPlaybackId() {
        return mediaPlaybackId;
    }

    public String getStation() {
        return station;
    }

    public void setAbstractGameState(String gameState) {
        this.abstractGameState = gameState;
    }

    public void setCallLetters(String callLetters) {
        this.callLetters = callLetters;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public void setFeedType(MediaFeedType mediaFeedType) { this.feedType = mediaFeedType; }

    public void setGamePk(GamePk gamePk) {
        this.gamePk = gamePk;
    }

    public void setMediaPlaybackId(MediaPlaybackId mediaPlaybackId) {
        this.mediaPlaybackId = mediaPlaybackId;
    }

    public void setStation(String station) {
        this.station = station;
    }

    // PARCELABLE
    public static final Parcelable.Creator<AudioAsset> CREATOR = new Parcelable.Creator<AudioAsset>() {
        @Override
        public AudioAsset createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads values back in the order
            // writeToParcel wrote them.
            return new AudioAsset(source);
        }

        @Override
        public AudioAsset[] newArray(int size) {
            return new AudioAsset[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first, matching the super(in) call that begins the read side.
        super.writeToParcel(dest, flags);
        dest.writeString(station);
        // Nested parcelables are written with flags of 0 whatever flags this method received.
        dest.writeParcelable(gamePk, 0);
        dest.writeParcelable(mediaPlaybackId, 0);
        dest.writeString(feedName);
        // Stored by its enum name so that valueOf can rebuild it on read. A feed type that was
        // never set is written as null and read back as UNKNOWN.
        dest.writeString(feedType == null ? null : feedType.toString());
        dest.writeString(abstractGameState);
        dest.writeString(callLetters);
    }

    protected AudioAsset(Parcel in) {
        super(in);
        station = in.readString();
        // Each nested parcelable is read with its own class's loader so its creator can be found.
        gamePk = in.readParcelable(GamePk.class.getClassLoader());
        mediaPlaybackId = in.readParcelable(MediaPlaybackId.class.getClassLoader());
        feedName = in.readString();
        // An unrecognized name also makes valueOf throw, so any bad or missing value ends up as
        // UNKNOWN rather than failing the whole read.
        try {
            feedType = MediaFeedType.valueOf(in.readString());
        } catch (Exception e) {
            feedType = MediaFeedType.UNKNOWN;
        }
        abstractGameState = in.readString();
        callLetters = in.readString();
    }
}
