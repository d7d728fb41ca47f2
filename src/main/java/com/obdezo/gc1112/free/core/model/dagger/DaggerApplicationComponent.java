package com.obdezo.gc1112.free.core.model.dagger;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.appservices.mediadrm.DeviceDrmStatus;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.resourcesync.TeamResourceSyncManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.config.ConfigServiceApi;
import com.obdezo.core.model.playoffs.PlayoffsDeserializer;
import com.obdezo.core.model.playoffs.PlayoffsInteractor;
import com.obdezo.core.model.playoffs.PlayoffsRequestProvider;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.appstart.MobileResetManager;
import com.obdezo.gc1112.free.club.data.TeamResourceSyncApi;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import unnamed.AccountReceiverSubcomponent;
import unnamed.AdManager;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AudioPlayerManager;
import unnamed.AudioRepository;
import unnamed.AuthenticationService;
import unnamed.ClockFormatter;
import unnamed.DeepLinkParser;
import unnamed.DeviceType;
import unnamed.DrmLicenseFetcher;
import unnamed.DrmSessionManager;
import unnamed.EditorialNavigator;
import unnamed.EntitlementChecker;
import unnamed.EnvironmentConfig;
import unnamed.EventTracker;
import unnamed.FeatureConfig;
import unnamed.GameRepository;
import unnamed.LiveStreamInteractor;
import unnamed.LoginInteractor;
import unnamed.MediaInteractor;
import unnamed.MediaPlaybackTracker;
import unnamed.MediaRequestFactory;
import unnamed.NetworkInterceptor;
import unnamed.NewsFormatter;
import unnamed.NewsInteractor;
import unnamed.NewsRepository;
import unnamed.NewsWidgetRepository;
import unnamed.PlaylistRepository;
import unnamed.PlayoffsRepository;
import unnamed.PlayoffsSettings;
import unnamed.PushNotificationDeleteReceiverSubcomponent;
import unnamed.PushNotificationManager;
import unnamed.PushNotificationReceiverSubcomponent;
import unnamed.RxSchedulers;
import unnamed.ScheduleRepository;
import unnamed.ScoreWidgetRepository;
import unnamed.SessionManager;
import unnamed.ShareIntentFactory;
import unnamed.SocialIntentFactory;
import unnamed.StandingsRepository;
import unnamed.StatsRepository;
import unnamed.TeamResourceStore;
import unnamed.TicketLinksProvider;
import unnamed.TrackingDataStore;
import unnamed.UserAccountManager;
import unnamed.VideoUrlResolver;
import unnamed.WidgetPreferences;
import unnamed.WidgetUpdater;

/**
 * Holder for the application-wide component. It only exposes builder(); callers get an
 * ApplicationComponent through the builder and never through this class directly.
 */
public final class DaggerApplicationComponent {
  /**
   * Private so that nothing outside this class can create an instance. The type exists only to
   * host builder() and the nested implementation.
   */
  private DaggerApplicationComponent() {}

  /**
   * Returns a new builder on each call, so two calls yield independent builders. Callers depend on
   * the ApplicationComponent.Builder interface, not on the concrete builder class.
   */
  public static ApplicationComponent.Builder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Private static final: it can only be reached through the builder, cannot be subclassed, and
   * holds no reference to an enclosing instance. Every field below is a javax.inject.Provider
   * declared without an initializer. Each one is null until it is assigned, and calling get() on a
   * null field throws NullPointerException. Fields that are read by other providers' wiring must
   * therefore be assigned first.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The *SubcomponentFactoryProvider fields hold providers of per-screen subcomponent factories.
     * Activity, fragment, service and receiver bindings each get their own field, keyed by the
     * nested Factory type of their binding module.
     */
    private Provider<ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent.Factory> loginUsSettingsActivitySubcomponentFactoryProvider;

    private Provider<EditorialNavigator> editorialNavigatorProvider;

    private Provider<com.obdezo.core.utils.StringFormatter> stringFormatterProvider;

    private Provider<ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent.Factory> tvFeedActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentSubcomponentFactoryProvider;

    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<VideoUrlResolver> videoUrlResolverProvider;

    private Provider<ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent.Factory> onBoardingFavoriteTeamActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_GameCenterFragment.GameCenterFragmentSubcomponent.Factory> gameCenterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.Factory> wchMoreFragmentSubcomponentFactoryProvider;

    private Provider<MobileResetManager> mobileResetManagerProvider;

    private Provider<com.obdezo.gc1112.free.video.intents.VideoIntentFactory> videoIntentFactoryProvider;

    private Provider<ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent.Factory> onBoardingPushNotificationActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_LatestFragment.LatestFragmentSubcomponent.Factory> latestFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.Factory> wchPageNewsMediaFragmentSubcomponentFactoryProvider;

    private Provider<CompanionBridge> companionBridgeProvider;

    private Provider<DeviceDrmStatus> deviceDrmStatusProvider;

    private Provider<ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent.Factory> paywallBlackoutCheckerActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_LocationRequestDialogFragment.LocationRequestDialogFragmentSubcomponent.Factory> locationRequestDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.Factory> wchPageVideoMediaFragmentSubcomponentFactoryProvider;

    private Provider<com.obdezo.core.utils.LocaleHelper> localeHelperProvider;

    private Provider<DrmLicenseFetcher> drmLicenseFetcherProvider;

    private Provider<ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent.Factory> paywallLandingActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_LoginRogersFragment.LoginRogersFragmentSubcomponent.Factory> loginRogersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.Factory> wchScheduleListChildFragmentSubcomponentFactoryProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<DrmSessionManager> drmSessionManagerProvider;

    private Provider<ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent.Factory> paywallPlansActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_LoginUSFragment.LoginUSFragmentSubcomponent.Factory> loginUSFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.Factory> webIntegrationFragmentSubcomponentFactoryProvider;

    /**
     * Two fields share the type Provider<Boolean>: this one and booleanProvider2. The type alone
     * cannot tell them apart, so only the field name links each one to its binding. Swapping them
     * would still compile but would feed the wrong flag.
     */
    private Provider<Boolean> booleanProvider;

    private Provider<AnalyticsSession> analyticsSessionProvider;

    private Provider<ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent.Factory> permissionRequestActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NewsArticleFragment.NewsArticleFragmentSubcomponent.Factory> newsArticleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<com.obdezo.core.games.GamesInteractor> gamesInteractorProvider;

    private Provider<PlaybackEngineStore> playbackEngineStoreProvider;

    private Provider<ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent.Factory> playoffsSeriesDetailActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentSubcomponentFactoryProvider;

    private Provider<com.obdezo.core.games.util.GameStatusFormatter> gameStatusFormatterProvider;

    private Provider<com.obdezo.gc1112.free.gameCenter.interactor.GameCenterVideoInteractor> gameCenterVideoInteractorProvider;

    private Provider<ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent.Factory> playoffsSingleSeriesDetailActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NhlTvErrorFragment.MediaErrorFragmentSubcomponent.Factory> mediaErrorFragmentSubcomponentFactoryProvider;

    /**
     * Receiver subcomponent factories use plain nested Factory types rather than a binding-module
     * wrapper. They are still stored the same way, as a Provider of the Factory.
     */
    private Provider<AccountReceiverSubcomponent.Factory> accountReceiverSubcomponentFactoryProvider;

    private Provider<GameRepository> gameRepositoryProvider;

    private Provider<MediaRequestFactory> mediaRequestFactoryProvider;

    private Provider<ActivityBindingModule_PushNotificationClubActivity.PushNotificationClubActivitySubcomponent.Factory> pushNotificationClubActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_MoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<PushNotificationReceiverSubcomponent.Factory> pushNotificationReceiverSubcomponentFactoryProvider;

    private Provider<TicketLinksProvider> ticketLinksProviderProvider;

    private Provider<MediaInteractor> mediaInteractorProvider;

    private Provider<ActivityBindingModule_RogersRegisterActivity.RogersRegisterActivitySubcomponent.Factory> rogersRegisterActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Factory> playlistFragmentSubcomponentFactoryProvider;

    private Provider<PushNotificationDeleteReceiverSubcomponent.Factory> pushNotificationDeleteReceiverSubcomponentFactoryProvider;

    private Provider<com.obdezo.core.utils.TimeFormatter> timeFormatterProvider;

    private Provider<com.obdezo.core.games.util.GameTimeUtils> gameTimeUtilsProvider;

    private Provider<ActivityBindingModule_RogersTermsOfServiceActivity.RogersTermsOfServiceActivitySubcomponent.Factory> rogersTermsOfServiceActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent.Factory> playsFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent.Factory> audioPlaybackServiceSubcomponentFactoryProvider;

    private Provider<ClockManager> clockManagerProvider;

    private Provider<AudioPlayerManager> audioPlayerManagerProvider;

    private Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_GameCenterPreviewFragment.PreviewFragmentSubcomponent.Factory> previewFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent.Factory> carPlaybackServiceSubcomponentFactoryProvider;

    private Provider<ClockFormatter> clockFormatterProvider;

    private Provider<MediaPlaybackTracker> mediaPlaybackTrackerProvider;

    private Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NhlTvFragment.TvFeedFragmentSubcomponent.Factory> tvFeedFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent.Factory> geoFenceIntentServiceSubcomponentFactoryProvider;

    private Provider<PlayoffsSettings> playoffsSettingsProvider;

    private Provider<LiveStreamInteractor> liveStreamInteractorProvider;

    private Provider<ActivityBindingModule_SettingsPushNotificationsActivity.SettingsPushNotificationsActivitySubcomponent.Factory> settingsPushNotificationsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NhlTvPagerFragment.TvFeedPagerFragmentSubcomponent.Factory> tvFeedPagerFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.Factory> playlistWatchCleanupJobSubcomponentFactoryProvider;

    private Provider<PlayoffsDeserializer> playoffsDeserializerProvider;

    private Provider<com.obdezo.core.utils.AppInfoUtils> appInfoUtilsProvider;

    private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_OnBoardingPushNotificationFragment.OnBoardingPushNotificationFragmentSubcomponent.Factory> onBoardingPushNotificationFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent.Factory> newsWidgetProviderSubcomponentFactoryProvider;

    private Provider<PlayoffsRequestProvider> playoffsRequestProviderProvider;

    private Provider<com.obdezo.gc1112.free.location.GeofenceManager> geofenceManagerProvider;

    private Provider<ActivityBindingModule_SpoilerFreeOptInActivity.SpoilerFreeOptInActivitySubcomponent.Factory> spoilerFreeOptInActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsRoundOverviewFragment.PlayoffsRoundOverviewFragmentSubcomponent.Factory> playoffsRoundOverviewFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.Factory> newsWidgetRemoteServiceSubcomponentFactoryProvider;

    private Provider<PlayoffsInteractor> playoffsInteractorProvider;

    private Provider<SocialIntentFactory> socialIntentFactoryProvider;

    private Provider<ActivityBindingModule_StatsCategoryActivity.StatsCategoryActivitySubcomponent.Factory> statsCategoryActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsRoundGameListFragment.PlayoffsRoundGameListFragmentSubcomponent.Factory> playoffsRoundGameListFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent.Factory> newsWidgetUpdateServiceSubcomponentFactoryProvider;

    private Provider<PlayoffsRepository> playoffsRepositoryProvider;

    private Provider<StatsRepository> statsRepositoryProvider;

    private Provider<ActivityBindingModule_StatsFilterActivity.StatsFilterActivitySubcomponent.Factory> statsFilterActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsSeriesDetailFragment.PlayoffsSeriesDetailFragmentSubcomponent.Factory> playoffsSeriesDetailFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent.Factory> scoreWidgetProviderSubcomponentFactoryProvider;

    private Provider<ScheduleRepository> scheduleRepositoryProvider;

    private Provider<StandingsRepository> standingsRepositoryProvider;

    private Provider<ActivityBindingModule_StatsTabletCategoryActivity.StatsTabletCategoryActivitySubcomponent.Factory> statsTabletCategoryActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsSeriesDetailPagerFragment.PlayoffsSeriesDetailPagerFragmentSubcomponent.Factory> playoffsSeriesDetailPagerFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent.Factory> scoreWidgetUpdateServiceSubcomponentFactoryProvider;

    private Provider<com.obdezo.gc1112.free.gameCenter.interactor.GameCenterInteractor> gameCenterInteractorProvider;

    private Provider<NewsRepository> newsRepositoryProvider;

    private Provider<ActivityBindingModule_StatsWebViewActivity.StatsWebViewActivitySubcomponent.Factory> statsWebViewActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsContainerFragment.PlayoffsContainerFragmentSubcomponent.Factory> playoffsContainerFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent.Factory> statsResourcesSyncServiceSubcomponentFactoryProvider;

    /**
     * A Provider<Point> is a single binding of android.graphics.Point. Every consumer that injects
     * Point receives whatever this provider supplies.
     */
    private Provider<Point> pointProvider;

    private Provider<NewsFormatter> newsFormatterProvider;

    private Provider<ActivityBindingModule_TeamWidgetConfigActivity.TeamWidgetConfigActivitySubcomponent.Factory> teamWidgetConfigActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent.Factory> pushNotificationClubFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent.Factory> teamResourceSyncJobServiceSubcomponentFactoryProvider;

    private Provider<com.obdezo.gc1112.free.core.utils.AppUtils> appUtilsProvider;

    private Provider<NewsInteractor> newsInteractorProvider;

    private Provider<ActivityBindingModule_TermsOfServiceBasicActivity.TermsOfServiceBasicActivitySubcomponent.Factory> termsOfServiceBasicActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_RogersIapTOSAcceptanceFragment.RogersIapTOSAcceptanceFragmentSubcomponent.Factory> rogersIapTOSAcceptanceFragmentSubcomponentFactoryProvider;

    /**
     * The application object as a provider. Providers that need the application context depend on
     * this field being assigned before them.
     */
    private Provider<NHLApplication> nhlApplicationProvider;

    private Provider<GeoFenceSharedPreferences> geoFenceSharedPreferencesProvider;

    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<ActivityBindingModule_TicketMasterHostActivity.PresenceSdkHostActivitySubcomponent.Factory> presenceSdkHostActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent.Factory> registerUSFragmentSubcomponentFactoryProvider;

    private Provider<DataRequestFactory> dataRequestFactoryProvider;

    private Provider<PushNotificationSettings> pushNotificationSettingsProvider;

    private Provider<AudioRepository> audioRepositoryProvider;

    private Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent.Factory> rogersTOSAcceptanceFragmentSubcomponentFactoryProvider;

    private Provider<DeviceType> deviceTypeProvider;

    private Provider<PushNotificationManager> pushNotificationManagerProvider;

    private Provider<com.obdezo.gc1112.free.video.interactors.VideoInteractor> videoInteractorProvider;

    private Provider<ActivityBindingModule_VodPlayerActivity.VodPlayerActivitySubcomponent.Factory> vodPlayerActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_RogersTOSPresentationFragment.RogersTOSPresentationFragmentSubcomponent.Factory> rogersTOSPresentationFragmentSubcomponentFactoryProvider;

    /**
     * Resources is supplied as its own binding, so consumers do not need to reach through the
     * application to get it.
     */
    private Provider<Resources> resourcesProvider;

    /**
     * Five fields share the type Provider<SharedPreferences>: sharedPreferencesProvider and
     * sharedPreferencesProvider2 through sharedPreferencesProvider5. The numeric suffix is the
     * only thing separating them here. Each is a distinct binding, and passing one where another
     * is expected still compiles silently.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider4;

    private Provider<com.obdezo.gc1112.free.playoffs.intents.PlayoffsIntentFactory> playoffsIntentFactoryProvider;

    private Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent.Factory> scheduleCalendarChildFragmentSubcomponentFactoryProvider;

    /**
     * The type is declared by its one-letter name com.calvetra.config.strings.b, as it stands. The
     * field name stringsConfigProvider is the only label attached to it.
     */
    private Provider<com.calvetra.config.strings.b> stringsConfigProvider;

    private Provider<com.obdezo.gc1112.free.gameCenter.GameCenterPreferences> gameCenterPreferencesProvider;

    private Provider<com.obdezo.core.scores.data.ScoresInteractor> scoresInteractorProvider;

    private Provider<ActivityBindingModule_WchPageActivity.WchPageActivitySubcomponent.Factory> wchPageActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

    /**
     * Unsuffixed member of the SharedPreferences group; see sharedPreferencesProvider4.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<AdManager> adManagerProvider;

    /**
     * Second Boolean binding; see booleanProvider.
     */
    private Provider<Boolean> booleanProvider2;

    private Provider<ActivityBindingModule_AboutAppActivity.AboutAppActivitySubcomponent.Factory> aboutAppActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_WchPageTabletActivity.WchPageTabletActivitySubcomponent.Factory> wchPageTabletActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent.Factory> scheduleListChildFragmentSubcomponentFactoryProvider;

    private Provider<ControlPlane> controlPlaneProvider;

    private Provider<NetworkInterceptor> networkInterceptorProvider;

    private Provider<WidgetUpdater> widgetUpdaterProvider;

    private Provider<ActivityBindingModule_ArenaActivity.ArenaActivitySubcomponent.Factory> arenaActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_WchScheduleActivity.WchScheduleActivitySubcomponent.Factory> wchScheduleActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent.Factory> scoreboardDatePickerFragmentSubcomponentFactoryProvider;

    private Provider<FeatureConfig> featureConfigProvider;

    /**
     * A single OkHttpClient binding. Every consumer that takes OkHttpClient from this component
     * gets it through this provider.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ScoreWidgetRepository> scoreWidgetRepositoryProvider;

    private Provider<ActivityBindingModule_ChromecastExpandedControllerActivity.ChromecastExpandedControllerActivitySubcomponent.Factory> chromecastExpandedControllerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_WhatsNewActivity.WhatsNewActivitySubcomponent.Factory> whatsNewActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ScoreboardListFragment.ScoreboardListFragmentSubcomponent.Factory> scoreboardListFragmentSubcomponentFactoryProvider;

    private Provider<EnvironmentConfig> environmentConfigProvider;

    private Provider<TeamResourceSyncApi> teamResourceSyncApiProvider;

    private Provider<NewsWidgetRepository> newsWidgetRepositoryProvider;

    private Provider<ActivityBindingModule_ClubListActivity.ClubListActivitySubcomponent.Factory> clubListActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_AboutAppFragment.AboutAppFragmentSubcomponent.Factory> aboutAppFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ScoreboardTabletListFragment.ScoreboardTabletListFragmentSubcomponent.Factory> scoreboardTabletListFragmentSubcomponentFactoryProvider;

    /**
     * Another SharedPreferences binding, distinguished only by its suffix.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider2;

    private Provider<TeamResourceSyncManager> teamResourceSyncManagerProvider;

    private Provider<com.obdezo.gc1112.free.core.utils.DeviceUtils> deviceUtilsProvider;

    private Provider<ActivityBindingModule_ClubInsiderWebViewActivity.ClubInsiderWebViewActivitySubcomponent.Factory> clubInsiderWebViewActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_AppBannerPopUp.AppBannerPopUpSubcomponent.Factory> appBannerPopUpSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ScoreboardPagerFragment.ScoreboardPagerFragmentSubcomponent.Factory> scoreboardPagerFragmentSubcomponentFactoryProvider;

    private Provider<User> userProvider;

    private Provider<TeamResourceStore> teamResourceStoreProvider;

    private Provider<WidgetPreferences> widgetPreferencesProvider;

    private Provider<ActivityBindingModule_ClubPageActivity.ClubPageActivitySubcomponent.Factory> clubPageActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NhlAudioFragment.AudioListFragmentSubcomponent.Factory> audioListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ScoreboardWebViewFragment.ScoreboardWebViewFragmentSubcomponent.Factory> scoreboardWebViewFragmentSubcomponentFactoryProvider;

    private Provider<UserAccountManager> userAccountManagerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Another SharedPreferences binding, distinguished only by its suffix.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider5;

    private Provider<ActivityBindingModule_ClubScheduleActivity.ClubScheduleActivitySubcomponent.Factory> clubScheduleActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NhlAudioLoadingDialogFragment.AudioLoadingDialogFragmentSubcomponent.Factory> audioLoadingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * Another SharedPreferences binding, distinguished only by its suffix.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider3;

    private Provider<TrackingDataStore> trackingDataStoreProvider;

    private Provider<com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetManager> scoreWidgetManagerProvider;

    private Provider<ActivityBindingModule_ConnectSettingsActivity.ConnectSettingsActivitySubcomponent.Factory> connectSettingsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_GameCenterBoxScoreFragment.BoxScoreFragmentSubcomponent.Factory> boxScoreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent.Factory> settingsPushNotificationPrefsFragmentSubcomponentFactoryProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<EventTracker> eventTrackerProvider;

    private Provider<ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent.Factory> feedSelectionActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BracketFragment.BracketFragmentSubcomponent.Factory> bracketFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent.Factory> shotPressureFragmentSubcomponentFactoryProvider;

    private Provider<AuthenticationService> authenticationServiceProvider;

    private Provider<DeepLinkParser> deepLinkParserProvider;

    private Provider<ActivityBindingModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BroadcasterAuthorizationFragment.BroadcasterAuthorizationFragmentSubcomponent.Factory> broadcasterAuthorizationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent.Factory> standingsFragmentSubcomponentFactoryProvider;

    private Provider<EntitlementChecker> entitlementCheckerProvider;

    private Provider<com.obdezo.core.intent.IntentFactory> intentFactoryProvider;

    private Provider<ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubInsiderFragment.ClubInsiderFragmentSubcomponent.Factory> clubInsiderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent.Factory> standingsListFragmentSubcomponentFactoryProvider;

    private Provider<ConfigServiceApi> configServiceApiProvider;

    private Provider<com.obdezo.gc1112.free.samsung.SamsungIntegration> samsungIntegrationProvider;

    private Provider<ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent.Factory> gameCenterActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubListFragment.ClubListFragmentSubcomponent.Factory> clubListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent.Factory> statsCategoryDetailFragmentSubcomponentFactoryProvider;

    private Provider<ConfigResourceManager> configResourceManagerProvider;

    private Provider<ShareIntentFactory> shareIntentFactoryProvider;

    private Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubMoreFragment.ClubMoreFragmentSubcomponent.Factory> clubMoreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent.Factory> statsFiltersFragmentSubcomponentFactoryProvider;

    private Provider<AppConfig> appConfigProvider;

    /**
     * PackageManager is supplied as its own binding alongside Resources. Both are Android platform
     * services exposed for injection.
     */
    private Provider<PackageManager> packageManagerProvider;

    private Provider<ActivityBindingModule_LoginRogersSettingsActivity.LoginRogersSettingsActivitySubcomponent.Factory> loginRogersSettingsActivitySubcomponentFactoryProvider;
  }
}
