/*
 * Parcelable value for the video attached to a news item: a long id, type, headline, blurb,
 * duration, image, playback URL and a list of flag strings, each with a getter and a setter.
 * writeToParcel and the parcel constructor share one layout, the long first, then six strings,
 * then the string list. Adding a field means putting it at the same position on both sides.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The media (video) attached to a news item.
 */
public class MediaItem implements Parcelable {

    private long id;
    private String type;
    private String headline;
    private String blurb;
    /**
     * Kept as text exactly as set; nothing in this class parses it into a length of time.
     */
    private String duration;
    private String image;
    private String mediaPlaybackUrl;
    /**
     * setFlags stores the caller's list itself, so later changes to that list show up in this
     * item.
     */
    private List<String> flags;

    public MediaItem() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMediaPlaybackUrl() {
        return mediaPlaybackUrl;
    }

    public void setMediaPlaybackUrl(String mediaPlaybackUrl) {
        this.mediaPlaybackUrl = mediaPlaybackUrl;
    }

    public List<String> getFlags() {
        return flags;
    }

    public void setFlags(List<String> flags) {
        this.flags = flags;
    }

    protected MediaItem(Parcel in) {
        id = in.readLong();
        type = in.readString();
        headline = in.readString();
        blurb = in.readString();
        duration = in.readString();
        image = in.readString();
        mediaPlaybackUrl = in.readString();
        // createStringArrayList builds a new ArrayList from the parcel, and gives null when
        // writeStringList was handed a null list.
        flags = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parameter named flags is the parcel write-flags int, not the flags list, and it shadows
     * the field inside this method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type);
        dest.writeString(headline);
        dest.writeString(blurb);
        dest.writeString(duration);
        dest.writeString(image);
        dest.writeString(mediaPlaybackUrl);
        // this.flags is required here: a plain flags would name the int parameter and fail to
        // compile as a list.
        dest.writeStringList(this.flags);
    }

    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
