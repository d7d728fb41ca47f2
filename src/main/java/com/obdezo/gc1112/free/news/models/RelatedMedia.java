/*
 * Holds one related media entry as a plain bean that Gson can fill, with the annotated fields
 * taking hyphenated JSON keys, and that travels between Android components as a Parcelable.
 * Besides the raw userDate string, it keeps a parsed Joda DateTime that setUserDate derives from
 * that string. writeToParcel and the Parcel constructor work as a pair: they handle the scalar
 * fields in one fixed order, then each of the three maps as a presence flag, a size and its
 * entries. Any field added to one must be added to the other at the same position.
 */
package com.obdezo.gc1112.free.news.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class RelatedMedia implements Parcelable{
	private String type;
	private String contentId;
	private String userDate;
	/**
	 * Not written to the parcel, and skipped by Gson because it is transient; Gson sets fields
	 * directly, so this is filled only through setUserDate or setUserDateAsDate.
	 */
	private transient DateTime userDateAsDate;
	private String kicker;
	private String secure;
	private String guid;
	private String blurb;
	private String duration;
	private String namespace;
	private String headline;
	private String bigblurb;
	@SerializedName("delivery-type") private String deliveryType;
	private int sequence;
	@SerializedName("media-urls") private Map<String, MediaUrl> mediaUrls;
	private Map<String, Thumbnail> thumbnails;
	private Map<String, List<String>> itemTags;

	public RelatedMedia() {
	}

	protected RelatedMedia(Parcel in) {
		this.type = in.readString();
		this.contentId = in.readString();
		// Only the date string is in the parcel, so passing it through setUserDate rebuilds
		// userDateAsDate on the receiving side.
		String date = in.readString();
		setUserDate(date);
		this.kicker = in.readString();
		this.secure = in.readString();
		this.guid = in.readString();
		this.blurb = in.readString();
		this.duration = in.readString();
		this.namespace = in.readString();
		this.headline = in.readString();
		this.bigblurb = in.readString();
		this.deliveryType = in.readString();
		this.sequence = in.readInt();
		
		// A flag of 1 means writeToParcel found a non-null map; a 0 leaves the field null rather
		// than an empty map, so a null map comes back as null.
		if(in.readInt() == 1) {
			int mediaUrlsSize = in.readInt();
			// The written size serves as both initial capacity and loop count; a map written with
			// two entries is read back as key, MediaUrl, key, MediaUrl.
			mediaUrls = new HashMap<String, MediaUrl>(mediaUrlsSize);
			for(int i = 0; i < mediaUrlsSize; i++) {
				mediaUrls.put(in.readString(), in.<MediaUrl>readParcelable(MediaUrl.class.getClassLoader()));
			}
		}
		
		if(in.readInt() == 1) {
			int thumbNailsSize = in.readInt();
			thumbnails = new HashMap<String, Thumbnail>(thumbNailsSize);
			for(int i = 0; i < thumbNailsSize; i++) {
				thumbnails.put(in.readString(), in.<Thumbnail>readParcelable(Thumbnail.class.getClassLoader()));
			}
		}
		
		if(in.readInt() == 1) {
			int itemTagsSize = in.readInt();
			itemTags = new HashMap<String, List<String>>(itemTagsSize);
			for(int i = 0; i < itemTagsSize; i++) {
				String tag = in.readString();
				// readStringList fills a list passed in, so a fresh ArrayList is made for each
				// key.
				ArrayList<String> listValues = new ArrayList<String>();
				in.readStringList(listValues);
				itemTags.put(tag, listValues);
			}
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}


	public void setUserDateAsDate(DateTime userDateAsDate) {
		this.userDateAsDate = userDateAsDate;
	}

	public String getUserDate() {
		return userDate;
	}

	/**
	 * Keeps userDateAsDate in step with the string. Joda parses the string as ISO 8601; a null or
	 * malformed value leaves userDateAsDate null.
	 */
	public void setUserDate(String userDate) {
		this.userDate = userDate;
		try {
			userDateAsDate = userDate != null ? new DateTime(userDate) : null;
		} catch (IllegalArgumentException e) {
			userDateAsDate = null;
		}
	}

	public String getKicker() {
		return kicker;
	}

	public void setKicker(String kicker) {
		this.kicker = kicker;
	}

	public String getSecure() {
		return secure;
	}

	public void setSecure(String secure) {
		this.secure = secure;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getBlurb() {
		return blurb;
	}

	public void setBlurb(String blurb) {
		this.blurb = blurb;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getBigblurb() {
		return bigblurb;
	}

	public void setBigblurb(String bigblurb) {
		this.bigblurb = bigblurb;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public Map<String, MediaUrl> getMediaUrls() {
		return mediaUrls;
	}

	public void setMediaUrls(Map<String, MediaUrl> mediaUrls) {
		this.mediaUrls = mediaUrls;
	}

	public  Map<String, Thumbnail> getThumbnails() {
		return thumbnails;
	}

	public void setThumbnails( Map<String, Thumbnail> thumbnails) {
		this.thumbnails = thumbnails;
	}

	public Map<String, List<String>> getItemTags() {
		return itemTags;
	}

	public void setItemTags(Map<String, List<String>> itemTags) {
		this.itemTags = itemTags;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(contentId);
		dest.writeString(userDate);
		dest.writeString(kicker);
		dest.writeString(secure);
		dest.writeString(guid);
		dest.writeString(blurb);
		dest.writeString(duration);
		dest.writeString(namespace);
		dest.writeString(headline);
		dest.writeString(bigblurb);
		dest.writeString(deliveryType);
		dest.writeInt(sequence);
		// The presence flag comes first: a null map writes only 0, while a map of size n writes 1,
		// then n, then n key and value pairs in the map's iteration order.
		dest.writeInt(mediaUrls != null ? 1:0);
		if(mediaUrls != null) {
			dest.writeInt(mediaUrls.size());
			for(Map.Entry<String, MediaUrl> mediaUrl : mediaUrls.entrySet()) {
				dest.writeString(mediaUrl.getKey());
				dest.writeParcelable(mediaUrl.getValue(), flags);
			}
		}
		dest.writeInt(thumbnails != null ? 1:0);
		if(thumbnails != null) {
			dest.writeInt(thumbnails.size());
			for(Map.Entry<String, Thumbnail> thumbnail: thumbnails.entrySet()) {
				dest.writeString(thumbnail.getKey());
				dest.writeParcelable(thumbnail.getValue(), flags);
			}
		}
		dest.writeInt(itemTags == null ? 0: 1);
		if(itemTags != null) {
			dest.writeInt(itemTags.size());
			for(Map.Entry<String, List<String>> tag : itemTags.entrySet()) {
				dest.writeString(tag.getKey());
				// Each value list is written whole; the reader restores it as an ArrayList
				// whatever List type was stored.
				dest.writeStringList(tag.getValue());
			}
		}
	}

	/**
	 * Android uses this static CREATOR to rebuild instances and arrays from a parcel; it delegates
	 * to the Parcel constructor.
	 */
	public static final Parcelable.Creator<RelatedMedia> CREATOR = new Parcelable.Creator<RelatedMedia>() {
		@Override
		public RelatedMedia createFromParcel(Parcel in) {
			return new RelatedMedia(in);
		}

		@Override
		public RelatedMedia[] newArray(int size) {
			return new RelatedMedia[size];
		}
	};

}
