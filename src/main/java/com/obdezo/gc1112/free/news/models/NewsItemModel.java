/*
 * Mutable news item that is filled through setters, exposed through INewsModel and able to
 * round-trip through an Android Parcel. Several INewsModel getters are aliases over fields with
 * different names, so one stored value can appear under two getters. writeToParcel and the Parcel
 * constructor must list the fields in exactly the same order and encoding, because the Parcel
 * carries no field names.
 */
package com.obdezo.gc1112.free.news.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.gc1112.free.core.model.Keyword;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class NewsItemModel implements Parcelable, INewsModel {

    private static final String TAG = "NewsItemModel";
    private DateTime date;
    private String displayDate;
    private String type;
    private String id;
    private String byline;
    private String tagline;
    /**
     * May be null. The Parcel form records this with a leading flag, so a null map comes back null
     * rather than empty.
     */
    private Map<String, NewsToken> tokenData;
    /**
     * Returned by both getTitle and getHeadline.
     */
    private String headline;
    /**
     * Returned by both getSubheading and getSubhead.
     */
    private String subhead;
    /**
     * Exposed through INewsModel as the disclaimer text.
     */
    private String approval;
    private String body;
    private String url;
    private String mobileUrl;
    private String dataURI;
    /**
     * Returned by getShareUrl through getSharedUrl.
     */
    private String sharedUrl;
    private String seoTitle;
    private String seoDescription;
    private String seoKeywords;
    private String videoUrl;
    private String videoCid;
    private String videoDuration;
    private boolean videoUrlSharable;
    private String imageUrl;
    private String imageCaption;
    private String thumbnailUrl;
    /**
     * Like videoUrlSharable, written to the Parcel as 1 or 0.
     */
    private boolean commenting;
    private Contributor contributor;
    private MediaItem media;
    private String preview;
    private Keyword primaryKeyword;
    private List<Keyword> keywordsDisplay;
    private List<Keyword> keywordsAll;

    /**
     * No-arg constructor used to build the item field by field through setters.
     */
    public NewsItemModel() {
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    /**
     * Never returns null: a missing byline becomes an empty string, while the other text getters
     * return their field as it is.
     */
    @Override
    public String getByline() {
        return (byline != null) ? byline : "";
    }

    public void setByline(String byline) {
        this.byline = byline;
    }

    @Override
    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagLine) {
        this.tagline = tagLine;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * INewsModel's content id is this item's id.
     */
    @Override
    public String getContentId() {
        return getId();
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    @Override
    public String getDisplayDate() {
        return displayDate;
    }

    @Override
    public String getImageCaption() {
        return imageCaption;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSubheading() {
        return subhead;
    }

    @Override
    public String getTitle() {
        return headline;
    }

    public void setVideoCid(String videoCid) {
        this.videoCid = videoCid;
    }

    @Override
    public String getVideoCid() {
        return videoCid;
    }

    @Override
    public String getPrimaryVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean isVideoUrlShareable() {
        return videoUrlSharable;
    }

    public void setVideoUrlSharable(boolean isVideoUrlShareable) {
        this.videoUrlSharable = isVideoUrlShareable;
    }

    @Override
    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Always false, because no field here records breaking status.
     */
    @Override
    public boolean isBreaking() {
        return false;
    }

    @Override
    public String getShareUrl() {
        return getSharedUrl();
    }

    @Override
    public String getDisclaimerText() {
        return approval;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Returns the same map as getTokenData, or null when none was set.
     */
    @Override
    public Map<String, NewsToken> getTokens() {
        return tokenData;
    }

    @Override
    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    /**
     * Returns the same DateTime as getDate, since there is no separate timestamp field.
     */
    @Override
    public DateTime getTimestamp() {
        return date;
    }

    /**
     * The blurb is the preview text, the same value that getPreview returns.
     */
    @Override
    public String getBlurb() {
        return preview;
    }

    // GETTERS AND SETTERS

    public Map<String, NewsToken> getTokenData() {
        return tokenData;
    }

    public void setTokenData(Map<String, NewsToken> tokenData) {
        this.tokenData = tokenData;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDataURI() {
        return dataURI;
    }

    public void setDataURI(String dataURI) {
        this.dataURI = dataURI;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public String getSeoTitle() {
        return this.seoTitle;
    }

    public void setSeoTitle(String title) {
        this.seoTitle = title;
    }

    public String getSeoDescription() {
        return this.seoDescription;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public String getSeoKeywords() {
        return this.seoKeywords;
    }

    public void setSeoKeywords(String seoKeywords) {
        this.seoKeywords = seoKeywords;
    }

    public boolean isCommenting() {
        return commenting;
    }

    public void setCommenting(boolean commenting) {
        this.commenting = commenting;
    }

    public Contributor getContributor() {
        return contributor;
    }

    public void setContributor(Contributor contributor) {
        this.contributor = contributor;
    }

    public MediaItem getMedia() {
        return media;
    }

    public void setMedia(MediaItem media) {
        this.media = media;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public List<Keyword> getKeywordsDisplay() {
        return keywordsDisplay;
    }

    public void setKeywordsDisplay(List<Keyword> keywordsDisplay) {
        this.keywordsDisplay = keywordsDisplay;
    }

    @Override
    public List<Keyword> getKeywordsAll() {
        return keywordsAll;
    }

    public void setKeywordsAll(List<Keyword> keywordsAll) {
        this.keywordsAll = keywordsAll;
    }

    public Keyword getPrimaryKeyword() {
        return primaryKeyword;
    }

    public void setPrimaryKeyword(Keyword primaryKeyword) {
        this.primaryKeyword = primaryKeyword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. Each value must be read back at the same position in
        // the Parcel constructor, so a new field has to be added at matching spots on both sides.
        dest.writeString(this.type);
        dest.writeString(this.id);
        // DateTime goes through Java serialization, which works because Joda's DateTime is
        // Serializable; a null is written and read back as null.
        dest.writeSerializable(this.date);
        dest.writeString(this.displayDate);
        dest.writeString(this.byline);
        dest.writeString(this.tagline);
        // Map encoding is a 1/0 presence flag, then the size, then a key and value for each entry.
        // For example, two tokens write 1, 2, key1, token1, key2, token2. A null map writes just
        // 0, and an empty map writes 1, 0.
        dest.writeInt(this.tokenData != null ? 1 : 0);
        if (this.tokenData != null) {
            dest.writeInt(this.tokenData.size());
            for (Map.Entry<String, NewsToken> entry : this.tokenData.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeString(this.headline);
        dest.writeString(this.subhead);
        dest.writeString(this.approval);
        dest.writeString(this.body);
        dest.writeString(this.url);
        dest.writeString(this.mobileUrl);
        dest.writeString(this.dataURI);
        dest.writeString(this.sharedUrl);
        dest.writeString(this.seoTitle);
        dest.writeString(this.seoDescription);
        dest.writeString(this.seoKeywords);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoCid);
        dest.writeString(this.videoDuration);
        // Booleans are stored as ints, 1 for true and 0 for false, and are read back by comparing
        // with 1.
        dest.writeInt(this.videoUrlSharable ? 1 : 0);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageCaption);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.commenting ? 1 : 0);
        // writeParcelable records the class name along with the object. A null value is written so
        // that readParcelable returns null.
        dest.writeParcelable(this.contributor, flags);
        dest.writeParcelable(this.media, flags);
        dest.writeString(this.preview);
        dest.writeParcelable(this.primaryKeyword, flags);
        // writeTypedList writes a count and then each element. A null list is written as count -1,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(this.keywordsDisplay);
        dest.writeTypedList(this.keywordsAll);

    }

    protected NewsItemModel(Parcel in) {
        // Mirror of writeToParcel; any read out of order shifts every field after it.
        this.type = in.readString();
        this.id = in.readString();
        this.date = (DateTime) in.readSerializable();
        this.displayDate = in.readString();
        this.byline = in.readString();
        this.tagline = in.readString();
        // The presence flag decides whether a map is rebuilt. When it is 0, tokenData stays null
        // and no size is read.
        if (in.readInt() == 1) {
            int tokenDataSize = in.readInt();
            // Rebuilt as a HashMap sized for the stored count, so the entry order from before
            // writing is not guaranteed to be kept.
            this.tokenData = new HashMap<>(tokenDataSize);
            for (int i = 0; i < tokenDataSize; i++) {
                // Each key and value is read in the same pair order it was written, and the
                // NewsToken class loader lets the Parcel find that class.
                this.tokenData.put(in.readString(), (NewsToken) in.readParcelable(NewsToken.class.getClassLoader()));
            }
        }
        this.headline = in.readString();
        this.subhead = in.readString();
        this.approval = in.readString();
        this.body = in.readString();
        this.url = in.readString();
        this.mobileUrl = in.readString();
        this.dataURI = in.readString();
        this.sharedUrl = in.readString();
        this.seoTitle = in.readString();
        this.seoDescription = in.readString();
        this.seoKeywords = in.readString();
        this.videoUrl = in.readString();
        this.videoCid = in.readString();
        this.videoDuration = in.readString();
        this.videoUrlSharable = in.readInt() == 1;
        this.imageUrl = in.readString();
        this.imageCaption = in.readString();
        this.thumbnailUrl = in.readString();
        this.commenting = in.readInt() == 1;
        // Each nested Parcelable is read with its own class's loader, so the class name written by
        // writeParcelable can be resolved.
        this.contributor = in.readParcelable(Contributor.class.getClassLoader());
        this.media = in.readParcelable(MediaItem.class.getClassLoader());
        this.preview = in.readString();
        this.primaryKeyword = in.readParcelable(Keyword.class.getClassLoader());
        // Keyword.CREATOR builds each element. The result is a new ArrayList, or null when a null
        // list was written.
        this.keywordsDisplay = in.createTypedArrayList(Keyword.CREATOR);
        this.keywordsAll = in.createTypedArrayList(Keyword.CREATOR);

    }

    /**
     * Used by Android to recreate NewsItemModel objects and arrays from a Parcel.
     */
    public static final Creator<NewsItemModel> CREATOR = new Creator<NewsItemModel>() {
        public NewsItemModel createFromParcel(Parcel source) {
            return new NewsItemModel(source);
        }

        public NewsItemModel[] newArray(int size) {
            return new NewsItemModel[size];
        }
    };
}
