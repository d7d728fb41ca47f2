/*
 * Holds the app's remote configuration as one object: feature flags, polling and refresh periods,
 * season names, paywall and ad settings, stats layouts and nested configuration objects. @Keep
 * stops code shrinking from removing or renaming the class and its members. Nearly every getter
 * hands back the stored field unchanged, so lists and maps come back by reference, and a caller
 * that changes them changes this config. A few getters derive their result: two map stored ints to
 * enums, one parses stored text into a date, one turns a null Boolean into false, and one supplies
 * an empty whitelist.
 */
package com.obdezo.core.model.config;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.obdezo.core.model.Country;
import com.obdezo.core.model.DateRangeList;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.LatestDefaultTab;
import com.obdezo.core.model.appstart.UpdateMode;
import com.obdezo.core.model.gamecenter.GameCenterConfig;
import com.obdezo.core.model.paywall.IapProductInfo;
import com.obdezo.core.model.sentry.SentryConfig;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.core.model.SuggestedDateConfig;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamAppsListItem;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

@Keep
public class AppConfig {
  private DateRangeList ranges;
  private String startOfDay;
  private SuggestedDateConfig scoreboardDate;
  /**
   * A field with an initializer starts at that value whenever the object is built through its
   * constructor, and keeps it unless the value is later replaced. Fields without one start at 0,
   * false or null.
   */
  private long whatsNewVersion = 0;
  /**
   * Starts as FLEXIBLE, so getForceUpdateMode has a mode to return even when nothing overwrites
   * it.
   */
  private UpdateMode forceUpdateMode = UpdateMode.FLEXIBLE;
  private String season;
  private String playoffSeason;
  private PuckAndPlayerConfig puckAndPlayerConfig;
  private int roundUpdateInterval;
  private boolean forceFreeGameSignIn = false;
  /**
   * Default periods of 10, 30, 60, 3600 and 30 follow in this block. Their getters return these
   * numbers as stored, with no unit conversion.
   */
  private int liveNowPollPeriod = 10;
  private int teamPageRefreshPeriod = 30;
  private int liveNowDisplayDuration = 60;
  private int locationCachePeriod = 3600;
  private int locationRequestTimeout = 30;
  private StandingsConfig standingsConfig;
  private GameCenterConfig gameCenterConfig;
  private PaciolanConfig paciolanConfig;
  private WchConfig wch;
  private boolean showTeamHint = true;
  private boolean liveDvrStartEnabled = true;
  private boolean liveDvrScrubberEnabled = true;
  private Map<String, String> mlbNhlApps;
  /**
   * Nested map in which each outer key leads to its own string-to-string map. It has no
   * initializer, so it stays null unless filled in.
   */
  private Map<String, Map<String, String>> playoffBannerMap;
  private Map<String, Map<String, String>> finalsBannerMap;
  private String skuForMarketPlaceQuery;
  private Map<String, IapProductInfo> iapProducts;
  private VideoBrowsingConfig videoBrowsing;
  private boolean forceNewsThumbnailRatio = true;
  private boolean arenaAlertsEnabled = false;
  private boolean eaSponsorshipEnabled;
  /**
   * Boxed, unlike most flags here, so it can be null; isFeaturedTileEnabled is the only read of
   * it.
   */
  private Boolean featuredTileEnabled;
  private boolean disableInAppReview;
  /**
   * Stored as a raw int and turned into a LatestDefaultTab only when read. The default value
   * handed to that lookup is 0.
   */
  private int latestViewDefaultOrderTabs = 0;
  private List<Country> countries;
  private List<TeamAppsListItem> teamApps;
  private AdSectionWhitelist adSectionWhitelist;
  private boolean forceUpgrade;
  private PaywallOptions premiumPaywallOptions;
  private PaywallOptions rogersPaywallOptions;
  private PaywallOptions tvPaywallOptions;
  private PaywallUIConfig paywallUI;
  private boolean blackoutEspnDeeplinkEnabled;
  private List<String> hideGames;
  private List<Team> extraTeams;
  private AppConfigStatsGroups statsGroups;
  private boolean showPlayoffConference = true;
  private boolean premiumEnabled = false;
  private boolean restorePurchaseForExternal = false;
  /**
   * Has no initializer, so getLandingMode passes 0 to the LandingMode lookup unless another value
   * was stored.
   */
  private int landingPage;
  private StatFilter defaultStatsFilter;
  private boolean showPostseason;
  private boolean showPostseasonBracket;
  private boolean skipPaywallLaunch;
  private boolean freewheelEnabled;
  private double freewheelTimeoutInSeconds;
  private boolean showSeriesSummary;
  private List<StatsCategory> skaterStats;
  private List<StatsCategory> goalieStats;
  private List<StatsCategory> teamStats;
  private int imageCacheMinutes;
  private Map<String, CustomWebNavType> customWebNavTypes;
  private StatsSponsorConfig statsSponsorConfig;
  private SentryConfig sentryConfig;
  private boolean showTeamTablet;
  private boolean statsTeamClick;
  private boolean invertHideScoresValue;
  private List<String> hideStatsSeasons;
  private boolean killRecommendations;
  private boolean comScoreDisabled;
  private Boolean companionPairingEnabled;
  private Boolean companionPairingForTabletsEnabled;
  private List<Device> devicesExcludedFrom60fps;
  private boolean forcePayWall;
  /**
   * Kept as text and parsed into a date only inside getResetGCM.
   */
  private String resetGCM;
  private List<String> navigationMenuOrderableItems;
  private boolean showSplashSponsor;
  private String statsUrlDefault;
  private boolean enableAudioEpg = true;
  private boolean midrollEnabled;
  private UpdateConfig forceUpdateMetaData;
  private long forceUpdateInterval;
  private unnamed.TicketMasterModel.TicketsConfig ticketsConfig;

  /**
   * Returns the stored list itself, or null when none was set; this class makes no empty fallback
   * here.
   */
  public List<Country> getCountries() {
    return countries;
  }

  public boolean shouldForceUpgrade() {
    return forceUpgrade;
  }

  public PaywallOptions getPremiumPaywallOptions() {
    return premiumPaywallOptions;
  }

  public PaywallOptions getRogersPaywallOptions() {
    return rogersPaywallOptions;
  }

  public PaywallOptions getTvPaywallOptions() {
    return tvPaywallOptions;
  }

  public PaywallUIConfig getPaywallUI() {
    return paywallUI;
  }

  public boolean isBlackoutEspnDeeplinkEnabled() {
    return blackoutEspnDeeplinkEnabled;
  }

  /** Keys of the games the scoreboard leaves out; null when the config names none. */
  public List<String> getHideGames() {
    return hideGames;
  }

  /** Teams the config adds to the club list; null when it adds none. */
  public List<Team> getExtraTeams() {
    return extraTeams;
  }

  /** The ad sections the config allows; an empty whitelist when it has none. */
  public AdSectionWhitelist getAdSectionWhitelist() {
    // Because the fallback is built anew on each call, two calls on a config without a whitelist
    // return different objects.
    return adSectionWhitelist == null ? new AdSectionWhitelist() : adSectionWhitelist;
  }

  /** The clubs' own apps the config lists; null when it lists none. */
  public List<TeamAppsListItem> getTeamApps() {
    return teamApps;
  }

  public Map<String, CustomWebNavType> getCustomNavViewTypes() {
    return customWebNavTypes;
  }

  public StatFilter getDefaultStatsFilter() {
    return defaultStatsFilter;
  }

  public List<Device> getDevicesExcludedFrom60fps() {
    return devicesExcludedFrom60fps;
  }

  public Map<String, Map<String, String>> getFinalsBannerMap() {
    return finalsBannerMap;
  }

  public UpdateMode getForceUpdateMode() {
    return forceUpdateMode;
  }

  public GameCenterConfig getGameCenterConfig() {
    return gameCenterConfig;
  }

  public List<StatsCategory> getGoalieStats() {
    return goalieStats;
  }

  public List<String> getHideStatsSeasons() {
    return hideStatsSeasons;
  }

  public Map<String, IapProductInfo> getIapProducts() {
    return iapProducts;
  }

  public int getImageCacheMinutes() {
    return imageCacheMinutes;
  }

  public LandingMode getLandingMode() {
    // The int is converted on every call rather than cached, so the result always follows the
    // current landingPage value.
    return LandingMode.getLandingModefromVal(landingPage);
  }

  public LatestDefaultTab getLatestViewDefaultOrderTabs() {
    // Like getLandingMode, this maps the stored int freshly on each call.
    return LatestDefaultTab.getLatestDefaultTab(latestViewDefaultOrderTabs);
  }

  public int getLiveNowDisplayDuration() {
    return liveNowDisplayDuration;
  }

  public int getLiveNowPollPeriod() {
    return liveNowPollPeriod;
  }

  public int getLocationCachePeriod() {
    return locationCachePeriod;
  }

  public int getLocationRequestTimeout() {
    return locationRequestTimeout;
  }

  public Map<String, String> getMlbNhlApps() {
    return mlbNhlApps;
  }

  public List<String> getNavigationMenuOrderableItems() {
    return navigationMenuOrderableItems;
  }

  public PaciolanConfig getPaciolanConfig() {
    return paciolanConfig;
  }

  public Map<String, Map<String, String>> getPlayoffBannerMap() {
    return playoffBannerMap;
  }

  public String getPlayoffSeason() {
    return playoffSeason;
  }

  public PuckAndPlayerConfig getPuckAndPlayerConfig() {
    return puckAndPlayerConfig;
  }

  public LocalDate getResetGCM() {
    // TextUtils.isEmpty treats null and "" alike, so in both cases the method returns null without
    // trying to parse.
    if (!TextUtils.isEmpty(resetGCM)) {
      try {
        // Joda-Time's LocalDate(Object) constructor parses an ISO 8601 date string into a date
        // with no time zone.
        return new LocalDate(resetGCM);
      } catch (Exception e) {
        // Any parse failure is caught and reported as null, the same result as an absent value, so
        // callers can't tell bad text from none.
        return null;
      }
    } else {
      return null;
    }
  }

  public int getRoundUpdateInterval() {
    return roundUpdateInterval;
  }

  public String getSeason() {
    return season;
  }

  public SentryConfig getSentryConfig() {
    return sentryConfig;
  }

  public boolean getShowTeamTablet() {
    return showTeamTablet;
  }

  public List<StatsCategory> getSkaterStats() {
    return skaterStats;
  }

  public String getSkuForMarketPlaceQuery() {
    return skuForMarketPlaceQuery;
  }

  public StandingsConfig getStandingsConfig() {
    return standingsConfig;
  }

  public AppConfigStatsGroups getStatsGroups() {
    return statsGroups;
  }

  public StatsSponsorConfig getStatsSponsorConfig() {
    return statsSponsorConfig;
  }

  public boolean getStatsTeamClick() {
    return statsTeamClick;
  }

  public String getStatsUrlDefault() {
    return statsUrlDefault;
  }

  public int getTeamPageRefreshPeriod() {
    return teamPageRefreshPeriod;
  }

  public List<StatsCategory> getTeamStats() {
    return teamStats;
  }

  public VideoBrowsingConfig getVideoBrowsing() {
    return videoBrowsing;
  }

  public WchConfig getWch() {
    return wch;
  }

  public long getWhatsNewVersion() {
    return whatsNewVersion;
  }

  public boolean isArenaAlertsEnabled() {
    return arenaAlertsEnabled;
  }

  public boolean isComScoreDisabled() {
    return comScoreDisabled;
  }

  /**
   * Returns the boxed value, which can be null. Unboxing it straight into a boolean throws
   * NullPointerException when it was never set.
   */
  public Boolean isCompanionPairingEnabled() {
    return companionPairingEnabled;
  }

  /**
   * Same as isCompanionPairingEnabled: the result may be null and must be checked before unboxing.
   */
  public Boolean isCompanionPairingForTabletsEnabled() {
    return companionPairingForTabletsEnabled;
  }

  public boolean isDisableInAppReview() {
    return disableInAppReview;
  }

  public boolean isEaSponsorshipEnabled() {
    return eaSponsorshipEnabled;
  }

  public boolean isEnableAudioEpg() {
    return enableAudioEpg;
  }

  /**
   * Reads a Boolean field, so this reports false when featuredTileEnabled was
   * never set.
   */
  public boolean isFeaturedTileEnabled() {
    // Boolean.TRUE.equals never unboxes the field, so a null here cannot throw.
    return Boolean.TRUE.equals(featuredTileEnabled);
  }

  public boolean isForceFreeGameSignIn() {
    return forceFreeGameSignIn;
  }

  public boolean isForceNewsThumbnailRatio() {
    return forceNewsThumbnailRatio;
  }

  public boolean isForcePayWall() {
    return forcePayWall;
  }

  public boolean isInvertHideScoresValue() {
    return invertHideScoresValue;
  }

  public boolean isKillRecommendations() {
    return killRecommendations;
  }

  public boolean isLiveDvrScrubberEnabled() {
    return liveDvrScrubberEnabled;
  }

  public boolean isLiveDvrStartEnabled() {
    return liveDvrStartEnabled;
  }

  public boolean isMidrollEnabled() { return midrollEnabled; }

  public boolean isPremiumEnabled() {
    return premiumEnabled;
  }

  public boolean isRestorePurchaseForExternal() {
    return restorePurchaseForExternal;
  }

  public boolean isShowPlayoffConference() {
    return showPlayoffConference;
  }

  public boolean isShowPostseason() {
    return showPostseason;
  }

  public boolean isSkipPaywallLaunch() {
    return skipPaywallLaunch;
  }

  public boolean isShowPostseasonBracket () {
    return showPostseasonBracket;
  }

  public boolean isShowSeriesSummary() {
    return showSeriesSummary;
  }

  /**
   * showSeriesSummary is the only value in this class that a caller can overwrite through a
   * method; every other field has only a getter.
   */
  public void setShowSeriesSummary(boolean showSeriesSummary) {
    this.showSeriesSummary = showSeriesSummary;
  }

  public boolean showSplashSponsor() {
    return showSplashSponsor;
  }

  public boolean showTeamHint() {
    return showTeamHint;
  }

  public DateRangeList getRanges() {
    return ranges;
  }

  public String getStartOfDay() {
    return startOfDay;
  }

  public SuggestedDateConfig getSuggestedDateConfig() {
    return scoreboardDate;
  }

  /**
   * The forced update's prompt (texts and store link); null when the config carries none.
   */
  public UpdateConfig getForceUpdateMetaData() {
    return forceUpdateMetaData;
  }

  /**
   * Seconds between reminders of a forced update.
   */
  public long getForceUpdateInterval() {
    return forceUpdateInterval;
  }

  public boolean isFreewheelEnabled() {
    return freewheelEnabled;
  }

  public double getFreewheelTimeoutInSeconds() {
    return freewheelTimeoutInSeconds;
  }

  /** The ticket host screens' settings: the team experiences and each club's ticket account. */
  public unnamed.TicketMasterModel.TicketsConfig getTicketsConfig() {
    return ticketsConfig;
  }
}
