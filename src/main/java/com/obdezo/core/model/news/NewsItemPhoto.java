/*
 * Describes a photo whose named cuts stay in their raw JsonObject form. The first call to
 * getCutsMap converts them into PhotoCut objects with the shared Gson instance and caches the
 * result in a transient map. Parceling stores the cuts as JSON text and drops the cache, so it is
 * rebuilt on demand after the item is unparcelled.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class NewsItemPhoto implements Parcelable {

	private String type;
	private String title;
	private String altText;
	private JsonObject cuts;
	/**
	 * Transient, so Gson skips it; it is derived from cuts.
	 */
	private transient Map<String, PhotoCut> cutsMap;

	public NewsItemPhoto() {
		super();
	}

	public String getAltText() {
		return altText;
	}

	public Map<String, PhotoCut> getCutsMap() {
		// Builds the map only once. Later calls to setCuts don't refresh it, though setCutsMap can
		// replace it, and null cuts give an empty map.
		if(cutsMap == null){
			cutsMap = new HashMap<>();
			Gson gson = GsonFactory.getInstance();
			if(cuts != null){
				for(final Map.Entry<String, JsonElement> photoCutEntry : cuts.entrySet()){
					cutsMap.put(photoCutEntry.getKey(), gson.fromJson(photoCutEntry.getValue(), PhotoCut.class));
				}
			}
		}
		return cutsMap;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public void setAltText(String altText) {
		this.altText = altText;
	}

	public void setCuts(JsonObject cuts) {
		this.cuts = cuts;
	}

	public void setCutsMap(Map<String, PhotoCut> cutsMap) {
		this.cutsMap = cutsMap;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.title);
		dest.writeString(this.altText);
		// Null cuts are written as "{}", so the reader always gets an object back; after a round
		// trip, null cuts become an empty object.
		dest.writeString(this.cuts != null ? this.cuts.toString() : "{}");
	}

	protected NewsItemPhoto(Parcel in) {
		this.type = in.readString();
		this.title = in.readString();
		this.altText = in.readString();
		// Parses the JSON text back into an object; the cut map itself is rebuilt later by
		// getCutsMap.
		this.cuts = new JsonParser().parse(in.readString()).getAsJsonObject();
	}

	public static final Parcelable.Creator<NewsItemPhoto> CREATOR = new Parcelable.Creator<NewsItemPhoto>() {
		@Override
		public NewsItemPhoto createFromParcel(Parcel source) {
			return new NewsItemPhoto(source);
		}

		@Override
		public NewsItemPhoto[] newArray(int size) {
			return new NewsItemPhoto[size];
		}
	};
}
