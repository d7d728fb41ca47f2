/*
 * Models a video series parsed from JSON: a title, an optional long blurb, an id taken from the
 * "name" key and a list of thumbnails. It is passed between components as a Parcelable. Thumbnails
 * can be looked up by type through a map built lazily on first use.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Object representing a series of some videos.
 */
public class Series implements Parcelable{
	List<Thumbnail> thumbnails = new ArrayList<>();
	/**
	 * Not written to the parcel; it is rebuilt on the first getThumbnailByType call after
	 * unparceling.
	 */
	private transient Map<String, Thumbnail> typeToThumbnail;
	String title;
	String bigblurb;
	String id;

	Series() {
	}

	private Series(Parcel in) {
		in.readTypedList(thumbnails, Thumbnail.CREATOR);
		title = in.readString();
		bigblurb = in.readString();
		id = in.readString();
	}

	public Series(JSONObject singleSeriesJSON) {
		JSONObject thumbnails = singleSeriesJSON.optJSONObject("thumbnails");
		title = singleSeriesJSON.optString("title");
		// isNull is true for both an absent key and a JSON null, so bigblurb stays null in either
		// case.
		if (!singleSeriesJSON.isNull("bigblurb")) {
			bigblurb = singleSeriesJSON.optString("bigblurb");
		}
		id = singleSeriesJSON.optString("name");

		if (thumbnails != null) {
			Iterator<String> keys = thumbnails.keys();
			// Each slot key is used only for the lookup and is not stored; only its value object
			// becomes a Thumbnail.
			while (keys.hasNext()) {
				String slot = keys.next();
				JSONObject thumbnailJSON = thumbnails.optJSONObject(slot);
				this.thumbnails.add(new Thumbnail(thumbnailJSON));
			}
		}
	}

	public static List<Series> parse(JSONObject seriesJSON) {
		// The input must hold a "list" array; optJSONArray returns null when it is absent, and the
		// length call then throws.
		JSONArray listOfSeries = seriesJSON.optJSONArray("list");
		List<Series> seriesList = new ArrayList<>(listOfSeries.length());

		for (int i = 0; i < listOfSeries.length(); i++) {
			seriesList.add(new Series(listOfSeries.optJSONObject(i)));
		}

		return seriesList;
	}

	public List<Thumbnail> getThumbnails() {
		return thumbnails;
	}

	public Thumbnail getThumbnailByType(String slotId) {
		// Built once from the list as it is at that moment. If two thumbnails share a type, the
		// later one wins, and thumbnails added afterwards are not found.
		if (typeToThumbnail == null) {
			typeToThumbnail = new HashMap<>();
			for (Thumbnail thumbnail: thumbnails) {
				typeToThumbnail.put(thumbnail.getType(), thumbnail);
			}
		}

		return typeToThumbnail.get(slotId);
	}

	public String getTitle() {
		return title;
	}

	public String getBigblurb() {
		return bigblurb;
	}

	public String getId() {
		return id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(thumbnails);
		dest.writeString(title);
		dest.writeString(bigblurb);
		dest.writeString(id);
	}

	public static final Creator<Series> CREATOR = new Creator<Series>() {
		@Override
		public Series createFromParcel(Parcel source) {
			return new Series(source);
		}

		@Override
		public Series[] newArray(int size) {
			return new Series[size];
		}
	};
}
