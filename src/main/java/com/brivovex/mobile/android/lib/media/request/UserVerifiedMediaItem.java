/*
 * Parses a verified media item: its MediaItem, url, auth status and blackout status. The blackout
 * data may come either as an object holding a status and a detail array or as a plain string. The
 * raw blackout text in blackoutStatusString is set only from that detail array or from the plain
 * string. For Parcels, the two enums travel as ordinals with -1 for null, and the private
 * constructor reads everything back in the order writeToParcel writes it.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.media.data.MediaFrameworkStatus.AuthStatus;
import com.brivovex.mobile.android.lib.media.data.MediaFrameworkStatus.BlackoutStatus;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Data class that wraps a MediaItem reference and other media framework specific data
 */
public class UserVerifiedMediaItem implements Parcelable, Serializable {

    private String url;
    /**
     * These defaults hold only until a constructor runs, and both constructors overwrite both
     * fields.
     */
    private AuthStatus authStatus = AuthStatus.UNKNOWN_STATUS;
    private BlackoutStatus blackoutStatus = BlackoutStatus.NOT_BLACKED_OUT;
    MediaItem mediaItem;

    private String blackoutStatusString;

    private UserVerifiedMediaItem(Parcel in) {
        url = in.readString();
        int authStatusOrdinal = in.readInt();
        // The ordinal indexes values(), so decoding depends on the enum constants keeping the same
        // order on both sides of the Parcel.
        authStatus = authStatusOrdinal == -1 ? null : AuthStatus.values()[authStatusOrdinal];
        int blackoutStatusOrdinal = in.readInt();
        blackoutStatus = blackoutStatusOrdinal == -1 ? null : BlackoutStatus.values()[blackoutStatusOrdinal];
        // blackoutStatusString follows the enum ordinals in the parcel.
        blackoutStatusString = in.readString();
        mediaItem = in.readParcelable(MediaItem.class.getClassLoader());
    }

    public UserVerifiedMediaItem(JSONObject userVerifiedMediaItem) {
        // optJSONObject yields null when media_item is absent or not an object, and that null is
        // passed on to MediaItem as is.
        mediaItem = new MediaItem(userVerifiedMediaItem.optJSONObject("media_item"));
        url = userVerifiedMediaItem.optString("url");
        authStatus = AuthStatus.from(userVerifiedMediaItem.optString("auth_status"));


        JSONObject blackoutStatusJSON = userVerifiedMediaItem.optJSONObject("blackout_status");
        if (blackoutStatusJSON != null) {
            blackoutStatus = BlackoutStatus.from(blackoutStatusJSON.optString("status"));

            // Detail is looked up only when the status is not NOT_BLACKED_OUT. The
            // blackedOutStatus array wins, and keywords is the fallback. For example, a status
            // that does not map to NOT_BLACKED_OUT, with keywords [k] and no blackedOutStatus,
            // sets blackoutStatusString to k. It then re-derives blackoutStatus from k, replacing
            // the value taken from the status.
            if (!BlackoutStatus.NOT_BLACKED_OUT.equals(blackoutStatus)) {

                JSONArray blackoutStatusedBy = blackoutStatusJSON.optJSONArray("blackedOutStatus");


                if (blackoutStatusedBy == null && blackoutStatusJSON.optJSONArray("keywords") != null) {

                    blackoutStatusedBy = blackoutStatusJSON.optJSONArray("keywords");
                }

                if (blackoutStatusedBy != null && blackoutStatusedBy.length() > 0) {

                    blackoutStatusString = blackoutStatusedBy.optString(0);
                    blackoutStatus = BlackoutStatus.from(blackoutStatusedBy.optString(0));
                }
            }
        } else {

            // Without an object, blackout_status is read as a string, and a missing key feeds an
            // empty string to both fields.
            blackoutStatusString = userVerifiedMediaItem.optString("blackout_status");
            blackoutStatus = BlackoutStatus.from(userVerifiedMediaItem.optString("blackout_status"));
        }


    }

    /**
     *
     * @return The auth status
     */
    public AuthStatus getAuthStatus() {
        return authStatus;
    }

    /**
     *
     * @return The status whether or not the content is blacked out
     */
    public BlackoutStatus getBlackoutStatus() {
        return blackoutStatus;
    }

    /**
     *
     * @return The url of the media item
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @return The wrapped media item
     */
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(authStatus == null ? -1 : authStatus.ordinal());
        dest.writeInt(blackoutStatus == null ? -1 : blackoutStatus.ordinal());
        dest.writeString(blackoutStatusString);
        dest.writeParcelable(mediaItem, 0);
    }

    public static final Parcelable.Creator<UserVerifiedMediaItem> CREATOR = new Parcelable.Creator<UserVerifiedMediaItem>() {
        @Override
        public UserVerifiedMediaItem createFromParcel(Parcel in) {
            return new UserVerifiedMediaItem(in);
        }

        @Override
        public UserVerifiedMediaItem[] newArray(int size) {
            return new UserVerifiedMediaItem[size];
        }
    };

    public String getBlackoutStatusString() {
        return blackoutStatusString;
    }
}
