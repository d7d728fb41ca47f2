/*
 * Parses a verified event's id and the first entry of its "user_verified_content" array, and
 * carries both across an Android Parcel, with the content as a nested Parcelable.
 */
package com.obdezo.core.mf.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserVerifiedEvent implements Parcelable, Serializable {
    private String eventId;

    private UserVerifiedContent userVerifiedContent;

    /**
     * eventId is "" when missing; userVerifiedContent stays null when the array is missing or
     * empty, and any entries after the first are ignored.
     */
    public UserVerifiedEvent(JSONObject object) {
        eventId = object.optString("event_id");
        JSONArray jsonArray = object.optJSONArray("user_verified_content");
        if (jsonArray != null && jsonArray.length() > 0) {
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            userVerifiedContent = new UserVerifiedContent(jsonObject);
        }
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
        // A null content is allowed here, and readParcelable hands it back as null.
        dest.writeParcelable(userVerifiedContent, 0);
    }

    /**
     * The id must be read before the content, matching writeToParcel.
     */
    private UserVerifiedEvent(Parcel source) {
        this.eventId = source.readString();
        this.userVerifiedContent = source.readParcelable(UserVerifiedContent.class.getClassLoader());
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
}
