/*
 * Reads a partner session's type from JSON, and its session id and ticket from a name/value
 * "attributes" array. The values can be carried across Parcels and Java serialization;
 * writeToParcel and the private Parcel constructor share the field order type, sessionId, ticket.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartnerSessionInfo implements Parcelable, Serializable{

	private String type;
	private String sessionId;
	private String ticket;
	
	
	public PartnerSessionInfo(JSONObject obj) {
		
		// optString gives an empty string when the type key is missing.
		type = obj.optString("type");
		JSONArray jsonAttributes = obj.optJSONArray("attributes");
		// When the attributes array is missing, sessionId and ticket stay unset.
		for(int i=0; jsonAttributes != null && i< jsonAttributes.length(); i ++){
			JSONObject nameValueObj = jsonAttributes.optJSONObject(i);
			String name = nameValueObj.optString("name");
			// Names are compared case-sensitively, and a repeated name keeps the later value;
			// other names are ignored.
			if("SessionId".equals(name)){
				this.sessionId = nameValueObj.optString("value");
			}else if("Ticket".equals(name)){
				this.ticket = nameValueObj.optString("value");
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
	
	private PartnerSessionInfo(Parcel in){
		// Reads in the same order writeToParcel writes: type, sessionId, ticket.
		this.type = in.readString();
		this.sessionId = in.readString();
		this.ticket= in.readString();
	}
	
	public static final Parcelable.Creator<PartnerSessionInfo> CREATOR
        = new Parcelable.Creator<PartnerSessionInfo>() {
    public PartnerSessionInfo createFromParcel(Parcel in) {
        return new PartnerSessionInfo(in);
    }

    public PartnerSessionInfo[] newArray(int size) {
        return new PartnerSessionInfo[size];
    }


};

}
