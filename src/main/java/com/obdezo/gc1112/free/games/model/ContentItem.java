package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A playable media feed; natural ordering follows getPriority, so sorting puts away first, then
 * home, national, French, then everything else.
 */
public class ContentItem implements Parcelable, Comparable<ContentItem> {

    public static final Parcelable.Creator<ContentItem> CREATOR =
            new Parcelable.Creator<ContentItem>() {
                @Override
                public ContentItem createFromParcel(final Parcel source) {
                    return new ContentItem(source);
                }

                @Override
                public ContentItem[] newArray(final int size) {
                    return new ContentItem[size];
                }
            };

    // overtime fail over feature contexts
    private static final String OVERTIME_FEATURE_CONTEXT = "NHL_ROGERS.OVR";
    private static final String ROGERS_GAMEPLUS_OVR = "NHL_ROGERS.GP_OVR";
    private static final String ROGERS_FR_OVR = "NHL_ROGERS.DEF_FR_OVR";

    @SerializedName("mediaState")
    private MediaState mediaState;

    private MediaPlaybackId mediaPlaybackId;

    private String mediaPlaybackURL;

    @SerializedName("mediaFeedType")
    private MediaFeedType feedType;

    private String callLetters;

    private String eventId;

    private String guid;

    private String language;

    private boolean freeGame;

    private boolean gamePlus;

    private String feedName;

    private String featureContext;

    private String gameLabel;

    public ContentItem() {
    }

    public MediaState getMediaState() {
        return mediaState;
    }

    public MediaPlaybackId getMediaPlaybackId() {
        return mediaPlaybackId;
    }

    public void setMediaPlaybackId(final MediaPlaybackId playbackId) {
        mediaPlaybackId = playbackId;
    }

    public MediaFeedType getMediaFeedType() {
        return feedType;
    }

    public String getCallLetters() {
        return callLetters;
    }

    public String getEventId() {
        return eventId;
    }

    public String getGuid() {
        return guid;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isFreeGame() {
        return freeGame;
    }

    /**
     * Checks to see if the content item is the Home feed.
     *
     * @return true if the feed is Home
     */
    public boolean isHomeFeed() {
        return getMediaFeedType() == MediaFeedType.HOME;
    }

    /**
     * Checks to see if the content item is the Away feed.
     *
     * @return true if the feed is Away
     */
    public boolean isAwayFeed() {
        return getMediaFeedType() == MediaFeedType.AWAY;
    }

    /**
     * Checks to see if the content item is the National feed.
     *
     * @return true if the feed is National
     */
    public boolean isNationalFeed() {
        return getMediaFeedType() == MediaFeedType.NATIONAL;
    }

    /**
     * Checks to see if the content item is the French feed.
     *
     * @return true if the feed is French
     */
    public boolean isFrenchFeed() {
        return getMediaFeedType() == MediaFeedType.FRENCH;
    }

    /**
     * Checks to see if the content item is the GamePlus feed.
     *
     * @return true if the feed is GamePlus
     */
    public boolean isGamePlusFeed() {
        return gamePlus;
    }

    /**
     * Checks to see if the content item is the final minutes feed.
     *
     * @return true if the feed is final minutes
     */
    public boolean isFinalMinutesFeed() {
        return getMediaFeedType() == MediaFeedType.FINAL_MINUTES;
    }

    /**
     * Checks to see if the content item is live.
     *
     * @return true if the feed is live
     */
    public boolean isLive() {
        return getMediaState() == MediaState.MEDIA_ON;
    }

    public String getGameLabel() {
        return gameLabel;
    }

    /**
     * Checks to see if the content item is in a playable state
     *
     * @return true if the feed is archive or on
     */
    public boolean isInPlayableState() {
        MediaState mediaState = getMediaState();
        return mediaState == MediaState.MEDIA_ON || mediaState == MediaState.MEDIA_ARCHIVE;
    }

    /**
     * Lower value sorts first: AWAY 0, HOME 1, NATIONAL 2, FRENCH 3, and any other type or null
     * gets 4.
     */
    private int getPriority() {
        int i = 4;
        if (feedType != null) {
            switch (feedType) {
            case HOME:
                i = 1;
                break;
            case AWAY:
                i = 0;
                break;
            case NATIONAL:
                i = 2;
                break;
            case FRENCH:
                i = 3;
                break;
            default:
            }
        }
        return i;
    }

    @Override
    public int compareTo(@NonNull final ContentItem another) {
        // Plain subtraction is fine here because priorities only range 0 to 4, so it cannot
        // overflow.
        return getPriority() - another.getPriority();
    }

    public String getFeedName() {
        return feedName;
    }

    public String getMediaPlaybackURL() {
        return mediaPlaybackURL;
    }

    public void setMediaPlaybackURL(final String mediaPlaybackURL) {
        this.mediaPlaybackURL = mediaPlaybackURL;
    }

    public String getFeatureContext() {
        return featureContext;
    }

    public void setFeatureContext(final String featureContext) {
        this.featureContext = featureContext;
    }

    /**
     * Check to see if a content item is overtime fail over feature context.
     *
     * @return true if content item is overtime fail over type
     */
    public boolean isOvertimeFeatureAccess() {
        boolean isOvertimeFailover = false;
        // Null or empty featureContext is checked first because switching on a null string throws.
        if (!TextUtils.isEmpty(featureContext)) {
            switch (featureContext) {
            case OVERTIME_FEATURE_CONTEXT:
            case ROGERS_GAMEPLUS_OVR:
            case ROGERS_FR_OVR:
                isOvertimeFailover = !isFinalMinutesFeed();
                break;
            default:
                break;
            }
        }
        return isOvertimeFailover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; add new fields at the same
     * position in both.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Enums travel as ordinals with -1 for null, so reordering MediaState or MediaFeedType
        // constants breaks parcels written earlier in the same process.
        dest.writeInt(this.mediaState == null ? -1 : this.mediaState.ordinal());
        dest.writeParcelable(this.mediaPlaybackId, 0);
        dest.writeString(this.mediaPlaybackURL);
        dest.writeInt(this.feedType != null ? this.feedType.ordinal() : -1);
        dest.writeString(this.callLetters);
        dest.writeString(this.eventId);
        dest.writeString(this.guid);
        dest.writeString(this.language);
        dest.writeString(this.feedName);
        dest.writeByte(this.freeGame ? (byte) 1 : (byte) 0);
        dest.writeByte(!this.gamePlus ? (byte) 0 : (byte) 1);
        dest.writeString(this.featureContext);
        dest.writeString(this.gameLabel);
    }

    /**
     * Reads in the same order writeToParcel wrote; -1 ordinals restore null enums.
     */
    protected ContentItem(final Parcel in) {
        int tmpMediaState = in.readInt();
        this.mediaState = tmpMediaState == -1 ? null : MediaState.values()[tmpMediaState];
        this.mediaPlaybackId = in.readParcelable(MediaPlaybackId.class.getClassLoader());
        this.mediaPlaybackURL = in.readString();
        int tmpFeedType = in.readInt();
        this.feedType = tmpFeedType == -1 ? null : MediaFeedType.values()[tmpFeedType];
        this.callLetters = in.readString();
        this.eventId = in.readString();
        this.guid = in.readString();
        this.language = in.readString();
        this.feedName = in.readString();
        this.freeGame = in.readByte() != 0;
        this.gamePlus = in.readByte() != 0;
        this.featureContext = in.readString();
        this.gameLabel = in.readString();
    }
}
