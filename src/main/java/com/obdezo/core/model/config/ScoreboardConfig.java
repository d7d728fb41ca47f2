/*
 * Holds scoreboard settings read through plain getters, and passes between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order with matching types, because a Parcel is read by position. CREATOR is how Android rebuilds
 * the object. The clock and travel-link flags carry explicit starting values that stand until
 * something overwrites them.
 */
package com.obdezo.core.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.DateRangeList;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import unnamed.ConfigRepository;

public class ScoreboardConfig implements Parcelable {
    private String startOfDay;
    /**
     * Starts true, like the situation and intermission clock flags, so those clocks are on unless
     * set false. Travel links start off.
     */
    private boolean tickingClocksEnabled = true;
    private boolean travelLinksEnabled = false;
    private boolean situationClocksEnabled = true;
    private boolean intermissionClocksEnabled = true;
    private String travelLinkTeamUrl;
    private String genericTravelLinkUrl;
    private List<String> hideGames;
    private Map<String, GameCenterLinksConfig> hideGameCenterLinks;
    private Map<LocalDate, String> scoreboardDateURLOverrides;
    private DateRangeList ranges;
    private LocalDate useAfterDate;
    private LocalDate suggestedDate;
    private LocalDate sqodOverride;
    private boolean forceShowRegularSeasonLeaders; //forces regular season leader contents
    private SponsorshipConfig sponsorship;
    private boolean useLargeTilesInTeamPages;

    /**
     * No-arg constructor. The field initializers above still apply through it.
     */
    public ScoreboardConfig() {
    }

    public String getGenericTravelLinkUrl() {
        return genericTravelLinkUrl;
    }

    public Map<String, GameCenterLinksConfig> getHideGameCenterLinks() {
        return hideGameCenterLinks;
    }

    public List<String> getHideGames() {
        return hideGames;
    }

    public DateRangeList getRanges() {
        return ranges;
    }

    public Map<LocalDate, String> getScoreboardDateURLOverrides() {
        return scoreboardDateURLOverrides;
    }

    /**
     * @return SponsorshipConfig for scoreboard page if specified in config. Returns null if no sponsorship data
     * for the Scoreboard page.
     */
    public SponsorshipConfig getSponsorship() {
        return sponsorship;
    }

    public LocalDate getSqodOverride(ConfigRepository configRepository) {
        return sqodOverride;
    }

    public String getStartOfDay() {
        return startOfDay;
    }

    /**
     * @return LocalDate we should display by default.
     */
    public LocalDate getSuggestedDate() {
        return this.suggestedDate;
    }

    public String getTravelLinkTeamUrl() {
        return this.travelLinkTeamUrl;
    }

    /**
     * @return LocalDate that this config should take precedence over previously cached configs. If there is no
     * date specified (i.e. null) then this config should always take precedence.
     */
    public LocalDate getUseAfterDate() {
        return this.useAfterDate;
    }

    public boolean isForceShowRegularSeasonLeaders() {
        return forceShowRegularSeasonLeaders;
    }

    public boolean isIntermissionClockEnabled() {
        return intermissionClocksEnabled;
    }

    /**
     * @return true if Situation clocks in the traditional clocks should be shown for game packs that
     * support it. False otherwise.
     */
    public boolean isSituationClocksEnabled() {
        return situationClocksEnabled;
    }

    public boolean isTickingClocksEnabled() {
        return tickingClocksEnabled;
    }

    public boolean isTravelLinksEnabled() {
        return travelLinksEnabled;
    }

    /**
     * @return true if we should show large tiles in TeamPage's match schedule list
     */
    public boolean useLargeTilesInTeamPages() {
        return useLargeTilesInTeamPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startOfDay);
        // Each boolean goes out as one byte, 1 for true and 0 for false. The reader turns any
        // non-zero byte back into true.
        dest.writeByte(this.tickingClocksEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.travelLinksEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.travelLinkTeamUrl);
        dest.writeString(this.genericTravelLinkUrl);
        dest.writeByte(this.situationClocksEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.intermissionClocksEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceShowRegularSeasonLeaders ? (byte) 1 : (byte) 0);
        // A null list is allowed here. createStringArrayList on the read side then returns null.
        dest.writeStringList(this.hideGames);
        // Written with its class name so readParcelable can find SponsorshipConfig's CREATOR. A
        // null sponsorship is allowed.
        dest.writeParcelable(this.sponsorship, flags);
    }

    /**
     * Field initializers run first, then each read overwrites its field. The order must mirror
     * writeToParcel: startOfDay, two bytes, two URL strings, three bytes, hideGames, sponsorship.
     * Swapping any two shifts every later read.
     */
    protected ScoreboardConfig(Parcel in) {
        this.startOfDay = in.readString();
        this.tickingClocksEnabled = in.readByte() != 0;
        this.travelLinksEnabled = in.readByte() != 0;
        this.travelLinkTeamUrl = in.readString();
        this.genericTravelLinkUrl = in.readString();
        this.situationClocksEnabled = in.readByte() != 0;
        this.intermissionClocksEnabled = in.readByte() != 0;
        this.forceShowRegularSeasonLeaders = in.readByte() != 0;
        this.hideGames = in.createStringArrayList();
        // Passes SponsorshipConfig's class loader so the class named in the parcel can be
        // resolved.
        this.sponsorship = in.readParcelable(SponsorshipConfig.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to unparcel. newArray gives typed arrays of this
     * class.
     */
    public static final Parcelable.Creator<ScoreboardConfig> CREATOR = new Parcelable.Creator<ScoreboardConfig>() {
        @Override
        public ScoreboardConfig createFromParcel(Parcel source) {
            return new ScoreboardConfig(source);
        }

        @Override
        public ScoreboardConfig[] newArray(int size) {
            return new ScoreboardConfig[size];
        }
    };
}
