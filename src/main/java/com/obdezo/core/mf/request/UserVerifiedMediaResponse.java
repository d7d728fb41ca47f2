/*
 * Builds a response value from a JSON object, copying each known key into a field only when that
 * key is present, and exposes the fields through getters. The token is not read directly but
 * searched for in a nested attribute list. The object can pass between Android components as a
 * Parcelable, where writeToParcel and the private Parcel constructor must handle the same seven
 * values in the same order. It is also marked Serializable.
 */
package com.obdezo.core.mf.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Logger;

public class UserVerifiedMediaResponse implements Parcelable, Serializable {

    public static final Parcelable.Creator<UserVerifiedMediaResponse> CREATOR = new Parcelable.Creator<UserVerifiedMediaResponse>() {
        @Override
        public UserVerifiedMediaResponse createFromParcel(final Parcel source) {
            return new UserVerifiedMediaResponse(source);
        }

        @Override
        public UserVerifiedMediaResponse[] newArray(final int size) {
            return new UserVerifiedMediaResponse[size];
        }
    };

    private UserVerifiedEvent userVerifiedEvent;
    private DeterminedLocation determinedLocation;
    private PartnerSessionInfo partnerSessionInfo;
    private String sessionKey;
    private int statusCode;
    private String statusMessage;
    private String ptToken;

    /**
     * A null object is rejected outright. Absent keys leave the object fields null and statusCode
     * at 0, so a missing status looks the same as a zero one.
     */
    public UserVerifiedMediaResponse(final JSONObject data) {
        if (data == null) {
            throw new IllegalArgumentException("Data does not exist");
        }
        if (data.has("user_verified_event")) {
            // Only the first element of the user_verified_event array is used; any further
            // elements are ignored.
            this.userVerifiedEvent = new UserVerifiedEvent(data
                    .optJSONArray("user_verified_event").optJSONObject(0));
        }

        if (data.has("determined_location")) {
            this.determinedLocation = new DeterminedLocation(
                    data.optJSONObject("determined_location"));
        }

        if (data.has("partner_session_info")) {
            this.partnerSessionInfo = new PartnerSessionInfo(
                    data.optJSONObject("partner_session_info"));
        }
        if (data.has("session_key")) {
            this.sessionKey = data.optString("session_key");
        }
        if (data.has("status_code")) {
            this.statusCode = data.optInt("status_code");
        }
        if (data.has("status_message")) {
            this.statusMessage = data.optString("status_message");
        }
        // The token is parsed only when session_info exists, and setPtToken can replace it
        // afterwards.
        if (data.has("session_info")) {
            this.ptToken = parsePtToken(data);
        }

    }

    /**
     * Walks session_info.sessionAttributes in order and returns the attributeValue of the first
     * entry whose attributeName is exactly ptToken. Any exception is logged and the method returns
     * null, even if a later entry would have matched. Such exceptions include a missing key, a
     * non-object element, or a matching entry without attributeValue. For example, attributes
     * [{attributeName:a},{attributeName:ptToken,attributeValue:x}] yield x.
     */
    private String parsePtToken(JSONObject data) {
        String ptToken = null;
        try {
            JSONArray sessionAttributes = data.getJSONObject("session_info").getJSONArray("sessionAttributes");
            for (int i = 0; i < sessionAttributes.length(); i++) {
                JSONObject jsonObject = (JSONObject) sessionAttributes.get(i);
                if (jsonObject.optString("attributeName", "").equals("ptToken")) {
                    ptToken = jsonObject.getString("attributeValue");
                    break;
                }
            }
        } catch (Throwable tagNotFound) {
            Logger.error(tagNotFound, "parsePtToken error");
        }
        return ptToken;
    }

    public DeterminedLocation getDeterminedLocation() {
        return determinedLocation;
    }

    public PartnerSessionInfo getPartnerSessionInfo() {
        return partnerSessionInfo;
    }

    public String getPtToken() {
        return ptToken;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public UserVerifiedEvent getUserVerifiedEvent() {
        return userVerifiedEvent;
    }

    public void setPtToken(String ptToken){
        this.ptToken = ptToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Nested values are written with flags 0, and a null one is written as a null marker so it
        // comes back as null.
        dest.writeParcelable(this.userVerifiedEvent, 0);
        dest.writeParcelable(this.determinedLocation, 0);
        dest.writeParcelable(this.partnerSessionInfo, 0);
        dest.writeString(this.sessionKey);
        dest.writeInt(this.statusCode);
        dest.writeString(this.statusMessage);
        dest.writeString(this.ptToken);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, passing each nested
     * type's class loader so the Parcel can recreate it.
     */
    private UserVerifiedMediaResponse(final Parcel in) {
        this.userVerifiedEvent = in.readParcelable(UserVerifiedEvent.class.getClassLoader());
        this.determinedLocation = in.readParcelable(DeterminedLocation.class.getClassLoader());
        this.partnerSessionInfo = in.readParcelable(PartnerSessionInfo.class.getClassLoader());
        this.sessionKey = in.readString();
        this.statusCode = in.readInt();
        this.statusMessage = in.readString();
        this.ptToken = in.readString();
    }
}
