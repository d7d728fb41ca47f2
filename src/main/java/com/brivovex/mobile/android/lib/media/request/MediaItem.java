/*
 * Reads a media item's type, state, playback scenario and login and auth flags from JSON, and
 * carries them across Parcels and Java serialization. writeToParcel and the private Parcel
 * constructor must keep the same field order.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class MediaItem implements Parcelable, Serializable{

	private String playbackScenario;
	private String type;
	private boolean authRequired;
	private String state;
	private boolean loginRequired;

	
	/**
	 * Each key is checked with has, so a missing key leaves its field null or false rather than an
	 * optString empty string.
	 */
	public MediaItem (JSONObject obj) {

		if(obj.has("type")){
			this.type = obj.optString("type");
		}
		if(obj.has("state")){
			this.state = obj.optString("state");
		}
		if(obj.has("login-required")){
			this.loginRequired = obj.optBoolean("login-required");
		}
		if(obj.has("auth-required")){
			this.authRequired = obj.optBoolean("auth-required");
		}
		if(obj.has("playback-scenario")){
			this.playbackScenario = obj.optString("playback-scenario");
		}
	}

	
	public String getType() {
		return type;
	}


	public String getPlaybackScenario() {
		return playbackScenario;
	}



	public String getState() {
		return state;
	}

	public boolean isAuthRequired() {
		return authRequired;
	}




	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(state);
		// Booleans are written as one byte each, 1 or 0, and read back as true for any value other
		// than 0.
		dest.writeByte((byte) (loginRequired?1:0));
		dest.writeByte((byte) (authRequired?1:0));
		dest.writeString(playbackScenario);
	}
	
	private MediaItem(Parcel in){
		// Reads type, state, loginRequired, authRequired and playbackScenario in the order they
		// were written.
		this.type = in.readString();
		this.state = in.readString();
		this.loginRequired = (in.readByte() != 0) ;
		this.authRequired = (in.readByte() != 0);
		this.playbackScenario = in.readString();
	}
	
	public static final Parcelable.Creator<MediaItem> CREATOR
        = new Parcelable.Creator<MediaItem>() {
    public MediaItem createFromParcel(Parcel in) {
        return new MediaItem(in);
    }

    public MediaItem[] newArray(int size) {
        return new MediaItem[size];
    }


};

	
}
