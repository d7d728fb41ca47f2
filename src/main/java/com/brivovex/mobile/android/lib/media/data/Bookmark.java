/*
 * Holds a user's playback position for one content item. It is built from a JSON object or a
 * database cursor row through the nested Builder, which rejects records that lack a timestamp or
 * content id. Status strings are mapped to the Status enum, and an episode model is attached when
 * the JSON carries episode data. Instances move between Android components as Parcelables, written
 * and read field by field in the same order. Equality and hashing cover every field except the
 * episode.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

/**
 * Data structure to capture the playhead for a given contentId and
 * user as of a timestamp.
 */
public class Bookmark implements Parcelable {
	String userUUID;
	String contentId;
	long playHead;
	long duration;
	long timestamp;
	/**
	 * When set through the Builder this is never null, because Status.from falls back to NONE
	 * instead of returning null.
	 */
	Status status;
	VideoShowItemModel episode;

	public Bookmark() {
	}

	public Status getStatus() {
		return status;
	}

	public String getUserUUID() {
		return userUUID;
	}

	public long getDuration() {
		return duration;
	}

	public long getPlayHead() {
		return playHead;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getContentId() {
		return contentId;
	}

	public VideoShowItemModel getEpisode() {
		return episode;
	}

	/**
	 * 
	 * @param jsonObject
	 *            - underlying json
 	 * @return Bookmark
	 */
	public static Bookmark parse(JSONObject jsonObject) {
		Builder builder = new Builder();
		builder.setContentId(jsonObject.optString("contentId"));
		builder.setUserUUID(jsonObject.optString("userUUID"));
		builder.setPlayHead(jsonObject.optLong("playHead"));
		builder.setDuration(jsonObject.optLong("duration"));
		builder.setTimestamp(jsonObject.optLong("timestamp"));
		builder.setStatus(jsonObject.optString("status"));
		// episode-data
		if (jsonObject.has("episode") || jsonObject.has("milestone")) {
			builder.setEpisode(VideoShowItemModel.parseSingle(jsonObject));
		}
		return builder.build();
	}

	/**
	 * 
	 * @param cursor
	 *            whose current position has a bookmark record
	 * @return Bookmark
	 */
	public static Bookmark parse(Cursor cursor) {
		// Reads the row at the cursor's current position by column name, so the cursor must
		// already be on a row. No episode is read, so bookmarks from a cursor have a null episode.
		Builder builder = new Builder();
		builder.setContentId(cursor.getString(cursor
				.getColumnIndex("contentId")));
		builder.setUserUUID(cursor.getString(cursor
				.getColumnIndex("userUUID")));
		builder.setPlayHead(cursor.getLong(cursor
				.getColumnIndex("playHead")));
		builder.setDuration(cursor.getLong(cursor
				.getColumnIndex("duration")));
		builder.setTimestamp(cursor.getLong(cursor
				.getColumnIndex("timestamp")));
		builder.setStatus(cursor.getString(cursor
				.getColumnIndex("status")));
		return builder.build();
	}

	/**
	 *  Bookmark is viewed as equal when duration, playHead, timestamp,
	 *  contentId, status and userUUID are equal
	 * @param obj object of classtype Bookmark
	 * @return true or false based on property values of object
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		Bookmark bookmark = (Bookmark) obj;

		if (duration != bookmark.duration) {
			return false;
		}
		if (playHead != bookmark.playHead) {
			return false;
		}
		if (timestamp != bookmark.timestamp) {
			return false;
		}
		if (!contentId.equals(bookmark.contentId)) {
			return false;
		}
		// Status is compared null-safely, so two bookmarks that both have a null status match on
		// this field.
		if (status != null ? !status.equals(bookmark.status)
				: bookmark.status != null) {
			return false;
		}
		if (!userUUID.equals(bookmark.userUUID)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the same fields as equals, leaving out episode. Each long is folded to an int
		// by xoring its upper and lower halves; for example playHead 4294967297 (2^32 + 1) gives
		// 0x100000000, which casts to 0.
		int result = userUUID.hashCode();
		result = 31 * result + contentId.hashCode();
		result = 31 * result + (int) (playHead
				^ (playHead >>> 32));
		result = 31 * result + (int) (duration
				^ (duration >>> 32));
		result = 31 * result + (int) (timestamp
				^ (timestamp >>> 32));
		result = 31 * result + (status != null ? status.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.userUUID);
		dest.writeString(this.contentId);
		dest.writeLong(this.playHead);
		dest.writeLong(this.duration);
		dest.writeLong(this.timestamp);
		// Status is written as its ordinal, with -1 for null, so the enum constants must keep the
		// same order for the writer and the reader.
		dest.writeInt(this.status == null ? -1 : this.status.ordinal());
		dest.writeParcelable(this.episode, flags);
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; changing one order without
	 * the other misreads every later field.
	 */
	private Bookmark(Parcel in) {
		this.userUUID = in.readString();
		this.contentId = in.readString();
		this.playHead = in.readLong();
		this.duration = in.readLong();
		this.timestamp = in.readLong();
		int tmpStatus = in.readInt();
		this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
		this.episode = in
				.readParcelable(VideoShowItemModel.class.getClassLoader());
	}

	/**
	 * Copies only the playhead from the given bookmark, leaving all other
	 * details of this bookmark unchanged.
	 * @param existingBookmark
	 */
	public void updatePlayhead(Bookmark existingBookmark) {
		playHead = existingBookmark.playHead;
	}

	public static class Builder {

		/**
		 * One Bookmark is filled in place and build returns that same instance, so setters called
		 * on the builder afterwards change the returned bookmark.
		 */
		Bookmark bookmark = new Bookmark();

		public Builder() {

		}

		public Builder setUserUUID(String userUUID) {
			bookmark.userUUID = userUUID;
			return this;
		}

		public Builder setContentId(String contentId) {
			bookmark.contentId = contentId;
			return this;
		}

		public Builder setPlayHead(long playHead) {
			bookmark.playHead = playHead;
			return this;
		}

		public Builder setDuration(long duration) {
			bookmark.duration = duration;
			return this;
		}

		public Builder setTimestamp(long timestamp) {
			bookmark.timestamp = timestamp;
			return this;
		}

		public Builder setStatus(String status) {
			bookmark.status = Status.from(status);
			return this;
		}

		public Builder setEpisode(VideoShowItemModel episode) {
			bookmark.episode = episode;
			return this;
		}

		public Bookmark build() {
			// A timestamp of 0 or a null content id rejects the bookmark. From JSON, optLong reads
			// an absent timestamp as 0, so that record fails here; optString turns an absent
			// contentId into an empty string, which passes.
			if (bookmark.timestamp == 0 || bookmark.contentId == null) {
				// identify missing values
				Field[] declaredFields = bookmark.getClass().getDeclaredFields();
				JSONObject propertyValues = new JSONObject();
				try {
					// Copies every declared field into the message by reflection so the caller can
					// see which value is missing; a reflection failure is only printed, and the
					// exception is still thrown.
					for (Field f : declaredFields) {
						propertyValues.put(f.getName(), f.get(bookmark));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				throw new IllegalArgumentException(
						"Missing a field for the bookmark: "
								+ propertyValues.toString());
			}
			return bookmark;
		}

	}

	@Override
	public String toString() {
		return "Bookmark{" + "userUUID='" + userUUID + '\'' + ", contentId='"
				+ contentId + '\'' + ", playHead=" + playHead + ", duration="
				+ duration + ", timestamp=" + timestamp + ", status=" + status
				+ ", episode=" + episode + '}';
	}

	public static enum Status {
		ACTIVE("A"), COMPLETED("C"), DELETED("D"), CORRUPT("CMS-D"), NONE("");
		private String value;

		Status(String value) {
			this.value = value;
		}

		/**
		 * Matches the short codes ignoring case, so "c" gives COMPLETED and "cms-d" gives CORRUPT.
		 * Null or any unmatched string falls back to NONE, which is also the match for the empty
		 * string.
		 */
		public static Status from(String status) {
			for (Status s : Status.values()) {
				if (s.getValue().equalsIgnoreCase(status)) {
					return s;
				}
			}
			return Status.NONE;
		}

		public String getValue() {
			return value;
		}
	}

	public static final Parcelable.Creator<Bookmark> CREATOR = new Parcelable.Creator<Bookmark>() {
		@Override
		public Bookmark createFromParcel(Parcel source) {
			return new Bookmark(source);
		}

		@Override
		public Bookmark[] newArray(int size) {
			return new Bookmark[size];
		}
	};

	/**
	 * Returns the content ids in the collection's iteration order, keeping duplicates.
	 */
	public static Collection<String> getContentIds(
			Collection<Bookmark> bookmarks) {
		List<String> contentIds = new ArrayList<String>(bookmarks.size());
		for (Bookmark b : bookmarks) {
			contentIds.add(b.getContentId());
		}
		return contentIds;
	}
}
