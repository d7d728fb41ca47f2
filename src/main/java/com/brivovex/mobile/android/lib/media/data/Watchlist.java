/*
 * Holds one watchlist entry read from JSON: its position, an optional modified timestamp, the
 * episode or milestone parsed by VideoShowItemModel.parseSingle, and an optional series. The same
 * fields travel through a Parcel in a fixed order, which the private Parcel constructor reads
 * back.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Watchlist implements Parcelable {
	int position;
	Long modifiedDate;
	VideoShowItemModel episode;
	Series series;

	public Watchlist(JSONObject obj) {
		position = obj.optInt("position");

		// Long.MIN_VALUE marks a missing or non-numeric modifiedDate, which is then stored as null
		// so callers can tell it apart from a real value.
		modifiedDate = obj.optLong("modifiedDate", Long.MIN_VALUE);
		if (modifiedDate == Long.MIN_VALUE)
			modifiedDate = null;

		if (obj.has("episode") || obj.has("milestone")) {
			episode = VideoShowItemModel.parseSingle(obj);
		}

		if (obj.has("series"))
			series = new Series(obj.optJSONObject("series"));
	}

	public int getPosition() {
		return position;
	}

	public Long getModifiedDate() {
		return modifiedDate;
	}

	public VideoShowItemModel getEpisode() {
		return episode;
	}

	public Series getSeries() {
		return series;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(position);
		// writeValue accepts the nullable Long. These writes must stay in the same order as the
		// reads in the Parcel constructor.
		dest.writeValue(modifiedDate);
		dest.writeParcelable(episode, flags);
		dest.writeParcelable(series, 0);
	}

	private Watchlist(Parcel in) {
		position = in.readInt();
		modifiedDate = (Long) in.readValue(Long.class.getClassLoader());
		episode = in.readParcelable(VideoShowItemModel.class.getClassLoader());
		series = in.readParcelable(Series.class.getClassLoader());
	}

	public static final Parcelable.Creator<Watchlist> CREATOR = new Parcelable.Creator<Watchlist>() {
		@Override
		public Watchlist createFromParcel(Parcel in) {
			return new Watchlist(in);
		}

		@Override
		public Watchlist[] newArray(int size) {
			return new Watchlist[size];
		}
	};

}
