package com.obdezo.gc1112.free.core.model.dagger;
import android.content.SharedPreferences;
import com.calvetra.config.strings.StringProvider;
import com.calvetra.config.strings.ui.OverrideButton;
import com.calvetra.config.strings.ui.OverrideButton_MembersInjector;
import com.calvetra.config.strings.ui.OverrideEditText;
import com.calvetra.config.strings.ui.OverrideEditText_MembersInjector;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.calvetra.config.strings.ui.OverrideTextView_MembersInjector;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.google.common.collect.ImmutableMap;
import com.obdezo.core.application.BaseApplication_MembersInjector;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameColors;
import com.obdezo.core.media.video.VideoMedia;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.scores.ScoresModule_ProvideScoreFormatterFactory;
import com.obdezo.core.scores.format.ScoreFormatter;
import com.obdezo.core.utils.DateProvider;
import com.obdezo.core.utils.DeviceUtils;
import com.obdezo.gc1112.free.ads.NHLAdsView;
import com.obdezo.gc1112.free.appstart.MobileResetManager;
import com.obdezo.gc1112.free.chromecast.dagger.ChromecastModule_ProvideCastManagerFactory;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.application.NHLApplication_MembersInjector;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.interactor.GameRosterInteractor;
import com.obdezo.gc1112.free.gameCenter.views.PlayerStarRowView;
import com.obdezo.gc1112.free.gameCenter.views.PlayerStarRowView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.MiniRinkView;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.MiniRinkView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.PlayView;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.PlayView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.playersOnIce.OnIcePlayerRow;
import com.obdezo.gc1112.free.gameCenter.views.playersOnIce.OnIcePlayerRow_MembersInjector;
import com.obdezo.gc1112.free.paywall.views.PaywallPlanItem;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffsIntentBuilder;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffsIntentBuilder_MembersInjector;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRefresher;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRefresher_MembersInjector;
import com.obdezo.gc1112.free.scores.views.LineScoreHeaderRowView;
import com.obdezo.gc1112.free.scores.views.LineScoreRowView;
import com.obdezo.gc1112.free.scores.views.PlayerPositionView;
import com.obdezo.gc1112.free.scores.views.PlayerPositionView_MembersInjector;
import com.obdezo.gc1112.free.scores.views.PlayerStatsView;
import com.obdezo.gc1112.free.scores.views.PlayerStatsView_MembersInjector;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView_MembersInjector;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob_MembersInjector;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder_Factory;
import com.obdezo.gc1112.free.video.interactors.VideoPlaybackInteractor;
import com.obdezo.gc1112.free.video.interactors.VideoPlaybackInteractor_Factory;
import com.obdezo.gc1112.free.video.views.MediaFeedButton;
import com.obdezo.gc1112.free.video.views.MediaFeedButton_MembersInjector;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;
import unnamed.AdRequestBuilder;
import unnamed.AppConfigAccessor;
import unnamed.AppEnvironment;
import unnamed.AppEventLogger;
import unnamed.AppHelper;
import unnamed.AppSessionManager;
import unnamed.BroadcastReceiverSubcomponent;
import unnamed.CastManager;
import unnamed.ContentProviderSubcomponent;
import unnamed.GameScheduleRepository;
import unnamed.ImageLoader;
import unnamed.JobServiceSubcomponent;
import unnamed.LineScoreFormatter;
import unnamed.LineScoreHeaderRowView_MembersInjector;
import unnamed.LineScoreRowView_MembersInjector;
import unnamed.NHLAdsView_MembersInjector;
import unnamed.PaywallPlanItem_MembersInjector;
import unnamed.PlaylistWatchStore;
import unnamed.PlayoffsIntentBuilder_Factory;
import unnamed.PreferencesHelper;

/**
 * Holds the application-wide object graph. Each provider field is read through get() at the moment
 * an object is built, so a provider field has to be assigned before any inject or provide method
 * that reads it runs.
 */
public final class DaggerApplicationComponent {
  /**
   * Every dependency of the application and its views is resolved here. Methods named provide
   * build a new object on each call, and methods named inject fill fields of an instance the
   * framework created and then hand back that same instance.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.Factory>
        wchPageNewsMediaFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.Factory>
        wchPageVideoMediaFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.Factory>
        wchScheduleListChildFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.Factory>
        webIntegrationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>
        whatsNewFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent.Factory>
        feedSelectionActivitySubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent.Factory>
        audioPlaybackServiceSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent.Factory>
        carPlaybackServiceSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent.Factory>
        geoFenceIntentServiceSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.Factory>
        playlistWatchCleanupJobSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent.Factory>
        newsWidgetProviderSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.Factory>
        newsWidgetRemoteServiceSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsRoundGameListFragment.PlayoffsRoundGameListFragmentSubcomponent.Factory>
        playoffsRoundGameListFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent.Factory>
        newsWidgetUpdateServiceSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsSeriesDetailFragment.PlayoffsSeriesDetailFragmentSubcomponent.Factory>
        playoffsSeriesDetailFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent.Factory>
        scoreWidgetProviderSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsSeriesDetailPagerFragment.PlayoffsSeriesDetailPagerFragmentSubcomponent.Factory>
        playoffsSeriesDetailPagerFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent.Factory>
        scoreWidgetUpdateServiceSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PlayoffsContainerFragment.PlayoffsContainerFragmentSubcomponent.Factory>
        playoffsContainerFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent.Factory>
        statsResourcesSyncServiceSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent.Factory>
        pushNotificationClubFragmentSubcomponentFactoryProvider;

    private Provider<ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent.Factory>
        teamResourceSyncJobServiceSubcomponentFactoryProvider;

    /**
     * Factories for content provider, job service and broadcast receiver subcomponents. These are
     * not tied to one fragment, activity or service binding like the fields above.
     */
    private Provider<ContentProviderSubcomponent.Factory> contentProviderSubcomponentFactoryProvider;

    private Provider<JobServiceSubcomponent.Factory> jobServiceSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverSubcomponent.Factory> broadcastReceiverSubcomponentFactoryProvider;

    private Provider<MobileResetManager> mobileResetManagerProvider;

    private Provider<CompanionBridge> companionBridgeProvider;

    private Provider<DateProvider> dateFormatterProvider;

    private Provider<GameScheduleRepository> gameScheduleRepositoryProvider;

    /**
     * Supplies a primitive boolean through its boxed type, because a Provider can only carry an
     * object type.
     */
    private Provider<Boolean> provideUnboxedBooleanFlagProvider;

    private Provider<GameStatusFormatter> provideUnboxedGameManagerProvider;

    private Provider<GameColors> provideUnboxedGameStateUtilProvider;

    private Provider<ControlPlane> controlPlaneProvider;

    private Provider<ConfigManager> configManagerProvider;

    private Provider<PushNotificationSettings> providePushNotificationSettingsProvider;

    private Provider<DataRequestFactory> dataRequestFactoryProvider;

    private Provider<AppSessionManager> appSessionManagerProvider;

    private Provider<LineScoreFormatter> lineScoreFormatterProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<StringProvider> stringsConfigProvider;

    private Provider<AppEnvironment> appEnvironmentProvider;

    private Provider<User> userProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<ClubListManager> clubListManagerProvider;

    private Provider<DeviceUtils> deviceUtilsProvider;

    /**
     * The one application instance behind this component. Builders that need a Context or the
     * application itself, such as the paywall and playoffs intent builders, the cast manager and
     * AppHelper, are all given this same instance.
     */
    private final NHLApplication application;

    /**
     * Fills the control plane, config manager and push notification settings from their providers.
     * Each value is whatever the provider returns at the time this runs.
     */
    private HideScoresInformView injectHideScoresInformView(HideScoresInformView instance) {
      HideScoresInformView_MembersInjector.injectControlPlane(instance, controlPlaneProvider.get());
      HideScoresInformView_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
      HideScoresInformView_MembersInjector.injectPushNotificationSettings(
          instance, providePushNotificationSettingsProvider.get());
      return instance;
    }

    /**
     * Makes a new builder on each call. VideoPlaybackInteractor gets its own instance through this
     * method every time one is built.
     */
    private PaywallIntentBuilder providePaywallIntentBuilder() {
      return PaywallIntentBuilder_Factory.newInstance(application);
    }

    private LineScoreHeaderRowView injectLineScoreHeaderRowView(LineScoreHeaderRowView instance) {
      LineScoreHeaderRowView_MembersInjector.injectLineScoreFormatter(instance, lineScoreFormatterProvider.get());
      return instance;
    }

    /**
     * Calls the Chromecast module's factory method directly on each call, with no provider
     * between, so nothing is cached here.
     */
    private CastManager provideCastManager() {
      return ChromecastModule_ProvideCastManagerFactory.provideCastManager(application);
    }

    private LineScoreRowView injectLineScoreRowView(LineScoreRowView instance) {
      LineScoreRowView_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      LineScoreRowView_MembersInjector.injectLineScoreFormatter(instance, lineScoreFormatterProvider.get());
      return instance;
    }

    /**
     * Construction and injection happen in two steps. The factory makes a bare instance, and
     * injectPlayoffsIntentBuilder then sets the application and the config manager before the
     * instance is returned.
     */
    private PlayoffsIntentBuilder providePlayoffsIntentBuilder() {
      return injectPlayoffsIntentBuilder(PlayoffsIntentBuilder_Factory.newInstance());
    }

    private MediaFeedButton injectMediaFeedButton(MediaFeedButton instance) {
      MediaFeedButton_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    /**
     * Builds a new store on each call over the shared preferences from the provider. A store made
     * here is not shared with any other caller.
     */
    private PlaylistWatchStore providePlaylistWatchStore() {
      return new PlaylistWatchStore(sharedPreferencesProvider.get());
    }

    private MiniRinkView injectMiniRinkView(MiniRinkView instance) {
      MiniRinkView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      return instance;
    }

    /**
     * The formatter needs both the string provider and the game colors. It is built fresh on each
     * call from the current provider values.
     */
    private ScoreFormatter provideScoreFormatter() {
      return ScoresModule_ProvideScoreFormatterFactory.provideScoreFormatter(
          stringsConfigProvider.get(), provideUnboxedGameStateUtilProvider.get());
    }

    /**
     * Every ads view gets its own new AdRequestBuilder. No request builder is shared between
     * views.
     */
    private NHLAdsView injectNHLAdsView(NHLAdsView instance) {
      NHLAdsView_MembersInjector.injectAdRequestBuilder(instance, new AdRequestBuilder());
      return instance;
    }

    /**
     * A new accessor is built on each call. It wraps the application and the config manager that
     * exists at that time.
     */
    private AppConfigAccessor provideAppConfigAccessor() {
      return new AppConfigAccessor(application, configManagerProvider.get());
    }

    /**
     * The inject calls run in the order the framework's base classes come first:
     * DaggerApplication's android injector, then the BaseApplication members, then the members
     * declared on NHLApplication itself. By this point every provider read below must already be
     * assigned.
     */
    private NHLApplication injectNHLApplication(NHLApplication instance) {
      // A new dispatching injector is built here from the subcomponent factory map. Activities,
      // fragments and services that use the application as their injector are served through this
      // object.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, provideDispatchingAndroidInjector());
      BaseApplication_MembersInjector.injectDataRequestFactory(instance, dataRequestFactoryProvider.get());
      BaseApplication_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
      BaseApplication_MembersInjector.injectUser(instance, userProvider.get());
      BaseApplication_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
      BaseApplication_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
      BaseApplication_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
      BaseApplication_MembersInjector.injectAppEnvironment(instance, appEnvironmentProvider.get());
      // A new logger is made for this application instance and is not taken from any provider.
      BaseApplication_MembersInjector.injectAppEventLogger(instance, new AppEventLogger());
      BaseApplication_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      BaseApplication_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      // VideoMedia is built on the spot around a new AppHelper for the application. It is not
      // taken from a provider.
      BaseApplication_MembersInjector.injectVideoMedia(instance, provideVideoMedia());
      NHLApplication_MembersInjector.injectMobileResetManager(instance, mobileResetManagerProvider.get());
      NHLApplication_MembersInjector.injectCompanionBridge(instance, companionBridgeProvider.get());
      return instance;
    }

    private NewsWidgetRefresher injectNewsWidgetRefresher(NewsWidgetRefresher instance) {
      NewsWidgetRefresher_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
      NewsWidgetRefresher_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
      NewsWidgetRefresher_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      return instance;
    }

    /**
     * The roster interactor is built new for each row, while the string provider comes from the
     * shared provider. Each row therefore has its own interactor.
     */
    private OnIcePlayerRow injectOnIcePlayerRow(OnIcePlayerRow instance) {
      OnIcePlayerRow_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      OnIcePlayerRow_MembersInjector.injectGameRosterInteractor(instance, provideGameRosterInteractor());
      return instance;
    }

    /**
     * The three override widgets each get only the string provider. They differ only in which
     * members injector they use.
     */
    private OverrideButton injectOverrideButton(OverrideButton instance) {
      OverrideButton_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    private OverrideEditText injectOverrideEditText(OverrideEditText instance) {
      OverrideEditText_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    private OverrideTextView injectOverrideTextView(OverrideTextView instance) {
      OverrideTextView_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    private PaywallPlanItem injectPaywallPlanItem(PaywallPlanItem instance) {
      PaywallPlanItem_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    private PlayView injectPlayView(PlayView instance) {
      PlayView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      PlayView_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    private PlayerHeadShotView injectPlayerHeadShotView(PlayerHeadShotView instance) {
      PlayerHeadShotView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      return instance;
    }

    /**
     * Each call makes a new AppHelper, so every VideoMedia wraps its own helper.
     */
    private VideoMedia provideVideoMedia() {
      return new VideoMedia(provideAppHelper());
    }

    private PlayerPositionView injectPlayerPositionView(PlayerPositionView instance) {
      PlayerPositionView_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    private AppHelper provideAppHelper() {
      return new AppHelper(application);
    }

    private PlayerStarRowView injectPlayerStarRowView(PlayerStarRowView instance) {
      PlayerStarRowView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      PlayerStarRowView_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    /**
     * The second map is empty, so lookups go only through the class-keyed map that
     * buildInjectorMap returns. A type missing from that map has no injector factory here.
     */
    private DispatchingAndroidInjector<Object> provideDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), ImmutableMap.of());
    }

    private PlayerStatsView injectPlayerStatsView(PlayerStatsView instance) {
      PlayerStatsView_MembersInjector.injectStringProvider(instance, stringsConfigProvider.get());
      return instance;
    }

    /**
     * Built new on each call. Each OnIcePlayerRow that injects one gets a separate instance.
     */
    private GameRosterInteractor provideGameRosterInteractor() {
      return new GameRosterInteractor(stringsConfigProvider.get());
    }

    /**
     * Each cleanup job gets a newly built PlaylistWatchStore. Any state the store holds lives only
     * as long as that job does.
     */
    private PlaylistWatchCleanupJob injectPlaylistWatchCleanupJob(PlaylistWatchCleanupJob instance) {
      PlaylistWatchCleanupJob_MembersInjector.injectPlaylistWatchStore(instance, providePlaylistWatchStore());
      return instance;
    }

    /**
     * Gets a new paywall intent builder on every call, together with the current string provider.
     */
    private VideoPlaybackInteractor provideVideoPlaybackInteractor() {
      return VideoPlaybackInteractor_Factory.newInstance(stringsConfigProvider.get(), providePaywallIntentBuilder());
    }

    /**
     * This sets the application field directly. Unlike the values taken through providers, it
     * never depends on a provider being assigned.
     */
    private PlayoffsIntentBuilder injectPlayoffsIntentBuilder(PlayoffsIntentBuilder instance) {
      PlayoffsIntentBuilder_MembersInjector.injectApplication(instance, application);
      PlayoffsIntentBuilder_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
      return instance;
    }
  }
}
