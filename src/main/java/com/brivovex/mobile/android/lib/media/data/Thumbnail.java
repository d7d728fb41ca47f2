/*
 * Reads a thumbnail's type and src from JSON and carries them between components as a Parcelable.
 * The parcel holds type first, then src.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One image of a series: its type (the slot it fills) and the address of the image.
 */
public class Thumbnail implements Parcelable {
	String type;
	String src;

	public Thumbnail(JSONObject thumbnailJSON) {
		// optString yields an empty string for a missing key, not null.
		type = thumbnailJSON.optString("type");
		src = thumbnailJSON.optString("src");
	}

	/**
	 * Must read in the order writeToParcel writes: type, then src.
	 */
	private Thumbnail(Parcel in) {
		type = in.readString();
		src = in.readString();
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
		dest.writeString(src);
	}

	public static final Creator<Thumbnail> CREATOR = new Creator<Thumbnail>() {
		@Override
		public Thumbnail createFromParcel(Parcel in) {
			return new Thumbnail(in);
		}

		@Override
		public Thumbnail[] newArray(int size) {
			return new Thumbnail[size];
		}
	};
}
