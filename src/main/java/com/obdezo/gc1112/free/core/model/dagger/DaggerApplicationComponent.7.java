package com.obdezo.gc1112.free.core.model.dagger;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import com.calvetra.config.strings.StringsConfig;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.appservices.mediadrm.DeviceDrmStatus;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.content.ContentManager;
import com.obdezo.core.games.GameManager;
import com.obdezo.core.games.util.GameDateUtils;
import com.obdezo.core.games.util.GameDateUtils_Factory;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.intent.IntentFactory;
import com.obdezo.core.intent.IntentFactory_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.resourcesync.TeamResourceSyncManager;
import com.obdezo.core.model.club.resourcesync.TeamResourceSyncManager_Factory;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesAdvertisingIdInfoProviderFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesPackageManagerFactory;
import com.obdezo.core.model.dagger.NetworkModule_ProvidesOkHttpClientBuilderFactory;
import com.obdezo.core.model.dagger.NetworkModule_ProvidesOkHttpClientFactory;
import com.obdezo.core.model.dagger.PreferencesModule_ProvideConfigHashSharedPreferencesFactory;
import com.obdezo.core.model.dagger.PreferencesModule_ProvideWatchlistPreferencesFactory;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences_Factory;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings_Factory;
import com.obdezo.core.scores.ScoreStatus;
import com.obdezo.core.scores.ScoreStatusFormatter_Factory;
import com.obdezo.core.tracking.ParameterBuilder;
import com.obdezo.core.tracking.ParameterBuilder_Factory;
import com.obdezo.core.utils.AppInfoUtils;
import com.obdezo.core.utils.AppInfoUtils_Factory;
import com.obdezo.core.utils.AppUtils;
import com.obdezo.core.utils.DeviceUtils;
import com.obdezo.core.utils.DeviceUtils_Factory;
import com.obdezo.gc1112.free.arena.views.ArenaInfoLink;
import com.obdezo.gc1112.free.chromecast.dagger.ChromecastManager_Factory;
import com.obdezo.gc1112.free.club.adapters.ClubAdapter;
import com.obdezo.gc1112.free.club.adapters.ClubAdapter_MembersInjector;
import com.obdezo.gc1112.free.club.data.TeamResourceSyncApi;
import com.obdezo.gc1112.free.club.views.ClubInfoLink;
import com.obdezo.gc1112.free.club.views.ClubInfoLink_MembersInjector;
import com.obdezo.gc1112.free.club.views.ClubSpinner;
import com.obdezo.gc1112.free.club.views.ClubSpinner_MembersInjector;
import com.obdezo.gc1112.free.companion.CompanionMiniController;
import com.obdezo.gc1112.free.companion.CompanionMiniController_MembersInjector;
import com.obdezo.gc1112.free.companion.CompanionPairingDialogFragment;
import com.obdezo.gc1112.free.companion.CompanionPairingDialogFragment_MembersInjector;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.interactor.CoreInteractor;
import com.obdezo.gc1112.free.core.interactor.CoreInteractor_Factory;
import com.obdezo.gc1112.free.core.utils.AppLifecycleUtils;
import com.obdezo.gc1112.free.core.utils.AppLifecycleUtils_Factory;
import com.obdezo.gc1112.free.core.utils.ScreenUtils;
import com.obdezo.gc1112.free.core.views.DateNavigationBarView;
import com.obdezo.gc1112.free.core.views.DateNavigationBarView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.GameCenterHelper;
import com.obdezo.gc1112.free.gameCenter.GameCenterHelper_Factory;
import com.obdezo.gc1112.free.gameCenter.interactor.BoxScoreInteractor;
import com.obdezo.gc1112.free.gameCenter.interactor.GameCenterInteractor;
import com.obdezo.gc1112.free.gameCenter.views.PowerPlayBarView;
import com.obdezo.gc1112.free.gameCenter.views.PowerPlayBarView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.ShootoutPlayView;
import com.obdezo.gc1112.free.gameCenter.views.ShootoutPlayView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameView;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureGraphView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureGraphView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureMilestoneView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureMilestoneView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureValueFormatter_Factory;
import com.obdezo.gc1112.free.gameCenter.views.puckAndPlayer.PuckAndPlayerBannerView;
import com.obdezo.gc1112.free.gameCenter.views.puckAndPlayer.PuckAndPlayerBannerView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesTeamLine;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesTeamLine_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeriesGameScore;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeriesGameScore_MembersInjector;
import com.obdezo.gc1112.free.location.GeoFenceManager;
import com.obdezo.gc1112.free.paywall.views.BannerToolbar;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffsIntentFactory;
import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView;
import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView_MembersInjector;
import com.obdezo.gc1112.free.playoffs.view.SeriesDetailHeaderView;
import com.obdezo.gc1112.free.playoffs.view.SeriesDetailHeaderView_MembersInjector;
import com.obdezo.gc1112.free.samsung.SamsungManager;
import com.obdezo.gc1112.free.samsung.SamsungManager_Factory;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoresWidgetHelper;
import com.obdezo.gc1112.free.schedule.adapters.ScheduleAdapter;
import com.obdezo.gc1112.free.schedule.adapters.ScheduleAdapter_MembersInjector;
import com.obdezo.gc1112.free.scores.views.ScoringPlayView;
import com.obdezo.gc1112.free.scores.views.ScoringPlayView_MembersInjector;
import com.obdezo.gc1112.free.video.intents.VideoIntentFactory;
import com.obdezo.gc1112.free.video.intents.VideoIntentFactory_Factory;
import com.obdezo.gc1112.free.video.interactors.VideoInteractor;
import com.obdezo.gc1112.free.video.interactors.VideoInteractor_Factory;
import com.torreria.PIContext;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import unnamed.AdConfig;
import unnamed.AdLoadObservableBuilder;
import unnamed.AdLoadObservableBuilder_Factory;
import unnamed.AdManager;
import unnamed.AdManager_Factory;
import unnamed.AdobeTracker;
import unnamed.AdsMonitor;
import unnamed.AdsMonitor_Factory;
import unnamed.AdvertisingIdInfoProvider;
import unnamed.AgeVerifier;
import unnamed.AgeVerifier_Factory;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsSession_Factory;
import unnamed.AppBandwidthMeter;
import unnamed.AppStateHolder;
import unnamed.AppStateHolder_Factory;
import unnamed.ArenaInfoLink_MembersInjector;
import unnamed.ArenaTracker;
import unnamed.ArenaTracker_Factory;
import unnamed.AuthManager;
import unnamed.AuthTokenStore;
import unnamed.BannerToolbar_MembersInjector;
import unnamed.CastSessionManager;
import unnamed.CastSessionManager_Factory;
import unnamed.ChromecastManager;
import unnamed.ClubPreferences;
import unnamed.ClubResourceStore;
import unnamed.ClubResourceStore_Factory;
import unnamed.ConnectivityMonitor;
import unnamed.ConnectivityMonitor_Factory;
import unnamed.ContentCache;
import unnamed.ContentCache_Factory;
import unnamed.DataSourceSettings;
import unnamed.DataSourceSettings_Factory;
import unnamed.DateFormatter;
import unnamed.DrmStatusProviderFactory;
import unnamed.EntitlementChecker;
import unnamed.EntitlementChecker_Factory;
import unnamed.GameCenterInteractor_Factory;
import unnamed.GeoFenceManager_Factory;
import unnamed.HeadersInterceptor;
import unnamed.HeadersInterceptor_Factory;
import unnamed.LazyProvider;
import unnamed.LiveStatusTracker;
import unnamed.LiveStatusTracker_Factory;
import unnamed.LocationTracker;
import unnamed.LocationTracker_Factory;
import unnamed.MediaAuthenticator;
import unnamed.MediaAuthenticator_Factory;
import unnamed.MediaDataSourceFactory;
import unnamed.MediaDataSourceFactory_Factory;
import unnamed.MilestoneHelper;
import unnamed.NewsTracker;
import unnamed.NewsTracker_Factory;
import unnamed.PlayerEngineStoreFactory;
import unnamed.PlayerStateCache;
import unnamed.PlayerStateCache_Factory;
import unnamed.PlayoffsIntentFactory_Factory;
import unnamed.PreferencesHelper;
import unnamed.PreferencesLoader;
import unnamed.PreferencesLoader_Factory;
import unnamed.PushRegistrationManager;
import unnamed.PushRegistrationManager_Factory;
import unnamed.PushSyncHelper;
import unnamed.PushSyncHelper_Factory;
import unnamed.ScheduleScreenTracker;
import unnamed.ScheduleScreenTracker_Factory;
import unnamed.ScheduleTracker;
import unnamed.ScheduleTracker_Factory;
import unnamed.ScopedProvider;
import unnamed.ScoreboardLoader;
import unnamed.ScoreboardLoader_Factory;
import unnamed.ScoresWidgetHelper_Factory;
import unnamed.ScreenUtils_Factory;
import unnamed.SessionTokenManager;
import unnamed.SessionTokenManager_Factory;
import unnamed.SessionTokenProvider;
import unnamed.SessionTokenProvider_Factory;
import unnamed.StandingsTracker;
import unnamed.StandingsTracker_Factory;
import unnamed.StringResolver;
import unnamed.StringResolver_Factory;
import unnamed.StringsInteractor;
import unnamed.StringsInteractor_Factory;
import unnamed.TeamResourceProvider;
import unnamed.TeamTracker;
import unnamed.TeamTracker_Factory;
import unnamed.TeamTrackingHelper;
import unnamed.TeamTrackingHelper_Factory;

@SuppressWarnings("unused")
public final class DaggerApplicationComponent {

  /**
   * Application-wide object graph. Each field holds a Provider rather than an instance, so nothing
   * is built until the first get(). Fields are assigned in initialization order, and a Provider
   * passed to a factory must already be assigned at that moment.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {

    private Provider<MediaAuthenticator> mediaAuthenticator;

    private Provider<VideoIntentFactory> videoIntentFactory;

    private Provider<CompanionBridge> companionBridge;

    private Provider<DeviceDrmStatus> deviceDrmStatus;

    private Provider<AppUtils> appUtils;

    private Provider<DataSourceSettings> dataSourceSettings;

    private Provider<DateFormatter> dateFormatter;

    private Provider<MediaDataSourceFactory> dataSourceFactory;

    private Provider<AnalyticsSession> analyticsSession;

    private Provider<GameManager> gameManager;

    private Provider<PlaybackEngineStore> playbackEngineStore;

    private Provider<GameStateUtil> gameStateUtil;

    private Provider<GameCenterInteractor> gameCenterInteractor;

    private Provider<AdConfig> adConfig;

    private Provider<ScheduleTracker> scheduleTracker;

    private Provider<ScheduleScreenTracker> scheduleScreenTracker;

    private Provider<GameDateUtils> gameDateUtils;

    private Provider<AgeVerifier> ageVerifier;

    private Provider<MilestoneHelper> milestoneHelper;

    private Provider<StandingsTracker> standingsTracker;

    private Provider<LocationTracker> locationTracker;

    private Provider<AppInfoUtils> appInfoUtils;

    private Provider<GeoFenceManager> geoFenceManager;

    private Provider<TeamTracker> teamTracker;

    private Provider<TeamTrackingHelper> teamTrackingHelper;

    private Provider<ContentCache> contentCache;

    private Provider<BoxScoreInteractor> boxScoreInteractor;

    private Provider<SessionTokenProvider> sessionTokenProvider;

    private Provider<Point> point;

    private Provider<SessionTokenManager> sessionTokenManager;

    private Provider<ScreenUtils> appUtils2;

    private Provider<ChromecastManager> chromecastManager;

    private Provider<NHLApplication> nhlApplication;

    private Provider<GeoFenceSharedPreferences> geoFencePrefs;

    private Provider<ScoreboardLoader> scoreboardLoader;

    private Provider<DataRequestFactory> dataRequestFactory;

    private Provider<PushNotificationSettings> pushNotificationSettings;

    private Provider<ArenaTracker> arenaTracker;

    private Provider<
            FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent
                .Factory>
        rogersTOSAcceptanceFragmentSubcomponentFactoryProvider;

    private Provider<AuthManager> authManager;

    private Provider<StringResolver> stringResolver;

    private Provider<VideoInteractor> videoInteractor;

    private Provider<Resources> resources;

    private Provider<SharedPreferences> sharedPreferences;

    private Provider<PlayoffsIntentFactory> playoffsIntentFactory;

    private Provider<
            FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent
                .Factory>
        scheduleCalendarChildFragmentSubcomponentFactoryProvider;

    private Provider<StringsConfig> stringsConfig;

    private Provider<GameCenterHelper> gameCenterHelper;

    private Provider<ScoreStatus.Formatter> scoreStatusFormatter;

    private Provider<FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent.Factory>
        scheduleFragmentSubcomponentFactoryProvider;

    private Provider<SharedPreferences> appPreferences;

    private Provider<HeadersInterceptor> headersInterceptor;

    private Provider<Boolean> forceThumbnailRatio;

    private Provider<
            FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent.Factory>
        scheduleListChildFragmentSubcomponentFactoryProvider;

    private Provider<ControlPlane> controlPlane;

    private Provider<ConnectivityMonitor> connectivityMonitor;

    private Provider<CastSessionManager> castSessionManager;

    private Provider<
            FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent
                .Factory>
        scoreboardDatePickerFragmentSubcomponentFactoryProvider;

    private Provider<AuthTokenStore> authTokenStore;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<PreferencesLoader> preferencesLoader;

    private Provider<TeamResourceSyncApi> teamResourceSyncApi;

    private Provider<AdsMonitor> adsMonitor;

    private Provider<TeamResourceSyncManager> teamResourceSyncManager;

    private Provider<AppLifecycleUtils> appLifecycleUtils;

    private Provider<User> user;

    private Provider<ClubResourceStore> clubResourceStore;

    private Provider<AppStateHolder> appStateHolder;

    private Provider<AdobeTracker> adobeTracker;

    private Provider<SharedPreferences> configHashPrefs;

    private Provider<SharedPreferences> sharedPreferencesFive;

    private Provider<AdLoadObservableBuilder> adLoadObservableBuilder;

    private Provider<ScoresWidgetHelper> scoresWidgetHelper;

    private Provider<PreferencesHelper> preferencesHelper;

    private Provider<AdvertisingIdInfoProvider> adIdProvider;

    private Provider<AppBandwidthMeter> bandwidthMeter;

    private Provider<TeamResourceProvider> teamResourceProvider;

    private Provider<IntentFactory> intentFactory;

    private Provider<SamsungManager> samsungManager;

    private Provider<ConfigResourceManager> configResourceManager;

    private Provider<PushRegistrationManager> pushRegistrationManager;

    private Provider<PackageManager> packageManager;

    private Provider<ConfigManager> configManager;

    private Provider<DeviceUtils> deviceUtils;

    private Provider<ParameterBuilder> parameterBuilder;

    private Provider<CoreInteractor> coreInteractor;

    private Provider<StringsInteractor> stringsInteractor;

    private Provider<ContentManager> contentManager;

    private Provider<AdManager> adManager;

    private Provider<EntitlementChecker> entitlementChecker;

    private Provider<LiveStatusTracker> liveStatusTracker;

    private Provider<ClubPreferences> clubPreferences;

    private Provider<PushSyncHelper> pushSyncHelper;

    private Provider<ClubListManager> clubListManager;

    private Provider<PlayerStateCache> playerStateCache;

    private Provider<NewsTracker> newsTracker;

    private Provider<PIContext> piContext;

    /**
     * Member injection fills the fields of a view that already exists, such as one inflated from
     * layout. Each get() is called at injection time, so scoped bindings give the same instance to
     * every view. Unscoped ones give each view its own.
     */
    private PlayoffsSeriesGameView injectPlayoffsSeriesGameView(PlayoffsSeriesGameView instance) {
      PlayoffsSeriesGameView_MembersInjector.injectGameManager(instance, gameManager.get());
      PlayoffsSeriesGameView_MembersInjector.injectUser(instance, user.get());
      PlayoffsSeriesGameView_MembersInjector.injectGameStateUtil(instance, gameStateUtil.get());
      PlayoffsSeriesGameView_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    /**
     * Builds the second batch of bindings. Each factory create call captures the Provider
     * references it is given at the moment of the call, not later. Any field passed here must
     * already be assigned, either earlier in this method or before it runs. Moving an assignment
     * below its first use would hand a null Provider to that factory, and the failure would only
     * show when get() is first called. The parameter is not read here; every binding reaches the
     * application through the nhlApplication field instead.
     */
    private void initialize2(final NHLApplication nhlApplicationParam) {
      // Left unwrapped, so every get() asks the module again for the usable screen size. This does
      // not cache a size taken before a rotation or window change. ScreenUtils below receives this
      // same provider.
      this.point = ApplicationModule_ProvidesAppUsableScreenSizeFactory.create((Provider) nhlApplication);
      // LazyProvider creates the ScreenUtils on first get() and reuses it afterwards. It wraps the
      // unscoped point provider, so that provider is read when the ScreenUtils is built.
      this.appUtils2 =
          LazyProvider.provider(
              ScreenUtils_Factory.create((Provider) nhlApplication, point));
      this.geoFencePrefs =
          LazyProvider.provider(GeoFenceSharedPreferences_Factory.create((Provider) nhlApplication));
      // Scoped so all consumers share one settings object over the geofence preferences. Both
      // sharedPreferencesFive and geoFencePrefs must be assigned before this line.
      this.pushNotificationSettings =
          ScopedProvider.provider(
              PushNotificationSettings_Factory.create(sharedPreferencesFive, geoFencePrefs));
      this.stringResolver =
          LazyProvider.provider(
              StringResolver_Factory.create(stringsConfig, resources));

      // The watchlist preferences are scoped so the same SharedPreferences instance is returned on
      // every get(). preferencesLoader further down depends on this field.
      this.sharedPreferences =
          ScopedProvider.provider(
              PreferencesModule_ProvideWatchlistPreferencesFactory.create((Provider) nhlApplication));
      this.gameCenterHelper =
          LazyProvider.provider(GameCenterHelper_Factory.create());
      // The interceptor takes authManager and user as Providers rather than instances. They are
      // resolved when the interceptor is first created, not when this line runs.
      this.headersInterceptor =
          ScopedProvider.provider(
              HeadersInterceptor_Factory.create(authManager, stringsConfig, user));
      this.connectivityMonitor =
          ScopedProvider.provider(
              ConnectivityMonitor_Factory.create());
      // The builder factory is passed inline and is not stored in a field, so no other binding can
      // reuse it. The client itself is scoped, so every consumer shares one OkHttpClient with the
      // same interceptor and connectivity monitor. This assignment must stay after
      // headersInterceptor and connectivityMonitor are set.
      this.okHttpClient =
          ScopedProvider.provider(
              NetworkModule_ProvidesOkHttpClientFactory.create(
                  NetworkModule_ProvidesOkHttpClientBuilderFactory.create(),
                  headersInterceptor,
                  connectivityMonitor));
      // Depends on okHttpClient, so it must stay below the client assignment. Requests made
      // through this API go through the shared headers interceptor.
      this.teamResourceSyncApi =
          ScopedProvider.provider(
              ApplicationModule_ProvidesTeamResourceSyncApiFactory.create(stringsConfig, okHttpClient));
      // teamResourceProvider, clubPreferences, clubListManager and configManager are not assigned
      // in this method. They must be set before initialize2 runs, or this factory captures null.
      this.teamResourceSyncManager =
          ScopedProvider.provider(
              TeamResourceSyncManager_Factory.create(
                  teamResourceProvider,
                  (Provider) nhlApplication,
                  clubPreferences,
                  clubListManager,
                  configManager));
      // Must follow both teamResourceSyncApi and teamResourceSyncManager, since it captures both
      // providers.
      this.clubResourceStore =
          ScopedProvider.provider(
              ClubResourceStore_Factory.create(
                  teamResourceSyncApi,
                  teamResourceSyncManager));

      this.adobeTracker =
          ScopedProvider.provider(ApplicationModule_ProvidesAdobeTrackerFactory.create(user, stringsConfig));
      this.adLoadObservableBuilder =
          ScopedProvider.provider(
              AdLoadObservableBuilder_Factory.create(
                  clubListManager,
                  authManager,
                  user,
                  (Provider) nhlApplication,
                  stringsConfig));
      this.adIdProvider =
          ScopedProvider.provider(
              CoreApplicationModule_ProvidesAdvertisingIdInfoProviderFactory.create(
                  (Provider) nhlApplication));
      this.bandwidthMeter =
          ScopedProvider.provider(
              CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory.create((Provider) nhlApplication));
      // Unscoped: each get() produces a new IntentFactory. samsungManager below depends on it, so
      // it must be assigned first.
      this.intentFactory =
          IntentFactory_Factory.create((Provider) nhlApplication);
      this.samsungManager =
          ScopedProvider.provider(
              SamsungManager_Factory.create(
                  (Provider) nhlApplication,
                  user,
                  preferencesHelper,
                  intentFactory));

      // Captures eleven providers, including samsungManager and pushNotificationSettings from
      // above. Those must precede this line. contentManager, controlPlane, companionBridge and
      // preferencesHelper come from earlier initialization. nhlApplication is passed here without
      // the raw cast, unlike the other uses.
      this.pushRegistrationManager =
          ScopedProvider.provider(
              PushRegistrationManager_Factory.create(
                  contentManager,
                  controlPlane,
                  configManager,
                  user,
                  pushNotificationSettings,
                  samsungManager,
                  clubListManager,
                  nhlApplication,
                  companionBridge,
                  stringsConfig, preferencesHelper));
      // Unscoped: each get() asks the module for the package manager again. deviceUtils captures
      // this provider and is scoped, so the package manager is resolved once, when DeviceUtils is
      // built.
      this.packageManager =
          CoreApplicationModule_ProvidesPackageManagerFactory.create((Provider) nhlApplication);
      this.deviceUtils =
          ScopedProvider.provider(
              DeviceUtils_Factory.create(configManager, packageManager));
      // Many trackers below are built from parameterBuilder. It is scoped so they all share one
      // builder. It must come after adIdProvider and deviceUtils.
      this.parameterBuilder =
          ScopedProvider.provider(
              ParameterBuilder_Factory.create(
                  clubListManager,
                  (Provider) nhlApplication,
                  stringsConfig,
                  adIdProvider,
                  user,
                  deviceUtils,
                  sharedPreferencesFive));
      // adobeTracker is passed as a raw Provider, which skips generic type checking. A change to
      // the provided type would not be caught where this call compiles.
      this.coreInteractor =
          LazyProvider.provider(
              CoreInteractor_Factory.create(
                  parameterBuilder,
                  (Provider) adobeTracker));
      // Must follow coreInteractor. Both are lazy, so neither is built until a consumer first
      // calls get().
      this.stringsInteractor =
          LazyProvider.provider(
              StringsInteractor_Factory.create(stringsConfig, coreInteractor));
      this.adManager =
          ScopedProvider.provider(AdManager_Factory.create(parameterBuilder, (Provider) adobeTracker));
      this.entitlementChecker = ScopedProvider.provider(EntitlementChecker_Factory.create(user));
      this.liveStatusTracker =
          ScopedProvider.provider(
              LiveStatusTracker_Factory.create());
      this.pushSyncHelper =
          ScopedProvider.provider(
              PushSyncHelper_Factory.create(stringsConfig, authTokenStore));
      this.playerStateCache =
          ScopedProvider.provider(PlayerStateCache_Factory.create());
      this.newsTracker =
          ScopedProvider.provider(
              NewsTracker_Factory.create(parameterBuilder, (Provider) adobeTracker));
      this.piContext =
          ScopedProvider.provider(ApplicationModule_ProvidesPIContextFactory.create((Provider) nhlApplication));
      this.mediaAuthenticator =
          ScopedProvider.provider(MediaAuthenticator_Factory.create(parameterBuilder, (Provider) adobeTracker));
      this.videoIntentFactory =
          VideoIntentFactory_Factory.create((Provider) nhlApplication);
      this.deviceDrmStatus =
          ScopedProvider.provider(DrmStatusProviderFactory.create());
      this.dataSourceSettings =
          ScopedProvider.provider(
              DataSourceSettings_Factory.create());
      // Unscoped: each get() gives a new data source factory over the single scoped
      // dataSourceSettings. analyticsSession is scoped, so it captures only the first one it is
      // given.
      this.dataSourceFactory =
          MediaDataSourceFactory_Factory.create((Provider) nhlApplication, dataSourceSettings);
      this.analyticsSession =
          ScopedProvider.provider(
              AnalyticsSession_Factory.create(dataSourceFactory));

      this.playbackEngineStore =
          ScopedProvider.provider(PlayerEngineStoreFactory.create((Provider) nhlApplication));
      // Unscoped, so every injection site receives its own GameCenterInteractor.
      this.gameCenterInteractor =
          GameCenterInteractor_Factory.create(stringsConfig);
      this.scheduleTracker =
          ScopedProvider.provider(
              ScheduleTracker_Factory.create(parameterBuilder, (Provider) adobeTracker));
      // Captures scheduleTracker, so it must stay below that assignment. Both trackers share
      // parameterBuilder and adobeTracker.
      this.scheduleScreenTracker =
          ScopedProvider.provider(
              ScheduleScreenTracker_Factory.create(
                  parameterBuilder, (Provider) adobeTracker, configManager, scheduleTracker));
      this.gameDateUtils =
          ScopedProvider.provider(
              GameDateUtils_Factory.create(clubListManager));
      this.ageVerifier =
          ScopedProvider.provider(AgeVerifier_Factory.create((Provider) nhlApplication));
      this.standingsTracker =
          ScopedProvider.provider(StandingsTracker_Factory.create(parameterBuilder, (Provider) adobeTracker));
      this.locationTracker =
          ScopedProvider.provider(LocationTracker_Factory.create(parameterBuilder, (Provider) adobeTracker));
      this.appInfoUtils =
          LazyProvider.provider(AppInfoUtils_Factory.create((Provider) nhlApplication));
      // contentManager is cast to a raw Provider here, so its element type is not checked against
      // the factory's parameter.
      this.geoFenceManager =
          ScopedProvider.provider(
              GeoFenceManager_Factory.create(
                  (Provider) nhlApplication,
                  user,
                  locationTracker,
                  (Provider) contentManager,
                  appInfoUtils));

      this.teamTracker =
          ScopedProvider.provider(
              TeamTracker_Factory.create(parameterBuilder, (Provider) adobeTracker));
      this.teamTrackingHelper =
          ScopedProvider.provider(
              TeamTrackingHelper_Factory.create(teamTracker, (Provider) nhlApplication));
      this.contentCache =
          ScopedProvider.provider(ContentCache_Factory.create());
      this.sessionTokenProvider =
          ScopedProvider.provider(SessionTokenProvider_Factory.create());
      this.sessionTokenManager =
          ScopedProvider.provider(SessionTokenManager_Factory.create(sessionTokenProvider));
      this.chromecastManager =
          ChromecastManager_Factory.create((Provider) nhlApplication);
      this.scoreboardLoader =
          ScopedProvider.provider(
              ScoreboardLoader_Factory.create(parameterBuilder, (Provider) adobeTracker));
      this.arenaTracker =
          ScopedProvider.provider(ArenaTracker_Factory.create(parameterBuilder, (Provider) adobeTracker));
      // Unscoped. Each get() builds a new VideoInteractor around the shared stringsConfig, and
      // each instance gets its own unscoped videoIntentFactory.
      this.videoInteractor =
          VideoInteractor_Factory.create(stringsConfig,
              videoIntentFactory);
      this.playoffsIntentFactory =
          PlayoffsIntentFactory_Factory.create((Provider) nhlApplication, configManager);
      // Unscoped: a new formatter is created for each consumer. gameStateUtil must already be
      // assigned when this line runs.
      this.scoreStatusFormatter =
          ScoreStatusFormatter_Factory.create(stringsConfig, gameStateUtil);
      // Scoped, so the flag is read from configManager once and kept. Later config changes do not
      // change the value returned here.
      this.forceThumbnailRatio =
          ScopedProvider.provider(ApplicationModule_ProvidesAppConfigForceThumbnailRatioFactory.create(configManager));
      this.castSessionManager =
          ScopedProvider.provider(CastSessionManager_Factory.create(parameterBuilder, (Provider) adobeTracker));
      // Unscoped loader over the scoped watchlist preferences, so every loader reads the same
      // SharedPreferences instance.
      this.preferencesLoader =
          PreferencesLoader_Factory.create(sharedPreferences);
      this.adsMonitor =
          ScopedProvider.provider(AdsMonitor_Factory.create(parameterBuilder, (Provider) adobeTracker, stringsConfig));
      this.appLifecycleUtils =
          ScopedProvider.provider(AppLifecycleUtils_Factory.create((Provider) nhlApplication));
      this.appStateHolder =
          ScopedProvider.provider(AppStateHolder_Factory.create());

    // Scoped: the config hash preferences are opened once and shared for the life of the
    // component.
    this.configHashPrefs =
        ScopedProvider.provider(
            PreferencesModule_ProvideConfigHashSharedPreferencesFactory.create(
                (Provider) nhlApplication));
    this.scoresWidgetHelper =
        ScopedProvider.provider(
            ScoresWidgetHelper_Factory.create());

    }

    /**
     * teamResourceProvider is set outside this method. Injecting before it is assigned would throw
     * a NullPointerException on get().
     */
    private PlayoffsTBDGameView injectPlayoffsTbdGameView(PlayoffsTBDGameView instance) {
      PlayoffsTBDGameView_MembersInjector.injectTeamResourceProvider(instance, teamResourceProvider.get());
      return instance;
    }

    private PowerPlayBarView injectPowerPlayBarView(PowerPlayBarView instance) {
      PowerPlayBarView_MembersInjector.injectGameStateUtil(instance, gameStateUtil.get());
      return instance;
    }

    private SeasonSeriesTeamLine injectSeasonSeriesTeamLine(SeasonSeriesTeamLine instance) {
      SeasonSeriesTeamLine_MembersInjector.injectTeamResourceProvider(instance, teamResourceProvider.get());
      return instance;
    }

    private ArenaInfoLink injectArenaInfoLink(ArenaInfoLink instance) {
      ArenaInfoLink_MembersInjector.injectTeamResourceProvider(instance, teamResourceProvider.get());
      return instance;
    }

    /**
     * The fully qualified names are required because the SeasonSeriesGameView member injector
     * class is not imported. ScreenUtils comes from appUtils2, the lazy ScreenUtils binding, not
     * from appUtils.
     */
    private SeasonSeriesGameView injectSeasonSeriesGameView(SeasonSeriesGameView instance) {
      com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView_MembersInjector.injectGameManager(instance, gameManager.get());
      com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView_MembersInjector.injectUser(instance, user.get());
      com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView_MembersInjector.injectGameStateUtil(instance, gameStateUtil.get());
      com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView_MembersInjector.injectScreenUtils(instance, appUtils2.get());
      return instance;
    }

    private PuckAndPlayerBannerView injectPuckAndPlayerBannerView(PuckAndPlayerBannerView instance) {
      PuckAndPlayerBannerView_MembersInjector.injectConfigResourceManager(instance, configResourceManager.get());
      PuckAndPlayerBannerView_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    private PressureGraphView injectPressureGraphView(PressureGraphView instance) {
      // The formatter is created directly rather than through a Provider, so each view gets its
      // own new instance.
      PressureGraphView_MembersInjector.injectPressureValueFormatter(instance, PressureValueFormatter_Factory.newInstance());
      PressureGraphView_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    /**
     * Five bindings are resolved here. If any of their fields is still unassigned when a view is
     * injected, injection stops at that call and the later fields stay unset.
     */
    private PressureMilestoneView injectPressureMilestoneView(PressureMilestoneView instance) {
      PressureMilestoneView_MembersInjector.injectPressureValueFormatter(instance, PressureValueFormatter_Factory.newInstance());
      PressureMilestoneView_MembersInjector.injectAuthTokenStore(instance, authTokenStore.get());
      PressureMilestoneView_MembersInjector.injectMilestoneHelper(instance, milestoneHelper.get());
      PressureMilestoneView_MembersInjector.injectBoxScoreInteractor(instance, boxScoreInteractor.get());
      PressureMilestoneView_MembersInjector.injectAdConfig(instance, adConfig.get());
      return instance;
    }

    private SeriesDetailHeaderView injectSeriesDetailHeaderView(SeriesDetailHeaderView instance) {
      SeriesDetailHeaderView_MembersInjector.injectTeamResourceProvider(instance, teamResourceProvider.get());
      SeriesDetailHeaderView_MembersInjector.injectPreferencesHelper(instance, preferencesHelper.get());
      return instance;
    }

    private SeriesGameScore injectSeriesGameScore(SeriesGameScore instance) {
      SeriesGameScore_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    private ClubSpinner injectClubSpinner(ClubSpinner instance) {
      ClubSpinner_MembersInjector.injectTeamResourceProvider(instance, teamResourceProvider.get());
      return instance;
    }

    private DateNavigationBarView injectDateNavigationBarView(DateNavigationBarView instance) {
      DateNavigationBarView_MembersInjector.injectConfigManager(instance, configManager.get());
      DateNavigationBarView_MembersInjector.injectDateFormatter(instance, dateFormatter.get());
      return instance;
    }

    private ClubInfoLink injectClubInfoLink(ClubInfoLink instance) {
      ClubInfoLink_MembersInjector.injectTeamResourceProvider(instance, teamResourceProvider.get());
      ClubInfoLink_MembersInjector.injectConfigManager(instance, configManager.get());
      return instance;
    }

    private ClubAdapter injectClubAdapter(ClubAdapter instance) {
      ClubAdapter_MembersInjector.injectClubPreferences(instance, clubPreferences.get());
      ClubAdapter_MembersInjector.injectTeamResourceProvider(instance, teamResourceProvider.get());
      ClubAdapter_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    private ScheduleAdapter injectScheduleAdapter(ScheduleAdapter instance) {
      ScheduleAdapter_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      ScheduleAdapter_MembersInjector.injectTeamResourceProvider(instance, teamResourceProvider.get());
      ScheduleAdapter_MembersInjector.injectPreferencesHelper(instance, preferencesHelper.get());
      ScheduleAdapter_MembersInjector.injectDateFormatter(instance, dateFormatter.get());
      return instance;
    }

    private ShootoutPlayView injectShootoutPlayView(ShootoutPlayView instance) {
      ShootoutPlayView_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    private ScoringPlayView injectScoringPlayView(ScoringPlayView instance) {
      ScoringPlayView_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    private CompanionMiniController injectCompanionMiniController(CompanionMiniController instance) {
      CompanionMiniController_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    private CompanionPairingDialogFragment injectCompanionPairingDialogFragment(
        CompanionPairingDialogFragment instance) {
      CompanionPairingDialogFragment_MembersInjector.injectStringsConfig(instance, stringsConfig.get());
      return instance;
    }

    /**
     * appUtils is the AppUtils binding, which is distinct from appUtils2, the ScreenUtils binding.
     */
    private BannerToolbar injectBannerToolbar(BannerToolbar instance) {
      BannerToolbar_MembersInjector.injectAppUtils(instance, appUtils.get());
      return instance;
    }
  }
}
