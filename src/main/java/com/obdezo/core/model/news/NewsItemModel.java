package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.Keyword;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Parcelable news article model. Equality and hashing use only type, date, id, headline, preview
 * and thumbnailUrl, so two items that differ only in other fields are treated as equal.
 */
public class NewsItemModel implements INewsModel, Parcelable {
    private static final String TAG = "NewsItemModel";

    private String type;
    private String id;
    private DateTime date;
    private String displayDate;
    private String byline;
    private String tagline;
    private Map<String, NewsToken> tokenData;
    private String headline;
    private String subhead;
    private String approval;
    private String body;
    private String url;
    private String mobileUrl;
    private String dataURI;
    private String sharedUrl;
    private String seoTitle;
    private String seoDescription;
    private String seoKeywords;
    private String hqVideoUrl;
    private String videoUrl;
    private String videoCid;
    private String videoDuration;
    private boolean videoUrlSharable;
    private String imageUrl;
    private String imageCaption;
    private String thumbnailUrl;
    private boolean commenting;
    private Contributor contributor;
    private MediaItem media;
    private String preview;

    private Keyword primaryKeyword;
    private List<Keyword> keywordsDisplay;
    private List<Keyword> keywordsAll;

    public NewsItemModel() {}

    @Override
    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    @Override
    public String getByline() {
        // Never returns null. A missing byline comes back as an empty string, so callers can show
        // it without a null check.
        return null == byline ? "" : byline;
    }

    @Override
    public DateTime getTimestamp() {
        return date;
    }

    @Override
    public boolean isBreaking() {
        // Always false for this model.
        return false;
    }

    @Override
    public String getTagline() {
        return tagline;
    }

    @Override
    /** A news item's blurb is its preview text. */
    @Override
    public String getBlurb() {
        return getPreview();
    }

    public String getPreview() {
        return preview;
    }

    @Override
    public String getTitle() {
        return headline;
    }

    @Override
    public String getSubheading() {
        return subhead;
    }

    @Override
    public String getDisclaimerText() {
        return approval;
    }

    @Override
    public String getContentId() {
        return this.getId();
    }

    @Override
    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    @Override
    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getApproval() {
        return approval;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public String getDataURI() {
        return dataURI;
    }

    @Override
    public String getBody() {
        return body;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public boolean isCommenting() {
        return commenting;
    }

    public Map<String, NewsToken> getTokenData() {
        return tokenData;
    }

    @Override
    public Map<String, NewsToken> getTokens() {
        return tokenData;
    }

    public Keyword getPrimaryKeyword() {
        return primaryKeyword;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    @Override
    public String getSeoKeywords() {
        return seoKeywords;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getImageCaption() {
        return imageCaption;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String getVideoCid() {
        return videoCid;
    }

    @Override
    public String getPrimaryVideoUrl() {
        return videoUrl;
    }

    @Override
    public boolean isVideoUrlShareable() {
        return videoUrlSharable;
    }

    @Override
    public String getMobileUrl() {
        return mobileUrl;
    }

    @Override
    public String getVideoDuration() {
        return videoDuration;
    }

    @Override
    public String getShareUrl() {
        return this.getSharedUrl();
    }

    @Override
    public String getHqVideoUrl() {
        return hqVideoUrl;
    }

    public Contributor getContributor() {
        return contributor;
    }

    public MediaItem getMedia() {
        return media;
    }

    public List<Keyword> getKeywordsDisplay() {
        return keywordsDisplay;
    }

    @Override
    public List<Keyword> getKeywordsAll() {
        return keywordsAll;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setByline(String byline) {
        this.byline = byline;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setTokenData(Map<String, NewsToken> tokenData) {
        this.tokenData = tokenData;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setVideoCid(String videoCid) {
        this.videoCid = videoCid;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlSharable(boolean videoUrlSharable) {
        this.videoUrlSharable = videoUrlSharable;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMobileUrl(String url) {
        this.mobileUrl = url;
    }

    public void setDataURI(String dataURI) {
        this.dataURI = dataURI;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public void setCommenting(boolean commenting) {
        this.commenting = commenting;
    }

    public void setPrimaryKeyword(Keyword primaryKeyword) {
        this.primaryKeyword = primaryKeyword;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoKeywords(String seoKeywords) {
        this.seoKeywords = seoKeywords;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }

    public void setHqVideoUrl(String hqVideoUrl) {
        this.hqVideoUrl = hqVideoUrl;
    }

    public void setContributor(Contributor contributor) {
        this.contributor = contributor;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setKeywordsDisplay(List<Keyword> keywordsDisplay) {
        this.keywordsDisplay = keywordsDisplay;
    }

    public void setKeywordsAll(List<Keyword> keywordsAll) {
        this.keywordsAll = keywordsAll;
    }

    public void setMedia(MediaItem media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NewsItemModel)) {
            return false;
        }

        NewsItemModel otherItem = (NewsItemModel) other;
        // Compares only six fields, and each one is null-safe: two nulls count as equal. Any field
        // added here must also be added to hashCode, or equal objects could hash differently.
        return ((this.type != null) ? this.type.equals(otherItem.type) : otherItem.type == null)
                && ((this.date != null) ? this.date.equals(otherItem.date) : otherItem.date == null)
                && ((this.id != null) ? this.id.equals(otherItem.id) : otherItem.id == null)
                && ((this.headline != null) ? this.headline.equals(otherItem.headline) : otherItem.headline == null)
                && ((this.preview != null) ? this.preview.equals(otherItem.preview) : otherItem.preview == null)
                && ((this.thumbnailUrl != null) ? this.thumbnailUrl.equals(otherItem.thumbnailUrl) : otherItem.thumbnailUrl == null);

    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals, in the same order, with multiplier 31. A null
        // field adds 0, so an item whose six fields are all null hashes to 0.
        int result = this.type != null ? this.type.hashCode() : 0;
        result = 31 * result + (this.date != null ? this.date.hashCode() : 0);
        result = 31 * result + (this.id != null ? this.id.hashCode() : 0);
        result = 31 * result + (this.headline != null ? this.headline.hashCode() : 0);
        result = 31 * result + (this.preview != null ? this.preview.hashCode() : 0);
        result = 31 * result + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. The Parcel constructor must read the same
        // fields in exactly this order and with the same types, or every later field is misread.
        dest.writeString(this.type);
        dest.writeString(this.id);
        // DateTime goes through Java serialization, so the constructor must read it back with
        // readSerializable and cast it.
        dest.writeSerializable(this.date);
        dest.writeString(this.displayDate);
        dest.writeString(this.byline);
        dest.writeString(this.tagline);
        // A 1/0 presence flag is written first so a null map can be told apart from an empty one.
        // An empty map writes 1 and then a size of 0; a null map writes only 0.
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
        dest.writeString(this.hqVideoUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoCid);
        dest.writeString(this.videoDuration);
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats only 1 as
        // true.
        dest.writeInt(this.videoUrlSharable ? 1 : 0);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageCaption);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.commenting ? 1 : 0);
        dest.writeParcelable(this.contributor, flags);
        dest.writeParcelable(this.media, flags);
        dest.writeString(this.preview);
        dest.writeParcelable(this.primaryKeyword, flags);
        // These two typed lists must be read back with createTypedArrayList using Keyword.CREATOR,
        // in the same order as they are written here.
        dest.writeTypedList(this.keywordsDisplay);
        dest.writeTypedList(this.keywordsAll);
    }

    /**
     * Rebuilds the item from a Parcel by reading in the same order that writeToParcel writes.
     */
    protected NewsItemModel(Parcel in) {
        this.type = in.readString();
        this.id = in.readString();
        this.date = (DateTime) in.readSerializable();
        this.displayDate = in.readString();
        this.byline = in.readString();
        this.tagline = in.readString();
        // Despite its name, this first int is the presence flag. Only the value 1 builds a map;
        // any other value leaves tokenData null.
        int tokenDataSize = in.readInt();
        if (tokenDataSize == 1) {
            int localTokenDataSize = in.readInt();
            // Entries are put into a HashMap, so the original iteration order of the map is not
            // kept across parceling.
            this.tokenData = new HashMap<>(localTokenDataSize);
            for (int i = 0; i < localTokenDataSize; i++) {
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
        this.hqVideoUrl = in.readString();
        this.videoUrl = in.readString();
        this.videoCid = in.readString();
        this.videoDuration = in.readString();
        this.videoUrlSharable = in.readInt() == 1;
        this.imageUrl = in.readString();
        this.imageCaption = in.readString();
        this.thumbnailUrl = in.readString();
        this.commenting = in.readInt() == 1;
        this.contributor = in.readParcelable(Contributor.class.getClassLoader());
        this.media = in.readParcelable(MediaItem.class.getClassLoader());
        this.preview = in.readString();
        this.primaryKeyword = in.readParcelable(Keyword.class.getClassLoader());
        this.keywordsDisplay = in.createTypedArrayList(Keyword.CREATOR);
        this.keywordsAll = in.createTypedArrayList(Keyword.CREATOR);
    }

    public static final Creator<NewsItemModel> CREATOR = new Creator<NewsItemModel>() {
        @Override
        public NewsItemModel createFromParcel(Parcel source) {
            return new NewsItemModel(source);
        }

        @Override
        public NewsItemModel[] newArray(int size) {
            return new NewsItemModel[size];
        }
    };
}
