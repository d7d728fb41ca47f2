/*
 * Describes one playable media feed of a game: its state, feed type, identifiers, playback data
 * and partner ids, parsed from JSON and passed between Android components as a Parcel. The feed
 * type sets the sort order through compareTo, so a sorted list puts national feeds first, then
 * home, away, French, and everything else last. Feature-context strings decide overtime access,
 * and partner ids are looked up by partner name. The expanded flag is view state and is not
 * parceled.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentItem implements Parcelable, Comparable<ContentItem> {

    /**
     * The exact strings matched by isOvertimeFeatureContext, compared with case-sensitive equals.
     */
    private static final String ROGERS_FR_OVR = "NHL_ROGERS.DEF_FR_OVR";
    private static final String ROGERS_GAMEPLUS_OVR = "NHL_ROGERS.GP_OVR";
    private static final String OVERTIME_FEATURE_CONTEXT = "NHL_ROGERS.OVR";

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

    private String feedName;

    private boolean freeGame;

    private boolean gamePlus;

    private String gameLabel;

    private List<Partner> externalId;

    /**
     * Set only through setExpanded and left out of the parcel, so a rebuilt item always starts as
     * false.
     */
    private boolean expanded;

    private String featureContext;

    public ContentItem() {
    }

    /**
     * Maps the feed type to a sort rank from 0 to 4. Null, FINAL_MINUTES and any other type share
     * rank 4, so compareTo returns 0 between them.
     */
    private int getPriority() {
        if (feedType == null) {
            return 4;
        }

        switch (feedType) {
            case NATIONAL:
                return 0;
            case HOME:
                return 1;
            case AWAY:
                return 2;
            case FRENCH:
                return 3;
            case FINAL_MINUTES:
            default:
                return 4;
        }
    }

    public String getCallLetters() {
        return callLetters;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Scans partners in list order and returns the id of the first whose partner name equals
     * identifier, ignoring case. Null entries and null names are skipped, and the method returns
     * null when nothing matches or the list is null or empty.
     */
    public String getExternalId(String identifier) {
        if (externalId != null && !externalId.isEmpty()) {
            for (Partner partner : externalId) {
                if (partner != null && partner.getPartner() != null && partner.getPartner().equalsIgnoreCase(identifier)) {
                    return partner.getId();
                }
            }
        }
        return null;
    }

    public String getFeatureContext() {
        return featureContext;
    }

    public String getFeedName() {
        return feedName;
    }

    public String getGameLabel() {
        return gameLabel;
    }

    public String getGuid() {
        return guid;
    }

    public String getLanguage() {
        return language;
    }

    public MediaFeedType getMediaFeedType() {
        return feedType;
    }

    public MediaPlaybackId getMediaPlaybackId() {
        return mediaPlaybackId;
    }

    public String getMediaPlaybackURL() {
        return mediaPlaybackURL;
    }

    public MediaState getMediaState() {
        return mediaState;
    }

    public boolean isAwayFeed() {
        return feedType == MediaFeedType.AWAY;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isFinalMinutesFeed() {
        return feedType == MediaFeedType.FINAL_MINUTES;
    }

    public boolean isFreeGame() {
        return freeGame;
    }

    public boolean isFrenchFeed() {
        return feedType == MediaFeedType.FRENCH;
    }

    public boolean isGamePlusFeed() {
        return gamePlus;
    }

    public boolean isHomeFeed() {
        return feedType == MediaFeedType.HOME;
    }

    /**
     * Playable covers live (MEDIA_ON) and archived (MEDIA_ARCHIVE) media; any other state,
     * including null, is not playable.
     */
    public boolean isInPlayableState() {
        MediaState mediaState = getMediaState();
        return mediaState == MediaState.MEDIA_ON || mediaState == MediaState.MEDIA_ARCHIVE;
    }

    public boolean isLive() {
        return mediaState == MediaState.MEDIA_ON;
    }

    public boolean isNationalFeed() {
        return feedType == MediaFeedType.NATIONAL;
    }

    /**
     * Check to see if Overtime Feature access is locked or unlocked for media item.
     *
     * @return true - is full ot game if available for media item. false - no full ot game available.
     */
    public boolean isOvertimeFeatureAccess() {
        // Access needs a qualifying context on a feed that is not final minutes. For example,
        // OVERTIME_FEATURE_CONTEXT on a HOME feed gives true, while the same context on a
        // FINAL_MINUTES feed gives false.
        return isOvertimeFeatureContext() && !isFinalMinutesFeed();
    }

    /**
     * Checks to see if class has Overtime Feature Access context.
     *
     * @return true - media item qualifies for Overtime game feature. false - not applicable.
     */
    public boolean isOvertimeFeatureContext() {
        // Calling equals on the constants keeps a null featureContext from throwing and makes it
        // return false.
        return OVERTIME_FEATURE_CONTEXT.equals(featureContext) || ROGERS_GAMEPLUS_OVR.equals(featureContext) || ROGERS_FR_OVR.equals(featureContext);
    }

    public void setExpanded(boolean isExpanded) {
        expanded = isExpanded;
    }

    public void setFeatureContext(String featureContext) {
        this.featureContext = featureContext;
    }

    public void setMediaPlaybackId(MediaPlaybackId mediaPlaybackId) {
        this.mediaPlaybackId = mediaPlaybackId;
    }

    public void setMediaPlaybackURL(String mediaPlaybackURL) {
        this.mediaPlaybackURL = mediaPlaybackURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are written as ordinals, with -1 for null. Decoding relies on MediaState and
        // MediaFeedType declaring their constants in the same order on both sides.
        dest.writeInt(this.mediaState == null ? -1 : this.mediaState.ordinal());
        dest.writeParcelable(this.mediaPlaybackId, 0);
        dest.writeString(this.mediaPlaybackURL);
        dest.writeInt(this.feedType == null ? -1 : this.feedType.ordinal());
        dest.writeString(this.callLetters);
        dest.writeString(this.eventId);
        dest.writeString(this.guid);
        dest.writeString(this.language);
        dest.writeString(this.feedName);
        // Each boolean travels as one byte: 1 for true, 0 for false.
        dest.writeByte(this.freeGame ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gamePlus ? (byte) 1 : (byte) 0);
        dest.writeString(this.featureContext);
        dest.writeString(this.gameLabel);
        // writeList writes each Partner generically; the constructor reads them back with
        // Partner's class loader.
        dest.writeList(this.externalId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so a new field must be added at
     * the same position on both sides.
     */
    protected ContentItem(Parcel in) {
        int tmpMediaState = in.readInt();
        // -1 restores null; any other value indexes values(), so 0 gives the first declared
        // MediaState.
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

        // readList appends into an existing list, so a fresh list is created first. The field is
        // therefore never null after unparceling, even if it was null before writing.
        this.externalId = new ArrayList<>();
        in.readList(this.externalId, Partner.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContentItem> CREATOR = new Parcelable.Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel source) {
            return new ContentItem(source);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    /**
     * Both ranks lie between 0 and 4, so the subtraction cannot overflow. For example, NATIONAL
     * (0) against AWAY (2) gives -2.
     */
    @Override
    public int compareTo(ContentItem another) {
        // compare prioritized values. lower value of comparison -> place higher in sorted order
        return getPriority() - another.getPriority();
    }
}
