/*
 * Parses a verified media item: an optional nested media item, a url, an auth status, and a
 * blackout status that arrives either as a plain string or as an object holding a status and a
 * keyword list. The JSON constructor resolves the blackout status from whichever form is present.
 * writeToParcel stores both statuses as enum ordinals, using -1 for null, and the private Parcel
 * constructor rebuilds them from the enums' values() arrays.
 */
package com.obdezo.core.mf.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.mf.data.MediaFrameworkStatus.AuthStatus;
import com.obdezo.core.mf.data.MediaFrameworkStatus.BlackoutStatus;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserVerifiedMediaItem implements Parcelable, Serializable {
    private AuthStatus authStatus = AuthStatus.UNKNOWN_STATUS;

    private BlackoutStatus blackoutStatus = BlackoutStatus.NOT_BLACKED_OUT;
    /**
     * Raw blackout text: the first keyword in the object form when one exists, the plain string in
     * the string form, and otherwise null.
     */
    private String blackoutStatusString;

    MediaItem mediaItem;
    private String url;

    public UserVerifiedMediaItem(JSONObject object) {
        // optJSONObject returns null when "media_item" is absent, and the MediaItem constructor
        // needs a non-null object, so mediaItem stays null in that case.
        JSONObject mediaItemObject = object.optJSONObject("media_item");
        if (mediaItemObject != null) {
            mediaItem = new MediaItem(mediaItemObject);
        }
        // url is "" when missing.
        this.url = object.optString("url");
        this.authStatus = AuthStatus.from(object.optString("auth_status"));

        // An object under "blackout_status" takes the first branch; a string or any other
        // non-object value makes optJSONObject return null and takes the else branch.
        JSONObject blackoutObject = object.optJSONObject("blackout_status");
        if (blackoutObject != null){
            blackoutStatus = BlackoutStatus.from(blackoutObject.optString("status"));
            // Keywords are consulted only when the status is not NOT_BLACKED_OUT; the
            // "blackedOutStatus" array is preferred, with "keywords" as the fallback.
            if (blackoutStatus != BlackoutStatus.NOT_BLACKED_OUT) {
                JSONArray keywordsArray = blackoutObject.optJSONArray("blackedOutStatus");
                if (keywordsArray == null && blackoutObject.optJSONArray("keywords")!= null) {
                    keywordsArray = blackoutObject.optJSONArray("keywords");
                }

                // The first keyword replaces the status, e.g.
                // {"status":"s","keywords":["k1","k2"]} sets blackoutStatusString to "k1" and
                // blackoutStatus to BlackoutStatus.from("k1"); with no keywords, the string stays
                // null and the status parsed from "status" is kept.
                if (keywordsArray != null && keywordsArray.length() > 0) {
                    blackoutStatusString = keywordsArray.optString(0);
                    blackoutStatus = BlackoutStatus.from(keywordsArray.optString(0));
                }
            }
        } else {
            // When the key is missing, optString gives "", so the string becomes "" and the status
            // is whatever from("") returns.
            blackoutStatusString = object.optString("blackout_status");
            this.blackoutStatus = BlackoutStatus.from(object.optString("blackout_status"));
        }
    }

    public AuthStatus getAuthStatus() {
        return authStatus;
    }

    public BlackoutStatus getBlackoutStatus() {
        return blackoutStatus;
    }
    public String getBlackoutStatusString() {
        return blackoutStatusString;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // Ordinals depend on the enums' declaration order, so both ends of the Parcel must use the
        // same enum definitions; -1 marks a null status.
        dest.writeInt(authStatus == null ? -1 : authStatus.ordinal());
        dest.writeInt(blackoutStatus == null ? -1 : blackoutStatus.ordinal());
        dest.writeString(blackoutStatusString);
        dest.writeParcelable(mediaItem, 0);
    }

    private UserVerifiedMediaItem(Parcel source) {
        this.url = source.readString();
        int authStatusOrdinal = source.readInt();
        // -1 restores null, and any other value indexes values() directly.
        authStatus = authStatusOrdinal == -1 ? null : AuthStatus.values()[authStatusOrdinal];
        int blackoutStatusOrdinal = source.readInt();
        blackoutStatus = blackoutStatusOrdinal == -1 ? null : BlackoutStatus.values()[blackoutStatusOrdinal];
        this.blackoutStatusString = source.readString();
        this.mediaItem = source.readParcelable(MediaItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserVerifiedMediaItem> CREATOR = new Parcelable.Creator<UserVerifiedMediaItem>() {

        @Override
        public UserVerifiedMediaItem createFromParcel(Parcel source) {
            return new UserVerifiedMediaItem(source);
        }

        @Override
        public UserVerifiedMediaItem[] newArray(int size) {
            return new UserVerifiedMediaItem[size];
        }
    };
}
