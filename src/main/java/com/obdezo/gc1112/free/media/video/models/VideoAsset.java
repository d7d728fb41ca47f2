/*
 * A parcelable video item built on MediaAsset that adds identifiers, image and share texts, game
 * and keyword data, a preroll helper, a verified media response and two flags. Three constructors
 * take the media URL and blurb from different sources. videoAssetFromContentId makes an asset with
 * an empty URL that carries only a content id. writeToParcel and the Parcel constructor handle
 * fields in the same order after the superclass data, so any new field needs matching lines in
 * both.
 */
package com.obdezo.gc1112.free.media.video.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.Keyword;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.media.MediaAsset;
import com.obdezo.gc1112.free.media.video.PrerollHelper;
import com.obdezo.core.model.videos.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class VideoAsset  extends MediaAsset {
    
    private PrerollHelper               prerollHelper;
    
    /**
     * Starts as an empty string rather than null; the VideoModel constructor and
     * videoAssetFromContentId overwrite it.
     */
    private String                      contentId           = "";

    private String                      eventId             = "";
    
    private String                      thumbnailImageUrl;
    
    private String                      largeImageUrl;
    
    private UserVerifiedMediaResponse   response;
    
    private String                      shareTitle;
    
    private String                      shareSubject;
    
    private String                      shareMessage;
    
    private GamePk                      gamePk;
    
    private List<Keyword>               keywords;
    
    private String                      sectionSourceId;
    
    /**
     * True only when set, as videoAssetFromContentId does; it survives parcelling as one byte.
     */
    private boolean requiresMediaFrameworkReq;
    private boolean playSilently;
    
    public VideoAsset(String mediaUrl, String blurb) {
        super(mediaUrl, blurb);
    }

    /**
     * Takes the media URL from the nested event, content and media item. A null at any step of
     * that chain throws NullPointerException before the response is stored.
     */
    public VideoAsset(UserVerifiedMediaResponse response, String blurb) {
        super(response
                        .getUserVerifiedEvent()
                        .getUserVerifiedContent()
                        .getUserVerifiedMediaItem()
                        .getUrl(),
                blurb);
        this.response = response;
    }
    
    public VideoAsset( VideoModel video ) {
        super( video.getMediaPlaybackURL(), video.getBlurb() );
        keywords = video.getKeywords();
        // contentId is a string, so the model's id goes through String.valueOf.
        contentId = String.valueOf( video.getId() );
    }

    /**
     * The result has an empty media URL and blurb, the given content id and
     * requiresMediaFrameworkReq set to true; setMediaUrl can supply the URL later.
     */
    public static VideoAsset videoAssetFromContentId(String contentId) {
        VideoAsset a = new VideoAsset("", "");
        a.setContentId(contentId);
        a.setRequiresMediaFrameworkReq(true);
        return a;
    }
    
    /**
     * @return the thumbnailImageUrl
     */
    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }
    
    /**
     * @param thumbnailImageUrl the thumbnailImageUrl to set
     */
    public void setThumbnailImageUrl( String thumbnailImageUrl ) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    /**
     * @return the largeImageUrl
     */
    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    /**
     * @param largeImageUrl the largeImageUrl to set
     */
    public void setLargeImageUrl( String largeImageUrl ) {
        this.largeImageUrl = largeImageUrl;
    }

    public UserVerifiedMediaResponse getResponse() {
        return response;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public PrerollHelper getPrerollHelper() {
        return prerollHelper;
    }

    public void setPrerollHelper(PrerollHelper prerollHelper) {
        this.prerollHelper = prerollHelper;
    }

    public void setEventId() {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setRequiresMediaFrameworkReq(boolean requiresMediaFrameworkReq) {
        this.requiresMediaFrameworkReq = requiresMediaFrameworkReq;
    }

    public boolean isRequiresMediaFrameworkReq() {
        return requiresMediaFrameworkReq;
    }
    
    /**
     * Writes the mediaUrl field inherited from MediaAsset directly.
     */
    public void setMediaUrl( String url ) {
        mediaUrl = url;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSubject() {
        return shareSubject;
    }

    public void setShareSubject(String shareSubject) {
        this.shareSubject = shareSubject;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public GamePk getGamePk() {
        return gamePk;
    }

    public void setGamePk(GamePk gamePk) {
        this.gamePk = gamePk;
    }
    
    public void setKeywords( List<Keyword> keywords ) {
        this.keywords = keywords;
    }
    
    public List<Keyword> getKeywords() {
        return keywords;
    }

    public void setSectionSourceId(String sectionSourceId) {
        this.sectionSourceId = sectionSourceId;
    }

    public String getSectionSourceId() {
        return sectionSourceId;
    }
    
    public boolean shouldPlaySilently() {
        return this.playSilently;
    }
    
    public void setPlaySilently( boolean playSilently ) {
        this.playSilently = playSilently;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, matching super(in) in the Parcel constructor.
        // Every write below must keep the same order as the reads there.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.prerollHelper, 0);
        dest.writeString(this.contentId);
        dest.writeString(this.eventId);
        dest.writeString(this.thumbnailImageUrl);
        dest.writeString(this.largeImageUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSubject);
        dest.writeString(this.shareMessage);
        dest.writeString(this.sectionSourceId);
        // Each boolean goes in one byte, 1 for true and 0 for false, and is read back as != 0.
        dest.writeByte(requiresMediaFrameworkReq ? (byte) 1 : (byte) 0);
        dest.writeByte(this.playSilently ? (byte) 1 : (byte) 0);
        // writeParcelable accepts null here, and readParcelable then returns null for that slot.
        dest.writeParcelable(this.response, 0);
        dest.writeParcelable(gamePk, 0);
        dest.writeList(keywords);
    }

    protected VideoAsset(Parcel in) {
        super(in);
        this.prerollHelper = in.readParcelable(PrerollHelper.class.getClassLoader());
        this.contentId = in.readString();
        this.eventId = in.readString();
        this.thumbnailImageUrl = in.readString();
        this.largeImageUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareSubject = in.readString();
        this.shareMessage = in.readString();
        this.sectionSourceId = in.readString();
        this.requiresMediaFrameworkReq = in.readByte() != 0;
        this.playSilently = in.readByte() != 0;
        this.response = in.readParcelable(UserVerifiedMediaResponse.class.getClassLoader());
        this.gamePk = in.readParcelable(GamePk.class.getClassLoader());
        // A fresh list is created before reading. Parcel.readList adds nothing for a list written
        // as null, so a null keywords list comes back as an empty ArrayList.
        this.keywords = new ArrayList<>();
        // List elements are loaded with the class loader of this object's runtime class.
        in.readList( this.keywords, getClass().getClassLoader() );
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<VideoAsset> CREATOR = new Parcelable.Creator<VideoAsset>() {
        public VideoAsset createFromParcel(Parcel source) {
            return new VideoAsset(source);
        }

        public VideoAsset[] newArray(int size) {
            return new VideoAsset[size];
        }
    };
}
