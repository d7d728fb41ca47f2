/*
 * Holds one playable video as a parcelable media asset: a standard url kept in the inherited
 * mediaUrl, an optional high-quality url, image urls, text, ids and playback flags. It can be
 * built from a VideoModel, from raw urls, or as a placeholder from a content id alone, and
 * toVideoModel converts it back. getPreferredVideoUrl and setPreferredVideoUrl choose between the
 * two urls by a quality flag. setPreferredVideoUrlWithToken does the same and also records that
 * the chosen url is tokenized. The Parcel constructor must read this class's fields in exactly the
 * order writeToParcel writes them, after the parent's own fields.
 */
package com.obdezo.core.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.mf.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.Keyword;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.media.MediaAsset;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.videos.VideoModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import unnamed.Logger;

public class VideoAsset extends MediaAsset {

    /**
     * Lets Android rebuild assets, and arrays of them, from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<VideoAsset> CREATOR = new Parcelable.Creator<VideoAsset>() {
        @Override
        public VideoAsset createFromParcel(final Parcel source) {
            return new VideoAsset(source);
        }

        @Override
        public VideoAsset[] newArray(final int size) {
            return new VideoAsset[size];
        }
    };

    /**
     * Builds a placeholder with an empty url and title that carries only a content id, with
     * requiresMediaLookupReq set so isRequiresMediaLookupReq reports true; the urls stay empty
     * until set later.
     */
    public static VideoAsset videoAssetFromContentId(final String contentId){
        final VideoAsset videoAsset = new VideoAsset("", "");
        videoAsset.setContentId(contentId);
        videoAsset.setRequiresMediaLookupReq(true);
        return videoAsset;
    }

    /**
     * Source of getTeam; while it is null the asset reports no team.
     */
    private PrerollHelper prerollHelper;

    private String hqVideoUrl;
    private String thumbnailImageUrl;
    private String largeImageUrl;

    private String blurb;

    private String shareMessage;

    /**
     * contentId, eventId and videoTopicId start as empty strings rather than null; the Parcel
     * constructor overwrites the first two, but videoTopicId is not parceled, so a restored asset
     * has it empty.
     */
    private String contentId = "";
    private String eventId = "";
    private String videoTopicId = "";

    private String sectionSourceId;

    private boolean requiresMediaLookupReq;

    private UserVerifiedMediaResponse response;
    /**
     * Both tokenized flags are set only by setPreferredVideoUrlWithToken and are never cleared in
     * this class; they are not parceled, so a restored asset reports both as false.
     */
    private boolean hasTokenizedMediaUrl;
    private boolean hasTokenizedHqVideoUrl;
    private boolean playSilently;
    private GamePk gamePk;
    private DateTime date;
    private List<Keyword> keywords;
    private String duration;

    /**
     * Copies playback urls, text, date and keywords from the model, and contentId becomes the
     * decimal text of the numeric id, e.g. id 42 gives "42". largeImageUrl takes imageUrl3x when
     * present, else imageUrl. The keywords list is the model's own reference, and eventId, gamePk
     * and the thumbnail stay unset.
     */
    public VideoAsset(final VideoModel videoModel) {
        super(videoModel.getMediaPlaybackURL(), videoModel.getHeadline());
        this.keywords = videoModel.getKeywords();
        this.contentId = String.valueOf(videoModel.getId());
        this.hqVideoUrl = videoModel.getHqMediaPlaybackURL();
        this.blurb = videoModel.getBlurb();
        this.duration = videoModel.getDuration();
        this.date = videoModel.getDate();
        this.largeImageUrl = videoModel.getImageUrl3x() != null ? videoModel.getImageUrl3x() : videoModel.getImageUrl();
    }

    public VideoAsset(final String mediaUrl, final String mediaTitle) {
        super(mediaUrl, mediaTitle);
    }

    /**
     * The standard url goes to the parent as mediaUrl and the hq url is stored separately; either
     * may be null, which getPreferredVideoUrl handles.
     */
    public VideoAsset(final String hqUrl, final String defaultUrl, final String mediaTitle) {
        super(defaultUrl, mediaTitle);
        this.hqVideoUrl = hqUrl;
    }

    // Falls back to the hq url as media url when no default url is given
    public VideoAsset(final String hqUrl, final String defaultUrl, final UserVerifiedMediaResponse response,
            final String mediaTitle) {
        super(defaultUrl, mediaTitle);
        this.hqVideoUrl = hqUrl;
        this.response = response;
        // Only a null defaultUrl triggers the fallback; an empty string is kept as mediaUrl.
        if (defaultUrl == null) {
            mediaUrl = hqUrl;
        }
    }

    /**
     * Reads the parent's fields first through super(in), then this class's fields in the same
     * order writeToParcel writes them; changing either order alone misaligns every later read.
     * keywords is created as a new list before readList fills it, so a restored asset never has
     * null keywords.
     */
    protected VideoAsset(final Parcel in) {
        super(in);

        this.prerollHelper = in.readParcelable(PrerollHelper.class.getClassLoader());

        this.contentId = in.readString();
        this.eventId = in.readString();
        this.hqVideoUrl = in.readString();
        this.thumbnailImageUrl = in.readString();
        this.largeImageUrl = in.readString();
        this.blurb = in.readString();
        this.shareMessage = in.readString();
        this.sectionSourceId = in.readString();
        this.requiresMediaLookupReq = in.readByte() != 0;
        this.playSilently = in.readByte() != 0;

        this.response = in.readParcelable(UserVerifiedMediaResponse.class.getClassLoader());
        gamePk = in.readParcelable(GamePk.class.getClassLoader());
        this.date = (DateTime)in.readSerializable();
        this.keywords = new ArrayList<>();
        in.readList(this.keywords, getClass().getClassLoader());
        this.duration = in.readString();
    }

    public String getBlurb () {
        return blurb;
    }

    public String getContentId() {
        return contentId;
    }

    public DateTime getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    @Override public int describeContents() {
        return 0;
    }

    public String getEventId() {
        return eventId;
    }

    public GamePk getGamePk() {
        return gamePk;
    }

    public String getHqVideoUrl() {
        return hqVideoUrl;
    }

    /**
     * @return a List of Keywords associated with this VideoAsset if set; {@code null} otherwise.
     *
     * @see VideoAsset#setKeywords(List)
     */
    public List<Keyword> getKeywords() {
        return keywords;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    /**
     * @return video url based on quality
     */
    public String getPreferredVideoUrl(final boolean useHq) {
        // With useHq true and hqVideoUrl null, url is null and mediaUrl is returned instead. The
        // result is null only when mediaUrl is null and either useHq is false or hqVideoUrl is
        // also null.
        final String url = (useHq ? hqVideoUrl : mediaUrl);
        return url  == null ? mediaUrl : url;
    }

    public PrerollHelper getPrerollHelper () {
        return prerollHelper;
    }

    public UserVerifiedMediaResponse getResponse () {
        return response;
    }

    public String getSectionSourceId () {
        return sectionSourceId;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public Team getTeam() {
        return prerollHelper != null ? prerollHelper.getTeam() : null;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public String getVideoTopicId() {
        return videoTopicId;
    }

    /**
     * @param isHqUrl indicates if the url under inspection is the hq version.
     *
     * @return true if tokenized; false otherwise.
     */
    public boolean isPreferredVideoUrlTokenized(final boolean isHqUrl) {
        // Reports the flag that setPreferredVideoUrlWithToken set for that quality; storing a url
        // through setPreferredVideoUrl, setMediaUrl or setHqVideoUrl leaves the flag as it was.
        return isHqUrl ? hasTokenizedHqVideoUrl : hasTokenizedMediaUrl;
    }

    public boolean isRequiresMediaLookupReq () {
        return requiresMediaLookupReq;
    }

    public void setBlurb (final String blurb) {
        this.blurb = blurb;
    }

    public void setContentId(final String contentId) {
        this.contentId = contentId;
    }

    public void setDate(final DateTime date) {
        this.date = date;
    }

    public void setDuration(final String duration) {
        this.duration = duration;
    }

    public void setEventId(final String eventId) {
        this.eventId = eventId;
    }

    public void setGamePk(final GamePk gamePk) {
        this.gamePk = gamePk;
    }

    public void setHqVideoUrl(final String hqVideoUrl) {
        this.hqVideoUrl = hqVideoUrl;
    }

    /**
     * @param keywords  a List of Keywords for this VideoAsset.
     */
    public void setKeywords(final List<Keyword> keywords) {
        this.keywords = keywords;
    }

    public void setLargeImageUrl(final String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    /**
     * This is the standard quality url
     */
    public void setMediaUrl (final String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setPlaySilently (final boolean playSilently) {
        this.playSilently = playSilently;
    }

    /**
     * @param url       url to set to
     * @param isHqUrl   true if this url is the HQ one, false for the standard quality url
     */
    public void setPreferredVideoUrl (final String url, final boolean isHqUrl) {
        if (isHqUrl) {
            hqVideoUrl = url;
        }else {
            mediaUrl = url;
        }
    }

    /**
     * @param url       tokenized url to set to
     * @param isHqUrl   true if this url is the HQ one, false for the standard quality url
     */
    public void setPreferredVideoUrlWithToken (final String url, final boolean isHqUrl) {
        // Each branch stores the url and marks only that quality as tokenized; the other quality's
        // flag is untouched.
        if (isHqUrl) {
            hqVideoUrl = url;
            hasTokenizedHqVideoUrl = true;
        }else {
            mediaUrl = url;
            hasTokenizedMediaUrl = true;
        }
    }

    public void setPrerollHelper(final PrerollHelper prerollHelper) {
        this.prerollHelper = prerollHelper;
    }

    public void setRequiresMediaLookupReq(final boolean requiresMediaLookupReq) {
        this.requiresMediaLookupReq = requiresMediaLookupReq;
    }

    public void setSectionSourceId(final String sectionSourceId) {
        this.sectionSourceId = sectionSourceId;
    }

    public void setShareMessage(final String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public void setThumbnailImageUrl(final String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public void setVideoTopicId(final String videoTopicId) {
        this.videoTopicId = videoTopicId;
    }

    public boolean shouldPlaySilently() {
        return playSilently;
    }

    /**
     * Copies fields back into a new VideoModel. largeImageUrl goes into imageUrl, so a model that
     * had imageUrl3x comes back with that 3x url as imageUrl and no imageUrl3x. Type and flags are
     * not carried.
     */
    public VideoModel toVideoModel() {
        final VideoModel model = new VideoModel();
        model.setMediaPlaybackURL(mediaUrl);
        model.setHeadline(mediaTitle);
        model.setKeywords(keywords);
        model.setHqMediaPlaybackURL(hqVideoUrl);
        model.setBlurb(blurb);
        model.setDuration(duration);
        model.setDate(date);
        model.setImageUrl(largeImageUrl);
        // contentId must be decimal long text. The empty default, or any non-numeric id such as
        // one passed to videoAssetFromContentId, throws NumberFormatException here; it is logged
        // and the model's id stays at 0.
        try{
            model.setId(Long.valueOf(contentId));
        }catch (final NumberFormatException e){
            Logger.error(e, "Error formatting content ID to long. ContentID: %s",contentId);
        }
        return model;
    }

    /**
     * Writes the parent's fields first, then this class's fields in the order the Parcel
     * constructor reads them; videoTopicId and the tokenized flags are not written. Booleans go as
     * single bytes, 1 for true, and the constructor treats any non-zero byte as true.
     */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(this.prerollHelper, 0);

        dest.writeString(this.contentId);
        dest.writeString(this.eventId);
        dest.writeString(this.hqVideoUrl);
        dest.writeString(this.thumbnailImageUrl);
        dest.writeString(this.largeImageUrl);
        dest.writeString(this.blurb);
        dest.writeString(this.shareMessage);
        dest.writeString(this.sectionSourceId);
        dest.writeByte(this.requiresMediaLookupReq ? (byte)1 : (byte)0);
        dest.writeByte(this.playSilently ? (byte)1 : (byte)0);

        dest.writeParcelable(this.response, 0);
        dest.writeParcelable(this.gamePk, 0);
        dest.writeSerializable(this.date);
        dest.writeList(keywords);
        dest.writeString(duration);
    }
}
