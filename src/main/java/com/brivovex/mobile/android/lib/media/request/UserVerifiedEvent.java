/*
 * Parses an event id and the first user_verified_content entry into a UserVerifiedContent. Both
 * fields go through a Parcel in the order writeToParcel writes them and the private constructor
 * reads them.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserVerifiedEvent implements Parcelable, Serializable {

    private String eventId;
    private UserVerifiedContent userVerifiedContent;

    public UserVerifiedEvent(JSONObject data) {

        // A missing event_id gives an empty string rather than null.
        eventId = data.optString("event_id");
        JSONArray userVerifiedContent = data.optJSONArray("user_verified_content");

        // A missing or empty array leaves userVerifiedContent null; any entries after the first
        // are ignored.
        if (userVerifiedContent != null && userVerifiedContent.length() > 0 )
            this.userVerifiedContent = new UserVerifiedContent(userVerifiedContent.optJSONObject(0));

    }

    public String getEventId() {
        return eventId;
    }

    public UserVerifiedContent getUserVerifiedContent() {
        return userVerifiedContent;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        // A null content is written as null and comes back as null from readParcelable.
        dest.writeParcelable(userVerifiedContent, 0);
    }

    public static final Parcelable.Creator<UserVerifiedEvent> CREATOR = new Parcelable.Creator<UserVerifiedEvent>() {
        @Override
        public UserVerifiedEvent createFromParcel(Parcel source) {
            return new UserVerifiedEvent(source);
        }

        @Override
        public UserVerifiedEvent[] newArray(int size) {
            return new UserVerifiedEvent[size];
        }
    };

    private UserVerifiedEvent(Parcel in) {
        this.eventId = in.readString();
        this.userVerifiedContent = in.readParcelable(UserVerifiedContent.class.getClassLoader());
    }

}
