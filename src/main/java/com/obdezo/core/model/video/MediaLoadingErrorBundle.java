/*
 * Describes why media failed to load: a message, a numeric code, broadcaster and call-letter text,
 * a network override, the feed type and flags for blackout, authorization and availability.
 * Callers fill it through setters after the no-argument constructor. As a Parcelable it can pass
 * between Android components, where writeToParcel and the Parcel constructor must keep the same
 * field order. Fields never set stay null, zero or false.
 */
package com.obdezo.core.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.games.MediaFeedType;

@SuppressWarnings("unused")
public class MediaLoadingErrorBundle implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this creator, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<MediaLoadingErrorBundle> CREATOR = new Creator<MediaLoadingErrorBundle>() {
        @Override
        public MediaLoadingErrorBundle createFromParcel(Parcel in) {
            return new MediaLoadingErrorBundle(in);
        }

        @Override
        public MediaLoadingErrorBundle[] newArray(int size) {
            return new MediaLoadingErrorBundle[size];
        }
    };

    private String broadcasters;
    private String callLetters;
    private int errorCode;
    private String errorMessage;
    private MediaFeedType mediaFeedType;
    private String networkOverride;
    private boolean isBlackout;
    private boolean isUnAuthorized;
    private boolean isUnavailable;

    /**
     * Leaves every field at its default: null strings and feed type, code 0 and all three flags
     * false.
     */
    public MediaLoadingErrorBundle() {
    }

    /**
     * Reads the four strings first, then the feed type, the three flag bytes and finally the code,
     * matching writeToParcel; reordering either side shifts every later value.
     */
    protected MediaLoadingErrorBundle(Parcel in) {
        errorMessage = in.readString();
        broadcasters = in.readString();
        callLetters = in.readString();
        networkOverride = in.readString();
        // A null feed type written with writeSerializable reads back as null.
        mediaFeedType = (MediaFeedType) in.readSerializable();
        isBlackout = in.readByte() != 0;
        isUnAuthorized = in.readByte() != 0;
        isUnavailable = in.readByte() != 0;
        errorCode = in.readInt();
    }

    public String getBroadcasters() {
        return broadcasters;
    }

    public String getCallLetters() {
        return callLetters;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public MediaFeedType getMediaFeedType() {
        return mediaFeedType;
    }

    public String getNetworkOverride() {
        return networkOverride;
    }

    public boolean isBlackout() {
        return isBlackout;
    }

    public boolean isUnAuthorized() {
        return isUnAuthorized;
    }

    public boolean isUnavailable() {
        return isUnavailable;
    }

    public void setBroadcasters(String broadcasters) {
        this.broadcasters = broadcasters;
    }

    public void setCallLetters(String callLetters) {
        this.callLetters = callLetters;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setIsBlackout(boolean isBlackout) {
        this.isBlackout = isBlackout;
    }

    public void setMediaFeedType(MediaFeedType mediaFeedType) {
        this.mediaFeedType = mediaFeedType;
    }

    public void setNetworkOverride(String networkOverride) {
        this.networkOverride = networkOverride;
    }

    public void setUnAuthorized(boolean isUnAuthorized) {
        this.isUnAuthorized = isUnAuthorized;
    }

    public void setUnavailable(boolean isUnavailable) {
        this.isUnavailable = isUnavailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the Parcel format; any field added here needs the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessage);
        dest.writeString(broadcasters);
        dest.writeString(callLetters);
        dest.writeString(networkOverride);
        dest.writeSerializable(mediaFeedType);
        dest.writeByte(isBlackout ? (byte) 1 : (byte) 0);
        dest.writeByte(isUnAuthorized ? (byte) 1 : (byte) 0);
        dest.writeByte(isUnavailable ? (byte) 1 : (byte) 0);
        dest.writeInt(errorCode);
    }
}
