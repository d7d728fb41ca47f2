package com.obdezo.gc1112.free.core.model.config;

import com.google.common.collect.ImmutableList;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.model.TeamAppsListItem;
import com.obdezo.gc1112.free.core.annotations.DontProguard;
import com.obdezo.gc1112.free.core.model.Country;
import com.obdezo.gc1112.free.core.model.DateRangeList;
import com.obdezo.gc1112.free.core.model.LandingMode;
import com.obdezo.gc1112.free.core.model.SuggestedDateConfig;
import com.obdezo.core.model.exui.ExUiModel;
import com.obdezo.gc1112.free.media.video.models.FreeWheelCookieSyncURLCreator;
import com.obdezo.gc1112.free.media.video.models.Stitcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

@DontProguard
public class AppConfig {



    public enum ExUi {
        locationPermission
    }

    private DateRangeList ranges;
    private String startOfDay;
    private boolean forcePayWall;
    private int landingPage;
    private boolean showPostseason;
    private boolean forceUpgrade;
    private List<AppConfigEvent> events;
    private List<AppConfigChannel> channels;
    private boolean freewheelEnabled;
    private double freewheelTimeoutInSeconds;
    private List<String> navigationMenuOrderableItems;
    private List<TeamAppsListItem> teamApps;
    private AdSectionWhitelist adSectionWhitelist;
    private PaywallOptions premiumPaywallOptions;
    private WchConfig wch; // config for world cup hockey,
    private PaywallOptions rogersPaywallOptions;
    private boolean blackoutEspnDeeplinkEnabled;
    private boolean liveVideoNbcDeeplinkEnabled;
    private boolean invertHideScoresValue;
    private Map<String, GameCenterLinksConfig> hideGameCenterLinks;
    private List<String> hideGames;
    private SuggestedDateConfig scoreboardDate;
    private List<Country> countries;
    private int teamVersionNumber;
    private List<Team> extraTeams;
    private boolean useTeamWordmarks;
    private Map<LocalDate, String> scoreboardDateURLOverrides;
    private PaywallOptions tvPaywallOptions;
    private PaywallUIConfig paywallUI;
    private HashMap<String, ExUiModel> externalUiConfig;
    private boolean midrollEnabled;
    private Stitcher freewheelTracking;
    private FreeWheelCookieSyncURLCreator freewheelCookieSync;
    private StatsSponsorConfig statsSponsorConfig;
    private boolean statsTeamClick;
    private boolean showTeamTablet;
    private AllStarConfig allstar;

    /**
     * Starting values that stay in place whenever nothing assigns these fields.
     */
    private int liveNowPollPeriod = 10;
    private int liveNowDisplayDuration = 60;
    /**
     * 60 * 60 = 3600 seconds, which is one hour.
     */
    private int locationCachePeriod = 60 * 60; // 3600 seconds // 1 hr default value
    private int locationRequestTimeout = 30; // 30 seconds default value

    public int getLiveNowPollPeriod() {
        return liveNowPollPeriod;
    }

    public int getLiveNowDisplayDuration() {
        return liveNowDisplayDuration;
    }


    public boolean shouldForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean needUpgrade) {
        this.forceUpgrade = needUpgrade;
    }

    /**
     * Only forceUpgrade is taken from the other config. Every other field of this instance keeps
     * its current value.
     */
    public void overrideWith(AppConfig appConfig) {
        this.forceUpgrade = appConfig.forceUpgrade;
    }

    public DateRangeList getRanges() {
        return ranges;
    }

    public void setRanges(DateRangeList ranges) {
        this.ranges = ranges;
    }

    public String getStartOfDay() {
        return startOfDay;
    }

    public void setStartOfDay(String startOfDay) {
        this.startOfDay = startOfDay;
    }

    public boolean isForcePayWall() {
        return forcePayWall;
    }

    public void setForcePayWall(boolean forcePayWall) {
        this.forcePayWall = forcePayWall;
    }

    /**
     * The stored int is turned into a LandingMode here, so the field itself never leaves this
     * class as a raw number.
     */
    public LandingMode getLandingMode() {
        return LandingMode.getLandingModefromVal(landingPage);
    }

    public boolean isShowPostseason() {
        return showPostseason;
    }

    public void setShowPostseason(boolean showPostseason) {
        this.showPostseason = showPostseason;
    }

    /**
     * A missing map gives a fresh empty HashMap on every call. Entries put into that map are not
     * kept.
     */
    public Map<LocalDate, String> getScoreboardDateURLOverrides() {
        return scoreboardDateURLOverrides == null ? new HashMap<>() : scoreboardDateURLOverrides;
    }

    /**
     * ImmutableList.copyOf gives callers a snapshot they cannot change. It throws a
     * NullPointerException if events is null or holds a null element, so the list must be present.
     */
    public List<AppConfigEvent> getEvents() {
        return ImmutableList.copyOf(events);
    }

    /**
     * Same rule as getEvents: channels must be non-null with no null entries, and callers get a
     * copy they cannot change.
     */
    public List<AppConfigChannel> getChannels() {
        return ImmutableList.copyOf(channels);
    }

    public boolean isFreewheelEnabled() {
        return freewheelEnabled;
    }

    public void setFreewheelEnabled(boolean freewheelEnabled) {
        this.freewheelEnabled = freewheelEnabled;
    }

    public double getFreewheelTimeoutInSeconds() {
        return freewheelTimeoutInSeconds;
    }

    public void setFreewheelTimeoutInSeconds(double freewheelTimeoutInSeconds) {
        this.freewheelTimeoutInSeconds = freewheelTimeoutInSeconds;
    }

    public AdSectionWhitelist getAdSectionWhitelist() {
        return adSectionWhitelist == null ? new AdSectionWhitelist() : adSectionWhitelist;
    }


    /**
     * Backed by the scoreboardDate field, so the getter name and field name differ.
     */
    public SuggestedDateConfig getSuggestedDateConfig() {
        return scoreboardDate;
    }

    public List<String> getNavigationMenuOrderableItems() {
        return navigationMenuOrderableItems;
    }

    public void setNavigationMenuOrderableItems(List<String> navigationMenuOrderableItems) {
        this.navigationMenuOrderableItems = navigationMenuOrderableItems;
    }

    public PaywallOptions getTvPaywallOptions() {
        return tvPaywallOptions;
    }


    public void setTvPaywallOptions(PaywallOptions tvPaywallOptions) {
        this.tvPaywallOptions = tvPaywallOptions;
    }

    public PaywallOptions getPremiumPaywallOptions() {
        return premiumPaywallOptions;
    }

    public void setPremiumPaywallOptions(PaywallOptions premiumPaywallOptions) {
        this.premiumPaywallOptions = premiumPaywallOptions;
    }

    public PaywallOptions getRogersPaywallOptions() {
        return rogersPaywallOptions;
    }

    public void setRogersPaywallOptions(PaywallOptions rogersPaywallOptions) {
        this.rogersPaywallOptions = rogersPaywallOptions;
    }

    public boolean isBlackoutEspnDeeplinkEnabled() {
        return blackoutEspnDeeplinkEnabled;
    }

    public void setBlackoutEspnDeeplinkEnabled(boolean blackoutEspnDeeplinkEnabled) {
        this.blackoutEspnDeeplinkEnabled = blackoutEspnDeeplinkEnabled;
    }

    public boolean isLiveVideoNbcDeeplinkEnabled() {
        return liveVideoNbcDeeplinkEnabled;
    }

    public void setLiveVideoNbcDeeplinkEnabled(boolean liveVideoNbcDeeplinkEnabled) {
        this.liveVideoNbcDeeplinkEnabled = liveVideoNbcDeeplinkEnabled;
    }

    public boolean isInvertHideScoresValue() {
        return invertHideScoresValue;
    }

    public void setInvertHideScoresValue(boolean invertHideScoresValue) {
        this.invertHideScoresValue = invertHideScoresValue;
    }

    public Map<String, GameCenterLinksConfig> getHideGameCenterLinks() {
        return hideGameCenterLinks;
    }

    public void setHideGameCenterLinks(Map<String, GameCenterLinksConfig> hideGameCenterLinks) {
        this.hideGameCenterLinks = hideGameCenterLinks;
    }

    public List<String> getHideGames() {
        return hideGames;
    }

    public void setHideGames(List<String> hideGames) {
        this.hideGames = hideGames;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public int getTeamVersionNumber() {
        return teamVersionNumber;
    }

    public void setTeamVersionNumber(int teamVersionNumber) {
        this.teamVersionNumber = teamVersionNumber;
    }

    public List<TeamAppsListItem> getTeamApps() {
        return teamApps;
    }

    public void setTeamApps(List<TeamAppsListItem> teamApps) {
        this.teamApps = teamApps;
    }

    public boolean isUseTeamWordmarks() {
        return useTeamWordmarks;
    }

    public void setUseTeamWordmarks(boolean useTeamWordmarks) {
        this.useTeamWordmarks = useTeamWordmarks;
    }

    public WchConfig getWch() {
        return wch;
    }

    public void setWch(WchConfig wch) {
        this.wch = wch;
    }

    public List<Team> getExtraTeams() {
        return extraTeams;
    }

    public void setExtraTeams(List<Team> extraTeams) {
        this.extraTeams = extraTeams;
    }

    public PaywallUIConfig getPaywallUI() {
        return paywallUI;
    }

    /**
     * Returns the stored map itself, or null if it was never set. Changes a caller makes to it
     * reach this config.
     */
    public Map<String, ExUiModel> getExternalUiConfig() {
        return externalUiConfig;
    }

    public FreeWheelCookieSyncURLCreator getFreewheelCookieSync() {
        return freewheelCookieSync;
    }

    public void setFreewheelCookieSync(FreeWheelCookieSyncURLCreator freewheelCookieSync) {
        this.freewheelCookieSync = freewheelCookieSync;
    }

    public Stitcher getFreewheelTracking() {
        return freewheelTracking;
    }

    public void setFreewheelTracking(Stitcher freewheelTracking) {
        this.freewheelTracking = freewheelTracking;
    }

    public boolean isMidrollEnabled() {
        return midrollEnabled;
    }

    public void setMidrollEnabled(boolean midrollEnabled) {
        this.midrollEnabled = midrollEnabled;
    }

    public StatsSponsorConfig getStatsSponsorConfig() {
        return statsSponsorConfig;
    }

    public void setStatsSponsorConfig(StatsSponsorConfig statsSponsorConfig) {
        this.statsSponsorConfig = statsSponsorConfig;
    }

    public boolean getStatsTeamClick() {
        return statsTeamClick;
    }

    public void setStatsTeamClick(boolean statsTeamClick) {
        this.statsTeamClick = statsTeamClick;
    }

    public boolean getShowTeamTablet() {
        return showTeamTablet;
    }

    public void setShowTeamTablet(boolean showTeamTablet) {
        this.showTeamTablet = showTeamTablet;
    }

    public int getLocationCachePeriod() {
        return locationCachePeriod;
    }

    public int getLocationRequestTimeout() {
        return locationRequestTimeout;
    }

    public AllStarConfig getAllstar() {
        return allstar;
    }
}
