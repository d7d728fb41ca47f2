/*
 * Carries one video's id, text, playback urls, image urls, flags, date and keywords. It is filled
 * from JSON by VideoModelDeserializer, by copying any ClubVideoModel, or from a Parcel. Identity
 * is the numeric id alone: equals and hashCode ignore every other field. toVideoAssetBundle wraps
 * the model in a VideoAsset for playback, and the Parcel constructor reads fields in the exact
 * order writeToParcel writes them.
 */
package com.obdezo.core.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.Keyword;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Parcelable bean for a club video.
 */
public class VideoModel implements Parcelable, ClubVideoModel {

    /**
     * Lets Android rebuild models, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(final Parcel source) {
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(final int size) {
            return new VideoModel[size];
        }
    };

    /**
     * Key for the gamePlus flag.
     *
     * @see #getFlags()
     */
    public static final String GAME_PLUS_FLAG = "gamePlus";

    /**
     * Key for the gamePlus flag as present in search results.
     */
    public static final String GAME_PLUS_FLAG_SEARCH_RESULT = "rogersGamePlusExclusives";

    /**
     * Defaults to 0 when never set, which is also what a deserialization that fails at the id
     * leaves, so all such models compare equal.
     */
    private long id;
    private String type;
    private String headline;
    private String blurb;
    private String duration;
    private String hqMediaPlaybackURL;
    private String mediaPlaybackURL;
    private List<String> flags;
    private String imageUrl;
    private String imageUrl3x;
    private DateTime date;
    private List<Keyword> keywords;

    public VideoModel() {
    }

    /**
     * Copies each getter result through the setters; the setters store list references as given,
     * so this model holds whatever list objects the source returns.
     */
    public VideoModel(final ClubVideoModel video) {
        this.setId(video.getId());
        this.setHqMediaPlaybackURL(video.getMediaPlaybackURL());
        this.setMediaPlaybackURL(video.getMediaPlaybackURL());
        this.setBlurb(video.getBlurb());
        this.setDate(video.getDate());
        this.setDuration(video.getDuration());
        this.setFlags(video.getFlags());
        this.setHeadline(video.getHeadline());
        this.setImageUrl(video.getImageUrl());
        this.setImageUrl3x(video.getImageUrl3x());
        this.setKeywords(video.getKeywords());
        this.setType(video.getType());
    }

    /**
     * Reads in the same order writeToParcel writes. flags and keywords are new lists filled from
     * the parcel, so neither is null after restoring.
     */
    protected VideoModel(final Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        this.headline = in.readString();
        this.blurb = in.readString();
        this.duration = in.readString();
        this.hqMediaPlaybackURL = in.readString();
        this.mediaPlaybackURL = in.readString();
        this.flags = new ArrayList<>();
        in.readStringList(this.flags);
        this.imageUrl = in.readString();
        this.imageUrl3x = in.readString();
        this.date = (DateTime) in.readSerializable();
        this.keywords = new ArrayList<Keyword>();
        in.readList(this.keywords, getClass().getClassLoader());
    }


    /**
     * Two models with id 42 but different headlines or urls are equal, and an instance of any
     * VideoModel subclass can match through instanceof.
     */
    @Override public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof VideoModel)) {
            return false;
        }
        final VideoModel that = (VideoModel)o;
        if (id != that.id) {
            return false;
        }
        return true;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public String getBlurb() {
        return blurb;
    }

    @Override public DateTime getDate() {
        return date;
    }

    @Override public String getDuration() {
        return duration;
    }

    @Override public List<String> getFlags() {
        return flags;
    }

    @Override public String getHeadline() {
        return headline;
    }

    @Override public String getHqMediaPlaybackURL() {
        return hqMediaPlaybackURL;
    }

    @Override public long getId() {
        return id;
    }

    /**
     * Decimal text of the id, e.g. "0" for a model whose id was never set.
     */
    @Override public String getIdString() {
        return String.valueOf(id);
    }

    @Override public String getImageUrl() {
        return imageUrl;
    }

    @Override public String getImageUrl3x() {
        return imageUrl3x;
    }

    /**
     * @return a List of Keywords associated with this video if set; {@code null} otherwise.
     *
     * @see VideoModel#setKeywords(List)
     */
    @Override public List<Keyword> getKeywords() {
        return keywords;
    }

    @Override public String getMediaPlaybackURL() {
        return mediaPlaybackURL;
    }

    @Override public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals, so models that are equal by id share a hash code.
        return Objects.hash(this.id);
    }

    public void setBlurb(final String blurb) {
        this.blurb = blurb;
    }

    public void setDate(final DateTime date) {
        this.date = date;
    }

    public void setDuration(final String duration) {
        this.duration = duration;
    }

    public void setFlags(final List<String> flags) {
        this.flags = flags;
    }

    public void setHeadline(final String headline) {
        this.headline = headline;
    }

    public void setHqMediaPlaybackURL(final String hqMediaPlaybackURL) {
        this.hqMediaPlaybackURL = hqMediaPlaybackURL;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrl3x(final String imageUrl3x) {
        this.imageUrl3x = imageUrl3x;
    }

    /**
     * @param keywords  a List of Keywords for this video.
     */
    public void setKeywords(final List<Keyword> keywords) {
        this.keywords = keywords;
    }

    public void setMediaPlaybackURL(final String mediaPlaybackURL) {
        this.mediaPlaybackURL = mediaPlaybackURL;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out blurb, duration, flags, imageUrl and keywords.
        return "VideoModel{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", headline='" + headline + '\'' +
                ", hqMediaPlaybackURL='" + hqMediaPlaybackURL + '\'' +
                ", mediaPlaybackURL='" + mediaPlaybackURL + '\'' +
                ", imageUrl3x='" + imageUrl3x + '\'' +
                ", date=" + date +
                '}';
    }

    /**
     * Builds the asset through VideoAsset's model constructor and leaves the bundle's MediaData
     * unset, so the bundle is not game-related.
     */
    public VideoAssetBundle toVideoAssetBundle(){
        return new VideoAssetBundle(new VideoAsset(this));
    }

    /**
     * Field order must match the Parcel constructor exactly; keywords go last through writeList
     * and are read back with this class's class loader.
     */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeString(this.headline);
        dest.writeString(this.blurb);
        dest.writeString(this.duration);
        dest.writeString(this.hqMediaPlaybackURL);
        dest.writeString(this.mediaPlaybackURL);
        // Flags are written with writeStringList and read with readStringList; both must keep
        // matching formats for String lists.
        dest.writeStringList(this.flags);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageUrl3x);
        dest.writeSerializable(this.date);
        dest.writeList(this.keywords);
    }
}
