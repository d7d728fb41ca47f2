/*
 * Adapts a club news entry to the wider INewsModel contract so it can be used wherever other news
 * models are. The entry carries only an id, headline, subline, data URI and image URL. Most
 * interface getters return null or false because the entry has no such data, while a few map onto
 * its own fields, such as getTitle to the headline and getSubheading to the subline. The five
 * strings are written to and read from a Parcel in one fixed order, and CREATOR rebuilds instances
 * from that order.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.Keyword;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ClubNewsModel implements INewsModel {

    private String id;
    private String headline;
    /**
     * This value is stored and parceled but returned by no INewsModel getter. getUrl and
     * getMobileUrl both return null, so only getDataURI exposes it.
     */
    private String dataURI;
    private String imageUrl;
    private String subline;

    public ClubNewsModel() {
    }

    public String getDataURI() {
        return dataURI;
    }

    public String getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public String getSubline() {
        return subline;
    }

    public void setDataURI(final String dataURI) {
        this.dataURI = dataURI;
    }

    public void setHeadline(final String headline) {
        this.headline = headline;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setSubline(final String subline) {
        this.subline = subline;
    }

    /**
     * Returns the same id as getId, so the content id is whatever ClubNewsModelDeserializer read
     * from the JSON id field.
     */
    @Override
    public String getContentId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order id, headline, dataURI, imageUrl, subline must match the reads in the
        // Parcel constructor. Every entry is a string, so swapping two of them would put values in
        // the wrong fields with no error.
        dest.writeString(this.id);
        dest.writeString(this.headline);
        dest.writeString(this.dataURI);
        dest.writeString(this.imageUrl);
        dest.writeString(this.subline);
    }

    protected ClubNewsModel(final Parcel in) {
        this.id = in.readString();
        this.headline = in.readString();
        this.dataURI = in.readString();
        this.imageUrl = in.readString();
        this.subline = in.readString();
    }

    public static final Parcelable.Creator<ClubNewsModel> CREATOR = new Parcelable.Creator<ClubNewsModel>() {
        @Override
        public ClubNewsModel createFromParcel(final Parcel source) {
            return new ClubNewsModel(source);
        }

        @Override
        public ClubNewsModel[] newArray(final int size) {
            return new ClubNewsModel[size];
        }
    };

    /**
     * This always returns null, so the entry never equals TYPE_BLOG_CONTENT or TYPE_SHORT_CONTENT
     * in a type comparison.
     */
    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getHqVideoUrl() {
        return null;
    }

    @Override
    public String getPrimaryVideoUrl() {
        return null;
    }

    @Override
    public String getVideoDuration() {
        return null;
    }

    @Override
    public String getTitle() {
        return this.headline;
    }

    @Override
    public String getDisclaimerText() {
        return null;
    }

    @Override
    public String getVideoCid() {
        return null;
    }

    @Override
    public String getTagline() {
        return null;
    }

    /**
     * Returns a fresh empty list on every call rather than null, so callers can iterate without a
     * null check. Items added to the returned list are not kept.
     */
    @Override
    public List<Keyword> getKeywordsAll() {
        return new ArrayList<>();
    }

    @Override
    public String getSubheading() {
        return this.subline;
    }

    @Override
    public String getDisplayDate() {
        return null;
    }

    @Override
    public String getByline() {
        return null;
    }

    @Override
    public String getPreview() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getImageCaption() {
        return null;
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public String getSeoKeywords() {
        return null;
    }

    @Override
    public boolean isVideoUrlShareable() {
        return false;
    }

    @Override
    public DateTime getTimestamp() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getBlurb() {
        return null;
    }

    @Override
    public String getMobileUrl() {
        return null;
    }

    /**
     * Both the thumbnail and getImageUrl return imageUrl, so a single image serves both roles.
     */
    @Override
    public String getThumbnailUrl() {
        return this.imageUrl;
    }

    @Override
    public DateTime getDate() {
        return null;
    }

    @Override
    public Map<String, NewsToken> getTokens() {
        return null;
    }

    @Override
    public boolean isBreaking() {
        return false;
    }
}
