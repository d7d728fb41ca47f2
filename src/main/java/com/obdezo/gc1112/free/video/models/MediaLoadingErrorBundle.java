/*
 * Holds the details of a failed media load and makes them Parcelable so the bundle can be passed
 * between Android components. The details are an error message, three broadcast-related texts, the
 * feed type and three flags. The bundle is filled through setters after the no-argument
 * constructor. writeToParcel and the Parcel constructor serialize the same eight fields in the
 * same order, which is what lets a parceled bundle come back intact.
 */
package com.obdezo.gc1112.free.video.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.games.MediaFeedType;

public class MediaLoadingErrorBundle implements Parcelable {

    private String errorMessage;

    private String broadcasters;
    private String callLetters;
    private String networkOverride;

    private MediaFeedType mediaFeedType;

    private boolean isBlackout;
    private boolean isUnAuthorized;
    private boolean isUnavailable;

    public MediaLoadingErrorBundle(){

    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getBroadcasters() {
        return broadcasters;
    }

    public void setBroadcasters(String broadcasters) {
        this.broadcasters = broadcasters;
    }

    public String getCallLetters() {
        return callLetters;
    }

    public void setCallLetters(String callLetters) {
        this.callLetters = callLetters;
    }

    public String getNetworkOverride() {
        return networkOverride;
    }

    public void setNetworkOverride(String networkOverride) {
        this.networkOverride = networkOverride;
    }

    public MediaFeedType getMediaFeedType() {
        return mediaFeedType;
    }

    public void setMediaFeedType(MediaFeedType mediaFeedType) {
        this.mediaFeedType = mediaFeedType;
    }

    public boolean isBlackout() {
        return isBlackout;
    }

    public void setIsBlackout(boolean isBlackout) {
        this.isBlackout = isBlackout;
    }

    public boolean isUnAuthorized() {
        return isUnAuthorized;
    }

    public void setUnAuthorized(boolean unAuthorized) {
        isUnAuthorized = unAuthorized;
    }

    public boolean isUnavailable() {
        return isUnavailable;
    }

    public void setUnavailable(boolean unavailable) {
        isUnavailable = unavailable;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorMessage);
        dest.writeString(this.broadcasters);
        dest.writeString(this.callLetters);
        dest.writeString(this.networkOverride);
        // Written as a Serializable; a null feed type is written and read back as null, so the
        // field may stay unset.
        dest.writeSerializable(this.mediaFeedType);
        // Each boolean takes one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte as true.
        dest.writeByte(this.isBlackout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUnAuthorized ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUnavailable ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must mirror writeToParcel exactly. Adding a field to one but not the other, or at a
     * different position, shifts every later read and can make the Serializable cast fail.
     */
    protected MediaLoadingErrorBundle(Parcel in) {
        this.errorMessage = in.readString();
        this.broadcasters = in.readString();
        this.callLetters = in.readString();
        this.networkOverride = in.readString();
        this.mediaFeedType = (MediaFeedType) in.readSerializable();
        this.isBlackout = in.readByte() != 0;
        this.isUnAuthorized = in.readByte() != 0;
        this.isUnavailable = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild bundles from a Parcel;
     * without it the class cannot be unparceled.
     */
    public static final Parcelable.Creator<MediaLoadingErrorBundle> CREATOR = new Parcelable.Creator<MediaLoadingErrorBundle>() {
        @Override
        public MediaLoadingErrorBundle createFromParcel(Parcel source) {
            return new MediaLoadingErrorBundle(source);
        }

        @Override
        public MediaLoadingErrorBundle[] newArray(int size) {
            // Returns an array of the given size holding only nulls.
            return new MediaLoadingErrorBundle[size];
        }
    };
}
