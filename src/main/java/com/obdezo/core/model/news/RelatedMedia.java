/*
 * Holds one media item related to a news item, filled by Gson from JSON, where the SerializedName
 * annotations map the hyphenated keys delivery-type and media-urls, and can be written to and read
 * from a Parcel. userDate is kept as the raw string, and setUserDate also parses it into the
 * transient userDateAsDate. The parcel carries userDate but not the parsed value; the Parcel
 * constructor rebuilds it by calling setUserDate. Each of the three maps is parceled as a presence
 * flag, a size and then its key and value pairs.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * An object holding data of Related Media to a NewsItem
 */
public class RelatedMedia implements Parcelable {

    private String type;
    private String contentId;
    private String userDate;
    /**
     * transient keeps this out of Gson; it is set only by the two setters, and Gson fills fields
     * directly, so after Gson parsing it stays null until a setter runs.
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
    @SerializedName("delivery-type")
    private String deliveryType;
    private int sequence;
    @SerializedName("media-urls")
    private Map<String, MediaUrl> mediaUrls;
    private Map<String, Thumbnail> thumbnails;
    private Map<String, List<String>> itemTags;

    public RelatedMedia() { }

    public String getType() { return type; }

    public String getContentId() { return contentId; }

    public String getUserDate() { return userDate; }

    public String getKicker() { return kicker; }

    public String getSecure() { return secure; }

    public String getGuid() { return guid; }

    public String getBlurb() { return blurb; }

    public String getDuration() { return duration; }

    public String getNamespace() { return namespace; }

    public String getHeadline() { return headline; }

    public String getBigblurb() { return bigblurb; }

    public String getDeliveryType() { return deliveryType; }

    public int getSequence() { return sequence; }

    public Map<String, MediaUrl> getMediaUrls() { return mediaUrls; }

    public Map<String, Thumbnail> getThumbnails() { return thumbnails; }

    public Map<String, List<String>> getItemTags() { return itemTags; }

    public void setType(String type) { this.type = type; }

    public void setContentId(String contentId) { this.contentId = contentId; }

    public void setUserDate(String userDate) {
        this.userDate = userDate;
        // A null or malformed string leaves userDateAsDate null.
        DateTime parsed = null;
        if (userDate != null) {
            try {
                // new DateTime(Object) parses an ISO 8601 string and throws
                // IllegalArgumentException on any other format, which is caught so the raw string
                // is still stored.
                parsed = new DateTime(userDate);
            } catch (IllegalArgumentException e) {
                parsed = null;
            }
        }
        this.userDateAsDate = parsed;
    }

    /**
     * Changes only the parsed value; userDate is untouched, and since only userDate is parceled, a
     * value set here alone is lost when the object is parceled and rebuilt.
     */
    public void setUserDateAsDate(DateTime userDateAsDate) {
        this.userDateAsDate = userDateAsDate;
    }

    public void setKicker(String kicker) { this.kicker = kicker; }

    public void setSecure(String secure) { this.secure = secure; }

    public void setGuid(String guid) { this.guid = guid; }

    public void setBlurb(String blurb) { this.blurb = blurb; }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setBigblurb(String bigblurb) {
        this.bigblurb = bigblurb;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setMediaUrls(Map<String, MediaUrl> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    public void setThumbnails(Map<String, Thumbnail> thumbnails) {
        this.thumbnails = thumbnails;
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
        dest.writeString(this.type);
        dest.writeString(this.contentId);
        dest.writeString(this.userDate);
        dest.writeString(this.kicker);
        dest.writeString(this.secure);
        dest.writeString(this.guid);
        dest.writeString(this.blurb);
        dest.writeString(this.duration);
        dest.writeString(this.namespace);
        dest.writeString(this.headline);
        dest.writeString(this.bigblurb);
        dest.writeString(this.deliveryType);
        dest.writeInt(this.sequence);

        // Parcel the media urls map
        dest.writeInt(this.mediaUrls != null ? 1 : 0);
        if (this.mediaUrls != null) {
            dest.writeInt(this.mediaUrls.size());
            for (Map.Entry<String, MediaUrl> entry : this.mediaUrls.entrySet()) {
                dest.writeString(entry.getKey());
                // writeParcelable also records the value's class, so the reader must supply a
                // class loader that can load it.
                dest.writeParcelable(entry.getValue(), flags);
            }
        }

        // Parcel the thumbnails map
        dest.writeInt(this.thumbnails != null ? 1 : 0);
        if (this.thumbnails != null) {
            dest.writeInt(this.thumbnails.size());
            for (Map.Entry<String, Thumbnail> entry : this.thumbnails.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }

        // Parcel the itemTags map
        dest.writeInt(this.itemTags == null ? 0 : 1);
        if (this.itemTags != null) {
            dest.writeInt(this.itemTags.size());
            for (Map.Entry<String, List<String>> entry : this.itemTags.entrySet()) {
                dest.writeString(entry.getKey());
                // Each value list goes through writeStringList and comes back as a new ArrayList.
                dest.writeStringList(entry.getValue());
            }
        }
    }

    protected RelatedMedia(Parcel in) {
        this.type = in.readString();
        this.contentId = in.readString();
        // Goes through the setter so userDateAsDate is parsed again from the unparceled string.
        this.setUserDate(in.readString());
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

        // Unparcel the Media Urls map back into its own map
        if (in.readInt() == 1) {
            final int mediaUrlsSize = in.readInt();
            // Always rebuilt as a HashMap, whatever Map type was parceled, so any key order the
            // original map had is not kept.
            this.mediaUrls = new HashMap<>(mediaUrlsSize);
            for (int i = 0; i < mediaUrlsSize; i++) {
                // Java evaluates arguments left to right, so the key is read before its value,
                // matching the write order.
                this.mediaUrls.put(in.readString(), in.<MediaUrl>readParcelable(MediaUrl.class.getClassLoader()));
            }
        }

        // Unparcel the thumbnails map back into its own map
        if (in.readInt() == 1) {
            final int thumbnailsSize = in.readInt();
            this.thumbnails = new HashMap<>(thumbnailsSize);
            for (int j = 0; j < thumbnailsSize; j++) {
                this.thumbnails.put(in.readString(), in.<Thumbnail>readParcelable(Thumbnail.class.getClassLoader()));
            }
        }

        // Unparcel the itemTags map back into its own map
        if (in.readInt() == 1) {
            final int itemTagsSize = in.readInt();
            this.itemTags = new HashMap<>(itemTagsSize);
            for (int k = 0; k < itemTagsSize; k++) {
                String key = in.readString();
                // readStringList fills the list passed to it, so a fresh list is created for each
                // key.
                List<String> value = new ArrayList<>();
                in.readStringList(value);
                this.itemTags.put(key, value);
            }
        }
    }

    public static final Parcelable.Creator<RelatedMedia> CREATOR = new Parcelable.Creator<RelatedMedia>() {
        @Override
        public RelatedMedia createFromParcel(Parcel source) {
            return new RelatedMedia(source);
        }

        @Override
        public RelatedMedia[] newArray(int size) {
            return new RelatedMedia[size];
        }
    };
}
