/*
 * Extracts a partner session's type and, from its "attributes" name/value list, the values named
 * "SessionId" and "Ticket", then carries the three strings across an Android Parcel in the order
 * type, sessionId, ticket.
 */
package com.obdezo.core.mf.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartnerSessionInfo implements Parcelable, Serializable {
    private String sessionId;
    private String ticket;
    private String type;

    /**
     * type is "" when its key is missing, while sessionId and ticket stay null unless a matching
     * attribute is found.
     */
    public PartnerSessionInfo(JSONObject object) {
        type = object.optString("type");
        JSONArray attributes = object.optJSONArray("attributes");
        // Testing attributes for null in the loop condition makes a missing array run zero
        // iterations instead of throwing.
        for (int i = 0; attributes != null && i < attributes.length(); i++) {
            JSONObject attribute = attributes.optJSONObject(i);
            String name = attribute.optString("name");
            // Names match case-sensitively and any other name is ignored; a repeated name keeps
            // the last value, e.g. two "Ticket" entries with "a" then "b" leave ticket as "b".
            if ("SessionId".equals(name)) {
                sessionId = attribute.optString("value");
            } else if ("Ticket".equals(name)) {
                ticket = attribute.optString("value");
            }
        }
    }
    public String getSessionId() {
        return sessionId;
    }
    public String getTicket() {
        return ticket;
    }
    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(sessionId);
        dest.writeString(ticket);
    }

    private PartnerSessionInfo(Parcel source) {
        this.type = source.readString();
        this.sessionId = source.readString();
        this.ticket = source.readString();
    }

    public static final Parcelable.Creator<PartnerSessionInfo> CREATOR = new Parcelable.Creator<PartnerSessionInfo>() {

        @Override
        public PartnerSessionInfo createFromParcel(Parcel source) {
            return new PartnerSessionInfo(source);
        }
        @Override
        public PartnerSessionInfo[] newArray(int size) {
            return new PartnerSessionInfo[size];
        }
    };
}
