/*
 * Reads a media item's type, state, login and auth flags, playback scenario and blurb from JSON
 * and carries them across an Android Parcel. The constructor reads only the keys that are present.
 * writeToParcel and the private Parcel constructor must keep the same six-value order, with the
 * two flags packed as bytes.
 */
package com.obdezo.core.mf.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class MediaItem implements Parcelable, Serializable {

    private boolean authRequired;

    private String blurb;

    private boolean loginRequired;
    private String playbackScenario;
    private String state;
    private String type;

    /**
     * Absent keys leave strings null and flags false, so a missing "type" (null) can be told apart
     * from one present but empty (""); optBoolean also yields false when the value cannot be read
     * as a boolean.
     */
    public MediaItem(JSONObject object) {
        if (object.has("type")) {
            type = object.optString("type");
        }
        if (object.has("state")) {
            state = object.optString("state");
        }
        if (object.has("login-required")) {
            loginRequired = object.optBoolean("login-required");
        }
        if (object.has("auth-required")) {
            authRequired = object.optBoolean("auth-required");
        }
        if (object.has("playback_scenario")) {
            playbackScenario = object.optString("playback_scenario");
        }
        if (object.has("blurb")) {
            blurb = object.optString("blurb");
        }
    }
    public String getBlurb() {
        return blurb;
    }
    public String getPlaybackScenario() {
        return playbackScenario;
    }

    public String getState() {
        return state;
    }
    public String getType() {
        return type;
    }
    public boolean isAuthRequired() {
        return authRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(state);
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(loginRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(authRequired ? (byte) 1 : (byte) 0);
        dest.writeString(playbackScenario);
        dest.writeString(blurb);
    }

    /**
     * Field order here must match writeToParcel exactly: two strings, two flag bytes, two strings.
     */
    private MediaItem(Parcel source) {
        type = source.readString();
        state = source.readString();
        loginRequired = source.readByte() != 0;
        authRequired = source.readByte() != 0;
        playbackScenario = source.readString();
        blurb = source.readString();
    }

    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {

        @Override
        public MediaItem createFromParcel(Parcel source) {
            return new MediaItem(source);
        }
        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
