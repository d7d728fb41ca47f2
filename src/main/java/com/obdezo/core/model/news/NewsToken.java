/*
 * Holds one embedded token of a news article, such as a player card, link, video or photo, as
 * NewsTokenDeserializer fills it from JSON. The type field says which field groups carry data, and
 * the deserializer leaves the other groups null. getDuration and getPreviewImage turn null into an
 * empty string and getHrefMobile falls back to href, while every other getter returns its raw
 * field. writeToParcel and the Parcel constructor move all eighteen fields in one fixed order.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.joda.time.DateTime;

public class NewsToken implements Parcelable {

    /**
     * Values compared with type; the deserializer reads extra fields only for PLAYER_CARD, VIDEO
     * and PHOTO, so HYPER_LINK and INCLUDE_HTML tokens get only the general and link fields.
     */
    public static final String HYPER_LINK = "hyperLink";
    public static final String PLAYER_CARD = "playerCard";
    public static final String VIDEO = "video";
    public static final String PHOTO = "photo";
    public static final String INCLUDE_HTML = "includeHtml";

    private String tokenGUID;
    private String type;

    // playerCard
    private String id;
    private String teamId;
    private String name;

    // Used by both
    private String seoName;
    private String href;
    private String hrefMobile;

    // Video
    private String videoId;
    private String hqPlaybackUrl;
    private String playbackUrl;
    /**
     * Parceled with writeSerializable rather than writeString, so it is the one non-String field
     * in the parcel order.
     */
    private DateTime date;
    private String headline;
    private String duration;
    private String mediaPlaybackId;
    private String blurb;
    private String previewImage;

    // Photo
    private String hrefVal;

    public String getBlurb() {
        return blurb;
    }

    public DateTime getDate() {
        return date;
    }

    /**
     * An unset duration yields an empty string, never null.
     */
    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public String getHeadline() {
        return headline;
    }

    public String getHqPlaybackUrl() {
        return hqPlaybackUrl;
    }

    public String getHref() {
        return href;
    }

    public String getHrefMobile() {
        // Fall back to the non-mobile link when hrefMobile is not set
        return !TextUtils.isEmpty(hrefMobile) ? hrefMobile : href;
    }

    /**
     * Read accessor for hrefVal; its setter is named setHrefVal, and the deserializer fills it
     * only for photo tokens.
     */
    public String getHrefValue() {
        return hrefVal;
    }

    public String getId() {
        return id;
    }

    public String getMediaPlaybackId() {
        return mediaPlaybackId;
    }

    public String getName() {
        return name;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    /**
     * Empty string when unset, which happens for every non-video token and for a video token whose
     * image cut could not be resolved.
     */
    public String getPreviewImage() {
        return previewImage == null ? "" : previewImage;
    }

    public String getSeoName() {
        return seoName;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTokenGUID() {
        return tokenGUID;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setBlurb(String blurb) {
        this.blurb = blurb;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setHqPlaybackUrl(String hqPlaybackUrl) {
        this.hqPlaybackUrl = hqPlaybackUrl;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setHrefMobile(String hrefMobile) {
        this.hrefMobile = hrefMobile;
    }

    public void setHrefVal(String hrefVal) {
        this.hrefVal = hrefVal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaPlaybackId(String mediaPlaybackId) {
        this.mediaPlaybackId = mediaPlaybackId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public void setSeoName(String seoName) {
        this.seoName = seoName;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTokenGUID(String tokenGUID) {
        this.tokenGUID = tokenGUID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tokenGUID);
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this.teamId);
        dest.writeString(this.name);
        dest.writeString(this.seoName);
        dest.writeString(this.href);
        dest.writeString(this.hrefMobile);
        dest.writeString(this.videoId);
        dest.writeString(this.hqPlaybackUrl);
        dest.writeString(this.playbackUrl);
        // A null date is written as a null Serializable and read back as null.
        dest.writeSerializable(this.date);
        dest.writeString(this.headline);
        dest.writeString(this.duration);
        dest.writeString(this.mediaPlaybackId);
        dest.writeString(this.blurb);
        dest.writeString(this.previewImage);
        dest.writeString(this.hrefVal);
    }

    /**
     * Used by the deserializer, which starts from an empty token and sets fields one by one.
     */
    public NewsToken() {}

    /**
     * Must mirror writeToParcel line for line; the date is cast back from the Serializable it was
     * written as.
     */
    protected NewsToken(Parcel in) {
        this.tokenGUID = in.readString();
        this.type = in.readString();
        this.id = in.readString();
        this.teamId = in.readString();
        this.name = in.readString();
        this.seoName = in.readString();
        this.href = in.readString();
        this.hrefMobile = in.readString();
        this.videoId = in.readString();
        this.hqPlaybackUrl = in.readString();
        this.playbackUrl = in.readString();
        this.date = (DateTime) in.readSerializable();
        this.headline = in.readString();
        this.duration = in.readString();
        this.mediaPlaybackId = in.readString();
        this.blurb = in.readString();
        this.previewImage = in.readString();
        this.hrefVal = in.readString();
    }

    public static final Parcelable.Creator<NewsToken> CREATOR = new Parcelable.Creator<NewsToken>() {
        @Override
        public NewsToken createFromParcel(Parcel source) {
            return new NewsToken(source);
        }

        @Override
        public NewsToken[] newArray(int size) {
            return new NewsToken[size];
        }
    };
}
