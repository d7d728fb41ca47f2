/*
 * Holds one club news item with five data fields: id, headline, data URI, image URL and subline.
 * It implements the shared news model interface so it can be shown beside other news types.
 * getContentId returns the id, getTitle the headline and getSubheading the subline, while
 * getImageUrl and getThumbnailUrl both return the same image URL. The remaining interface methods
 * return null, false or an empty list. The item is Parcelable, and writeToParcel and the Parcel
 * constructor must move the five fields in the same order.
 */
package com.obdezo.gc1112.free.club.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.Keyword;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ClubNewsModel implements INewsModel {

    private String id;
    private String headline;
    private String dataURI;
    private String imageUrl;
    private String subline;

    public String getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDataURI() {
        return dataURI;
    }

    public String getSubline() {
        return this.subline;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getByline() {
        return null;
    }

    @Override
    public String getTagline() {
        return null;
    }

    @Override
    public String getContentId() {
        return this.id;
    }

    @Override
    public DateTime getDate() {
        return null;
    }

    @Override
    public String getDisplayDate() {
        return null;
    }

    @Override
    public String getImageCaption() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getPreview() {
        return null;
    }

    @Override
    public String getThumbnailUrl() {
        return imageUrl;
    }

    @Override
    public String getSubheading() {
        return subline;
    }

    @Override
    public String getTitle() {
        return headline;
    }

    @Override
    public String getVideoCid() {
        return null;
    }

    @Override
    public String getPrimaryVideoUrl() {
        return null;
    }

    @Override
    public boolean isVideoUrlShareable() {
        return false;
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public String getDisclaimerText() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getMobileUrl() {
        return null;
    }

    @Override
    public Map<String, NewsToken> getTokens() {
        return null;
    }

    @Override
    public String getVideoDuration() {
        return null;
    }

    @Override
    public boolean isBreaking() {
        return false;
    }

    @Override
    public DateTime getTimestamp() {
        return null;
    }

    @Override
    public String getBlurb() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.headline);
        dest.writeString(this.dataURI);
        dest.writeString(this.imageUrl);
        dest.writeString(this.subline);
    }

    @Override
    public List<Keyword> getKeywordsAll() {
        return new ArrayList<>();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setDataURI(String dataURI) {
        this.dataURI = dataURI;
    }

    /**
     * ClubNewsModelDeserializer builds items with this no-argument constructor and then fills them
     * through the setters, so each field stays null until its setter runs.
     */
    public ClubNewsModel() {
    }

    /**
     * Rebuilds an item from a parcel in writeToParcel's order. A field that was null when written
     * reads back as null.
     */
    protected ClubNewsModel(Parcel in) {
        this.id = in.readString();
        this.headline = in.readString();
        this.dataURI = in.readString();
        this.imageUrl = in.readString();
        this.subline = in.readString();
    }

    /**
     * The platform calls this creator to rebuild items; newArray only allocates an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<ClubNewsModel> CREATOR = new Parcelable.Creator<ClubNewsModel>() {
        @Override
        public ClubNewsModel createFromParcel(Parcel source) {
            return new ClubNewsModel(source);
        }

        @Override
        public ClubNewsModel[] newArray(int size) {
            return new ClubNewsModel[size];
        }
    };

    /**
     * subline stays null when this setter is never called, as happens when the JSON has no subhead
     * or has a null one.
     */
    public void setSubline(String subline) {
        this.subline = subline;
    }
}
