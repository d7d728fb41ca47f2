/*
 * Parses the root of a verified-media JSON response into an event, location, partner session,
 * session key, status code and message, plus a token that parsePtToken pulls out of session_info.
 * Each field is set only when its key is present, so an absent key leaves null or, for statusCode,
 * zero. setPtToken can later replace the token. All fields, including a replaced token, go through
 * the Parcel in the order writeToParcel writes them and the private constructor reads them.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wrapper object that represents the root object of the json pathway that parses a UserVerifiedMediaResponse
 */
public class UserVerifiedMediaResponse implements Parcelable, Serializable {

    private static final String TAG = UserVerifiedMediaResponse.class.getSimpleName();

    private UserVerifiedEvent userVerifiedEvent;
    private DeterminedLocation determinedLocation;
    private PartnerSessionInfo partnerSessionInfo;

    private String sessionKey;

    private String ptToken;

    private int statusCode;
    private String statusMessage;

    public UserVerifiedMediaResponse(JSONObject data) {

        // Null input is rejected at once, while an empty object yields a response with every field
        // unset.
        if (data == null)
            throw new IllegalArgumentException("Data does not exist");

        // Only the first event in the user_verified_event array is used.
        if (data.has("user_verified_event"))
            this.userVerifiedEvent = new UserVerifiedEvent(data.optJSONArray("user_verified_event").optJSONObject(0));

        if (data.has("determined_location"))
            this.determinedLocation = new DeterminedLocation(data.optJSONObject("determined_location"));

        if (data.has("partner_session_info"))
            this.partnerSessionInfo = new PartnerSessionInfo(data.optJSONObject("partner_session_info"));

        if (data.has("session_key"))
            this.sessionKey = data.optString("session_key");

        if (data.has("status_code"))
            this.statusCode = data.optInt("status_code");

        if (data.has("status_message"))
            this.statusMessage = data.optString("status_message");

        // A session_info key with no usable ptToken attribute still leaves ptToken null, because
        // parsePtToken returns null on any failure.
        if (data.has("session_info")) {
            this.ptToken = parsePtToken(data);
        }

    }

    /**
     * Scans session_info.sessionAttributes for the first object whose attributeName is ptToken and
     * returns its attributeValue. For example,
     * [{attributeName:x},{attributeName:ptToken,attributeValue:t}] returns t. The throwing getters
     * are used so that any missing key, wrong type or non-object element ends the scan in the
     * catch block.
     */
    private String parsePtToken(JSONObject data) {
        String ptToken = null;

        try {
            JSONObject session_info = data.getJSONObject("session_info");

            JSONArray sessionAtribtes = session_info.getJSONArray("sessionAttributes");

            for (int counter = 0; counter < sessionAtribtes.length(); counter++) {

                JSONObject sessionAttributeObject = (JSONObject) sessionAtribtes.get(counter);

                // optString with a default keeps an entry without attributeName from matching or
                // throwing.
                if (sessionAttributeObject.optString("attributeName", "").equals("ptToken")) {
                    ptToken = sessionAttributeObject.getString("attributeValue");
                    break;
                }
            }

        } catch (Throwable error) {
            LogHelper.d(TAG, "No token for you!");
        }

        return ptToken;
    }

    public UserVerifiedEvent getUserVerifiedEvent() {
        return userVerifiedEvent;
    }

    public DeterminedLocation getDeterminedLocation() {
        return determinedLocation;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public PartnerSessionInfo getPartnerSessionInfo() {
        return partnerSessionInfo;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getPtToken() {
        return ptToken;
    }

    /**
     * Replaces the parsed token, and the new value is what writeToParcel sends.
     */
    public void setPtToken(String ptToken) {
        this.ptToken = ptToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor.
        dest.writeParcelable(userVerifiedEvent, 0);
        dest.writeParcelable(determinedLocation, 0);
        dest.writeParcelable(partnerSessionInfo, 0);
        dest.writeString(sessionKey);
        dest.writeInt(statusCode);
        dest.writeString(statusMessage);
        dest.writeString(ptToken);
    }

    public static final Parcelable.Creator<UserVerifiedMediaResponse> CREATOR = new Parcelable.Creator<UserVerifiedMediaResponse>() {
        @Override
        public UserVerifiedMediaResponse createFromParcel(Parcel source) {
            return new UserVerifiedMediaResponse(source);
        }

        @Override
        public UserVerifiedMediaResponse[] newArray(int size) {
            return new UserVerifiedMediaResponse[size];
        }
    };

    /**
     * Each nested object is read with its own class loader.
     */
    private UserVerifiedMediaResponse(Parcel in) {
        this.userVerifiedEvent = in.readParcelable(UserVerifiedEvent.class.getClassLoader());
        this.determinedLocation = in.readParcelable(DeterminedLocation.class.getClassLoader());
        this.partnerSessionInfo = in.readParcelable(PartnerSessionInfo.class.getClassLoader());

        this.sessionKey = in.readString();
        this.statusCode = in.readInt();
        this.statusMessage = in.readString();
        this.ptToken = in.readString();
    }
}
