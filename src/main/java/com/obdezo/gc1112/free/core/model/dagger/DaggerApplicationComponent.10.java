package com.obdezo.gc1112.free.core.model.dagger;

import android.content.SharedPreferences;
import android.content.res.Resources;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.appservices.mediadrm.DeviceDrmStatus;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.SeldeZaVodPlayerControls;
import com.obdezo.gc1112.free.gameCenter.views.playersOnIce.PlayersOnIceView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.GoalMilestoneIndicator;
import com.obdezo.gc1112.free.geofence.services.GeoFenceIntentService;
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;
import com.obdezo.gc1112.free.media.audio.CarPlaybackService;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteService;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetUpdateService;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService;
import com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
import com.torreria.PIContext;

import javax.inject.Provider;
import unnamed.WidgetTracker;
import unnamed.ConfigSyncer;
import unnamed.CloseSignalSource;
import unnamed.MediaRepository;
import unnamed.DeviceType;
import unnamed.SeasonsStore;
import unnamed.OnceProvider;
import unnamed.SeasonsStoreFactory;
import unnamed.VenueManager;
import unnamed.ApiClient;
import unnamed.ScheduleRepository;
import unnamed.TaskScheduler;
import unnamed.SeasonsFetcher;
import unnamed.SeasonsFetcherFactory;
import unnamed.PlayerRepository;
import unnamed.TeamResourceSyncer;
import unnamed.AnalyticsTracker4;
import unnamed.ServiceInjector;
import unnamed.KeysInteractor;
import unnamed.DateProvider;
import unnamed.CachingProvider;
import unnamed.AccessPolicy;
import unnamed.PlaybackAnalytics;
import unnamed.ImageLoader;
import unnamed.ScoresRepository;

/**
 * Hand-written form of the dependency graph. ApplicationComponentImpl holds the app-wide
 * providers, and each nested *SubcomponentImpl wires one service, job or widget type from them.
 */
public final class DaggerApplicationComponent {

  /**
   * App-level component. Every subcomponent keeps a reference to the single instance it was
   * created with and reads shared providers through the static accessors below.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<CompanionBridge> companionBridgeProvider;

    private Provider<DeviceDrmStatus> deviceDrmStatusProvider;

    private Provider<DateProvider> dateProviderProvider;

    private Provider<Boolean> enabledFlagProvider;

    private Provider<com.obdezo.core.games.GameManager> gameManagerProvider;

    private Provider<com.obdezo.core.games.util.GameStateUtil> gameStateUtilProvider;

    private Provider<com.obdezo.gc1112.free.gameCenter.interactor.LiveGameInteractor> liveGameInteractorProvider;

    private Provider<AnalyticsTracker4> analyticsTrackerProvider;

    private Provider<PlayerRepository> playerRepositoryProvider;

    private Provider<com.obdezo.core.games.util.GameTimeUtil> gameTimeUtilProvider;

    private Provider<ScheduleRepository> scheduleRepositoryProvider;

    private Provider<ScoresRepository> scoresRepositoryProvider;

    private Provider<com.obdezo.gc1112.free.gameCenter.interactor.GameCenterInteractor> gameCenterInteractorProvider;

    private Provider<MediaRepository> mediaRepositoryProvider;

    private Provider<NHLApplication> applicationProvider;

    private Provider<GeoFenceSharedPreferences> geoFenceSharedPreferencesProvider;

    private Provider<PushNotificationSettings> pushNotificationSettingsProvider;

    private Provider<DeviceType> deviceTypeProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<com.calvetra.config.strings.b> stringsProvider;

    private Provider<com.obdezo.core.scores.data.ScoresDataManager> scoresDataManagerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<KeysInteractor> keysInteractorProvider;

    private Provider<com.obdezo.gc1112.free.core.utils.AppInfoUtils> appInfoUtilsProvider;

    private Provider<FragmentBindingModule_NhlAudioFragment.AudioListFragmentSubcomponent.Factory> audioListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NhlAudioLoadingDialogFragment.AudioLoadingDialogFragmentSubcomponent.Factory> audioLoadingDialogFragmentSubcomponentFactoryProvider;

    private Provider<com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetHelper> scoreWidgetHelperProvider;

    private Provider<FragmentBindingModule_GameCenterBoxScoreFragment.BoxScoreFragmentSubcomponent.Factory> boxScoreFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent.Factory> feedSelectionActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BracketFragment.BracketFragmentSubcomponent.Factory> bracketFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BroadcasterAuthorizationFragment.BroadcasterAuthorizationFragmentSubcomponent.Factory> broadcasterAuthorizationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubInsiderFragment.ClubInsiderFragmentSubcomponent.Factory> clubInsiderFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent.Factory> gameCenterActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubListFragment.ClubListFragmentSubcomponent.Factory> clubListFragmentSubcomponentFactoryProvider;

    private Provider<ConfigResourceManager> configResourceManagerProvider;

    private Provider<TaskScheduler> taskSchedulerProvider;

    private Provider<FragmentBindingModule_ClubMoreFragment.ClubMoreFragmentSubcomponent.Factory> clubMoreFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LoginRogersSettingsActivity.LoginRogersSettingsActivitySubcomponent.Factory> loginRogersSettingsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent.Factory> clubArenaFragmentSubcomponentFactoryProvider;

    private Provider<ConfigManager> configManagerProvider;

    private Provider<ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent.Factory> loginUsSettingsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubPageDialogFragment.ClubPageDialogFragmentSubcomponent.Factory> clubPageDialogFragmentSubcomponentFactoryProvider;

    private Provider<ConfigSyncer> configSyncerProvider;

    private Provider<FragmentBindingModule_ClubPageFragment.ClubPageFragmentSubcomponent.Factory> clubPageFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubPageNewsMediaFragment.ClubPageNewsMediaFragmentSubcomponent.Factory> clubPageNewsMediaFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MediaLoadingActivity.MediaLoadingActivitySubcomponent.Factory> mediaLoadingActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubPageVideoMediaFragment.ClubPageVideoMediaFragmentSubcomponent.Factory> clubPageVideoMediaFragmentSubcomponentFactoryProvider;

    private Provider<com.obdezo.core.content.ContentClient> contentClientProvider;

    private Provider<ActivityBindingModule_NavigationItemWebViewActivity.NavigationItemWebViewActivitySubcomponent.Factory> navigationItemWebViewActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubScoreboardFragment.ClubScoreboardFragmentSubcomponent.Factory> clubScoreboardFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent.Factory> navViewActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent.Factory> clubStatsCarouselFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NewsArticleActivity.NewsArticleActivitySubcomponent.Factory> newsArticleActivitySubcomponentFactoryProvider;

    private Provider<ClubListManager> clubListManagerProvider;

    private Provider<VenueManager> venueManagerProvider;

    private Provider<PIContext> piContextProvider;

    private final NHLApplication application;

    /**
     * Nested subcomponents reach these private fields through static accessors that take the
     * component explicitly. They return a raw Provider, so every caller casts the result of get().
     * If the binding type and the cast disagree, a ClassCastException is thrown when inject runs,
     * not when the graph is built.
     */
    static Provider getClubListManagerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.clubListManagerProvider;
    }

    static Provider getEnabledFlagProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.enabledFlagProvider;
    }

    static Provider getCompanionBridgeProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.companionBridgeProvider;
    }

    static Provider getKeysInteractorProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.keysInteractorProvider;
    }

    static Provider getVenueManagerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.venueManagerProvider;
    }

    static Provider getStringsProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.stringsProvider;
    }

    static Provider getAppInfoUtilsProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.appInfoUtilsProvider;
    }

    static Provider getPiContextProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.piContextProvider;
    }

    static Provider getConfigManagerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.configManagerProvider;
    }

    static Provider getDeviceTypeProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.deviceTypeProvider;
    }

    static Provider getConfigResourceManagerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.configResourceManagerProvider;
    }

    static Provider getMediaRepositoryProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.mediaRepositoryProvider;
    }

    static Provider getContentClientProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.contentClientProvider;
    }

    static Provider getResourcesProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.resourcesProvider;
    }

    static Provider getAnalyticsTrackerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.analyticsTrackerProvider;
    }

    static Provider getSharedPreferencesProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.sharedPreferencesProvider;
    }

    static Provider getDeviceDrmStatusProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.deviceDrmStatusProvider;
    }

    static Provider getPlayerRepositoryProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.playerRepositoryProvider;
    }

    static Provider getConfigSyncerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.configSyncerProvider;
    }

    static Provider getPushNotificationSettingsProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.pushNotificationSettingsProvider;
    }

    static Provider getScoresDataManagerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.scoresDataManagerProvider;
    }

    static Provider getScheduleRepositoryProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.scheduleRepositoryProvider;
    }

    static Provider getGameCenterInteractorProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.gameCenterInteractorProvider;
    }

    static Provider getScoreWidgetHelperProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.scoreWidgetHelperProvider;
    }

    static Provider getGameTimeUtilProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.gameTimeUtilProvider;
    }

    static Provider getDateProviderProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.dateProviderProvider;
    }

    static Provider getLiveGameInteractorProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.liveGameInteractorProvider;
    }

    static Provider getScoresRepositoryProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.scoresRepositoryProvider;
    }

    static Provider getGameStateUtilProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.gameStateUtilProvider;
    }

    /**
     * Returns the application instance itself, not a Provider. Callers such as the engine factory
     * builders use it directly, with no get() call.
     */
    static NHLApplication getApplication(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.application;
    }

    static Provider getGameManagerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.gameManagerProvider;
    }

    /**
     * Returns the Provider form of the application. Factories take this form so the instance is
     * resolved only when they call get().
     */
    static Provider getApplicationProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.applicationProvider;
    }

    static Provider getGeoFenceSharedPreferencesProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.geoFenceSharedPreferencesProvider;
    }

    static Provider getTaskSchedulerProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.taskSchedulerProvider;
    }

    static Provider getStandingsProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.standingsProvider;
    }

    static Provider getMediaSessionProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.mediaSessionProvider;
    }

    static Provider getClubResourcesProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.clubResourcesProvider;
    }

    static Provider getPlaybackAnalyticsProvider(DaggerApplicationComponent.ApplicationComponentImpl component) {
      return component.playbackAnalyticsProvider;
    }

    /**
     * These inject methods have empty bodies, so passing one of these views through the component
     * sets none of its members.
     */
    @Override
    public void inject(SeldeZaVodPlayerControls controls) {}

    @Override
    public void inject(PlayersOnIceView view) {}

    @Override
    public void inject(GoalMilestoneIndicator indicator) {}
  }

  private static final class TeamResourceSyncJobServiceSubcomponentImpl implements ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent {
    private final TeamResourceSyncJobServiceSubcomponentImpl teamResourceSyncJobServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The service argument is accepted but not stored. This subcomponent keeps only the parent
     * component, so it can be reused for any instance passed to inject.
     */
    private TeamResourceSyncJobServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TeamResourceSyncJobService service) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TeamResourceSyncJobService service) {
      injectTeamResourceSyncJobService(service);
    }

    private TeamResourceSyncJobService injectTeamResourceSyncJobService(
        TeamResourceSyncJobService service) {
      // The syncer is looked up from the parent on every inject call. Whether two services get the
      // same syncer depends on how the parent provider behaves, not on this class.
      com.obdezo.gc1112.free.club.services.TeamResourceSyncJobServiceInjector.injectResourceSyncer(service, (TeamResourceSyncer) ApplicationComponentImpl.getTeamResourceSyncerProvider(applicationComponentImpl).get());
      return service;
    }
  }

  private static final class StatsResourcesSyncServiceSubcomponentImpl implements ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent {
    private final StatsResourcesSyncServiceSubcomponentImpl statsResourcesSyncServiceSubcomponentImpl = this;

    private Provider<SeasonsStore> seasonsStoreProvider;

    private Provider<SeasonsFetcher> seasonsFetcherProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The parent must be assigned before initialize runs, because initialize reads the parent's
     * providers. Swapping these two statements would pass a null component to the accessors and
     * fail with a NullPointerException.
     */
    private StatsResourcesSyncServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, StatsResourcesSyncService service) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(service);
    }

    private void initialize(final StatsResourcesSyncService service) {
      // The factories receive providers rather than resolved values, so the application, the stats
      // service and the content client are fetched only when the wrapped provider is first asked
      // for a store or fetcher. Both wrappers are created once per subcomponent instance. Every
      // inject call on this subcomponent therefore goes through the same two wrappers.
      this.seasonsStoreProvider = CachingProvider.of(SeasonsStoreFactory.create(ApplicationComponentImpl.getApplicationProvider(applicationComponentImpl), ApplicationComponentImpl.getStatsServiceProvider(applicationComponentImpl)));
      this.seasonsFetcherProvider = CachingProvider.of(SeasonsFetcherFactory.create(ApplicationComponentImpl.getContentClientProvider(applicationComponentImpl)));
    }

    @Override
    public void inject(StatsResourcesSyncService service) {
      injectStatsResourcesSyncService(service);
    }

    private StatsResourcesSyncService injectStatsResourcesSyncService(
        StatsResourcesSyncService service) {
      // Both members are drawn from the wrappers built in initialize, not from the parent
      // component.
      com.obdezo.gc1112.free.stats.services.StatsResourcesSyncServiceInjector.injectSeasonsStore(service, seasonsStoreProvider.get());
      com.obdezo.gc1112.free.stats.services.StatsResourcesSyncServiceInjector.injectSeasonsFetcher(service, seasonsFetcherProvider.get());
      return service;
    }
  }

  private static final class ScoreWidgetUpdateServiceSubcomponentImpl implements ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent {
    private final ScoreWidgetUpdateServiceSubcomponentImpl scoreWidgetUpdateServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private ScoreWidgetUpdateServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ScoreWidgetUpdateService service) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(ScoreWidgetUpdateService service) {
      injectScoreWidgetUpdateService(service);
    }

    /**
     * Each member is taken from the parent with a fresh get() call on every inject. Injecting two
     * services shares objects only where the parent providers return the same instance.
     */
    private ScoreWidgetUpdateService injectScoreWidgetUpdateService(
        ScoreWidgetUpdateService service) {
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectConfigManager(service, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectScoresRepository(service, (ScoresRepository) ApplicationComponentImpl.getScoresRepositoryProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectStrings(service, (com.calvetra.config.strings.b) ApplicationComponentImpl.getStringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectGameStateUtil(service, (com.obdezo.core.games.util.GameStateUtil) ApplicationComponentImpl.getGameStateUtilProvider(applicationComponentImpl).get());
      // The image loader and access policy come from parent accessors that are not among the
      // fields declared in ApplicationComponentImpl above. Their types are fixed only by the casts
      // written here.
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectImageLoader(service, (ImageLoader) ApplicationComponentImpl.getImageLoaderProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectAccessPolicy(service, (AccessPolicy) ApplicationComponentImpl.getAccessPolicyProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectScheduleRepository(service, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectTaskScheduler(service, (TaskScheduler) ApplicationComponentImpl.getTaskSchedulerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectDateProvider(service, (DateProvider) ApplicationComponentImpl.getDateProviderProvider(applicationComponentImpl).get());
      // The same helper provider also feeds ScoreWidgetProvider below. The update service and the
      // widget provider see one helper only if the parent provider returns a shared instance.
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateServiceInjector.injectScoreWidgetHelper(service,
          (com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetHelper) ApplicationComponentImpl.getScoreWidgetHelperProvider(applicationComponentImpl).get());
      return service;
    }
  }

  private static final class ScoreWidgetProviderSubcomponentImpl implements ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent {
    private final ScoreWidgetProviderSubcomponentImpl scoreWidgetProviderSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private ScoreWidgetProviderSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ScoreWidgetProvider provider) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(ScoreWidgetProvider provider) {
      injectScoreWidgetProvider(provider);
    }

    /**
     * Access policy is injected first, then the tracker, then the helper. Each is an independent
     * member, so the order matters only if a setter reads another member.
     */
    private ScoreWidgetProvider injectScoreWidgetProvider(ScoreWidgetProvider provider) {
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProviderInjector.injectAccessPolicy(provider, (AccessPolicy) ApplicationComponentImpl.getAccessPolicyProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProviderInjector.injectWidgetTracker(provider, (WidgetTracker) ApplicationComponentImpl.getWidgetTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProviderInjector.injectScoreWidgetHelper(provider,
          (com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetHelper) ApplicationComponentImpl.getScoreWidgetHelperProvider(applicationComponentImpl).get());
      return provider;
    }
  }

  private static final class NewsWidgetUpdateServiceSubcomponentImpl implements ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent {
    private final NewsWidgetUpdateServiceSubcomponentImpl newsWidgetUpdateServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private NewsWidgetUpdateServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, NewsWidgetUpdateService service) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(NewsWidgetUpdateService service) {
      injectNewsWidgetUpdateService(service);
    }

    private NewsWidgetUpdateService injectNewsWidgetUpdateService(NewsWidgetUpdateService service) {
      com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetUpdateServiceInjector.injectTaskScheduler(service, (TaskScheduler) ApplicationComponentImpl.getTaskSchedulerProvider(applicationComponentImpl).get());
      return service;
    }
  }

  private static final class NewsWidgetRemoteServiceSubcomponentImpl implements ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent {
    private final NewsWidgetRemoteServiceSubcomponentImpl newsWidgetRemoteServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private NewsWidgetRemoteServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, NewsWidgetRemoteService service) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(NewsWidgetRemoteService service) {
      injectNewsWidgetRemoteService(service);
    }

    private NewsWidgetRemoteService injectNewsWidgetRemoteService(NewsWidgetRemoteService service) {
      // The object from the content client provider is cast to ApiClient. If the bound object does
      // not implement ApiClient, this line throws ClassCastException at inject time.
      com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteServiceInjector.injectApiClient(service, (ApiClient) ApplicationComponentImpl.getContentClientProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteServiceInjector.injectStrings(service, (com.calvetra.config.strings.b) ApplicationComponentImpl.getStringsProvider(applicationComponentImpl).get());
      // User is resolved at injection time. A service injected before and after a user change can
      // hold different User objects if the parent provider does not cache.
      com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteServiceInjector.injectUser(service, (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteServiceInjector.injectAccessPolicy(service, (AccessPolicy) ApplicationComponentImpl.getAccessPolicyProvider(applicationComponentImpl).get());
      return service;
    }
  }

  private static final class NewsWidgetProviderSubcomponentImpl implements ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent {
    private final NewsWidgetProviderSubcomponentImpl newsWidgetProviderSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private NewsWidgetProviderSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, NewsWidgetProvider provider) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(NewsWidgetProvider provider) {
      injectNewsWidgetProvider(provider);
    }

    private NewsWidgetProvider injectNewsWidgetProvider(NewsWidgetProvider provider) {
      com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProviderInjector.injectWidgetTracker(provider, (WidgetTracker) ApplicationComponentImpl.getWidgetTrackerProvider(applicationComponentImpl).get());
      return provider;
    }
  }

  private static final class PlaylistWatchCleanupJobSubcomponentImpl implements ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent {
    private final PlaylistWatchCleanupJobSubcomponentImpl playlistWatchCleanupJobSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private PlaylistWatchCleanupJobSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, PlaylistWatchCleanupJob job) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(PlaylistWatchCleanupJob job) {
      injectPlaylistWatchCleanupJob(job);
    }

    private PlaylistWatchCleanupJob injectPlaylistWatchCleanupJob(PlaylistWatchCleanupJob job) {
      // The watch store is passed as a value from the accessor, not through a Provider and get(),
      // so it is resolved exactly when this line runs.
      com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJobInjector.injectWatchStore(job, ApplicationComponentImpl.getPlaylistWatchStore(applicationComponentImpl));
      return job;
    }
  }

  private static final class GeoFenceIntentServiceSubcomponentImpl implements ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent {
    private final GeoFenceIntentServiceSubcomponentImpl geoFenceIntentServiceSubcomponentImpl = this;

    private Provider<com.obdezo.gc1112.free.pushnotification.helpers.PushNotificationHelper> pushNotificationHelperProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * As in the other subcomponents, the parent is assigned before initialize so that the helper
     * wrapper is built with a usable component.
     */
    private GeoFenceIntentServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, GeoFenceIntentService service) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(service);
    }

    private void initialize(final GeoFenceIntentService service) {
      // The helper factory takes no dependencies, so this wrapper does not depend on the parent
      // component at all.
      this.pushNotificationHelperProvider = OnceProvider.of(com.obdezo.gc1112.free.pushnotification.helpers.PushNotificationHelperFactory.create());
    }

    @Override
    public void inject(GeoFenceIntentService service) {
      injectGeoFenceIntentService(service);
    }

    private GeoFenceIntentService injectGeoFenceIntentService(GeoFenceIntentService service) {
      // The config manager, shared preferences, push settings and task scheduler come from the
      // parent on each call. Only the notification helper comes from this subcomponent's own
      // wrapper.
      com.obdezo.gc1112.free.geofence.services.GeoFenceIntentServiceInjector.injectConfigManager(service, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.geofence.services.GeoFenceIntentServiceInjector.injectSharedPreferences(service, (SharedPreferences) ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.geofence.services.GeoFenceIntentServiceInjector.injectPushNotificationSettings(service, (PushNotificationSettings) ApplicationComponentImpl.getPushNotificationSettingsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.geofence.services.GeoFenceIntentServiceInjector.injectPushNotificationHelper(service, pushNotificationHelperProvider.get());
      com.obdezo.gc1112.free.geofence.services.GeoFenceIntentServiceInjector.injectTaskScheduler(service, (TaskScheduler) ApplicationComponentImpl.getTaskSchedulerProvider(applicationComponentImpl).get());
      return service;
    }
  }

  private static final class CarPlaybackServiceSubcomponentImpl implements ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent {
    private final CarPlaybackServiceSubcomponentImpl carPlaybackServiceSubcomponentImpl = this;

    private Provider<com.obdezo.gc1112.free.media.helpers.MediaHelper> mediaHelperProvider;

    private Provider<com.obdezo.gc1112.free.pushnotification.channels.NotificationChannels> notificationChannelsProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * initialize reads the strings, application and notification manager providers from the
     * parent, so the parent field must be set first.
     */
    private CarPlaybackServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, CarPlaybackService service) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(service);
    }

    private void initialize(final CarPlaybackService service) {
      // Both wrappers receive parent providers, not values. Construction of the media helper and
      // the notification channels waits until their first get().
      this.mediaHelperProvider = OnceProvider.of(com.obdezo.gc1112.free.media.helpers.MediaHelperFactory.create(ApplicationComponentImpl.getStringsProvider(applicationComponentImpl)));
      this.notificationChannelsProvider = OnceProvider.of(com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelsFactory.create(ApplicationComponentImpl.getApplicationProvider(applicationComponentImpl), ApplicationComponentImpl.getStringsProvider(applicationComponentImpl), ApplicationComponentImpl.getNotificationManagerProvider(applicationComponentImpl)));
    }

    @Override
    public void inject(CarPlaybackService service) {
      injectCarPlaybackService(service);
    }

    /**
     * Builds a new AudioPresenter on every call. Each injected CarPlaybackService gets its own
     * presenter, while the media helper passed in comes from the wrapper shared by this
     * subcomponent.
     */
    private com.obdezo.gc1112.free.audio.presenter.AudioPresenter createAudioPresenter() {
      return com.obdezo.gc1112.free.audio.presenter.AudioPresenterFactory.newInstance((ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get(), (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl).get(),
          (com.calvetra.config.strings.b) ApplicationComponentImpl.getStringsProvider(applicationComponentImpl).get(), (com.obdezo.core.games.GameManager) ApplicationComponentImpl.getGameManagerProvider(applicationComponentImpl).get(),
          (DateProvider) ApplicationComponentImpl.getDateProviderProvider(applicationComponentImpl).get(), (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get(), mediaHelperProvider.get());
    }

    /**
     * Builds a new engine factory on each call. It takes the application instance directly and
     * resolves DRM status, playback analytics and the engine store from the parent at that moment.
     */
    private ExoPlaybackEngine.d createEngineFactory() {
      return new ExoPlaybackEngine.d(ApplicationComponentImpl.getApplication(applicationComponentImpl), (DeviceDrmStatus) ApplicationComponentImpl.getDeviceDrmStatusProvider(applicationComponentImpl).get(), (PlaybackAnalytics) ApplicationComponentImpl.getPlaybackAnalyticsProvider(applicationComponentImpl).get(),
          (PlaybackEngineStore) ApplicationComponentImpl.getPlaybackEngineStoreProvider(applicationComponentImpl).get());
    }

    /**
     * The presenter is built first, so its dependencies are resolved before the notification
     * channels and the engine factory. A failure in any parent provider stops injection partway,
     * and later members stay unset.
     */
    private CarPlaybackService injectCarPlaybackService(CarPlaybackService service) {
      com.obdezo.gc1112.free.media.audio.CarPlaybackServiceInjector.injectAudioPresenter(service, createAudioPresenter());
      com.obdezo.gc1112.free.media.audio.CarPlaybackServiceInjector.injectNotificationChannels(service, notificationChannelsProvider.get());
      com.obdezo.gc1112.free.media.audio.CarPlaybackServiceInjector.injectEngineFactory(service, createEngineFactory());
      return service;
    }
  }

  private static final class AudioPlaybackServiceSubcomponentImpl implements ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent {
    private final AudioPlaybackServiceSubcomponentImpl audioPlaybackServiceSubcomponentImpl = this;

    private Provider<com.obdezo.gc1112.free.pushnotification.channels.NotificationChannels> notificationChannelsProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The parent must be stored before initialize, which builds the notification channels wrapper
     * from parent providers.
     */
    private AudioPlaybackServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, AudioPlaybackService service) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(service);
    }

    private void initialize(final AudioPlaybackService service) {
      this.notificationChannelsProvider = OnceProvider.of(com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelsFactory.create(ApplicationComponentImpl.getApplicationProvider(applicationComponentImpl), ApplicationComponentImpl.getStringsProvider(applicationComponentImpl), ApplicationComponentImpl.getNotificationManagerProvider(applicationComponentImpl)));
    }

    @Override
    public void inject(AudioPlaybackService service) {
      injectAudioPlaybackService(service);
    }

    /**
     * Same construction as CarPlaybackServiceSubcomponentImpl.createEngineFactory. Changing the
     * engine dependencies means changing both copies, or the two services will build engines
     * differently.
     */
    private ExoPlaybackEngine.d createEngineFactory() {
      return new ExoPlaybackEngine.d(ApplicationComponentImpl.getApplication(applicationComponentImpl), (DeviceDrmStatus) ApplicationComponentImpl.getDeviceDrmStatusProvider(applicationComponentImpl).get(), (PlaybackAnalytics) ApplicationComponentImpl.getPlaybackAnalyticsProvider(applicationComponentImpl).get(),
          (PlaybackEngineStore) ApplicationComponentImpl.getPlaybackEngineStoreProvider(applicationComponentImpl).get());
    }

    private AudioPlaybackService injectAudioPlaybackService(AudioPlaybackService service) {
      // The close signal source and strings come from the parent on each inject. The notification
      // channels come from this subcomponent's wrapper, and the engine factory is built new for
      // each call.
      com.obdezo.gc1112.free.media.audio.AudioPlaybackServiceInjector.injectCloseSignalSource(service, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.media.audio.AudioPlaybackServiceInjector.injectStrings(service, (com.calvetra.config.strings.b) ApplicationComponentImpl.getStringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.media.audio.AudioPlaybackServiceInjector.injectNotificationChannels(service, notificationChannelsProvider.get());
      com.obdezo.gc1112.free.media.audio.AudioPlaybackServiceInjector.injectEngineFactory(service, createEngineFactory());
      return service;
    }
  }

  /**
   * Implements ServiceInjector. It declares a notification helper provider and a parent reference,
   * but the class body assigns neither field.
   */
  private static final class ServiceSubcomponentImpl implements ServiceInjector {
    private final ServiceSubcomponentImpl serviceSubcomponentImpl = this;

    private Provider<com.obdezo.gc1112.free.pushnotification.helpers.PushNotificationHelper> pushNotificationHelperProvider;

    private final ApplicationComponentImpl applicationComponentImpl;
  }
}
