package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringsManager;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoaderFactory;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.media.mediaflow.MediaFlowFactory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.arena.ArenaActivity;
import com.obdezo.gc1112.free.arena.wrappers.ArenaPlaybackFactory;
import com.obdezo.gc1112.free.arena.wrappers.EmptyWrapperFactory;
import com.obdezo.gc1112.free.arena.wrappers.HeaderWrapperFactory;
import com.obdezo.gc1112.free.arena.wrappers.LineupWrapperFactory;
import com.obdezo.gc1112.free.arena.wrappers.MediaWrapperFactory;
import com.obdezo.gc1112.free.arena.wrappers.ScoreWrapperFactory;
import com.obdezo.gc1112.free.arena.wrappers.StatsWrapperFactory;
import com.obdezo.gc1112.free.arena.wrappers.header.HeaderWrapper;
import com.obdezo.gc1112.free.arena.wrappers.lineup.LineupWrapper;
import com.obdezo.gc1112.free.arena.wrappers.media.MediaWrapper;
import com.obdezo.gc1112.free.arena.wrappers.score.ScoreWrapper;
import com.obdezo.gc1112.free.arena.wrappers.stats.StatsWrapper;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseContentActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.geofence.services.GeoFenceIntentService;
import com.obdezo.gc1112.free.geofence.services.GeofenceBroadcastReceiver;
import com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenter;
import com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenterFactory;
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;
import com.obdezo.gc1112.free.media.audio.CarPlaybackService;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment;
import com.obdezo.gc1112.free.pushnotification.services.NHLFirebaseMessagingService;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteService;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetUpdateService;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService;
import com.obdezo.gc1112.free.settings.viewControllers.activities.AboutAppActivity;
import com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment;
import com.obdezo.gc1112.free.web.viewcontrollers.WebIntegrationFragment;
import com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragment;

import javax.inject.Provider;
import unnamed.AdManager;
import unnamed.AnalyticsTracker;
import unnamed.AppStateManager;
import unnamed.ArenaActivityMembers;
import unnamed.ArenaInfo;
import unnamed.ArenaInfoFactory;
import unnamed.ArenaModel;
import unnamed.ArenaModelFactory;
import unnamed.ArenaPlayback;
import unnamed.ArenaPresenter;
import unnamed.ArenaPresenterFactory;
import unnamed.ArenaView;
import unnamed.ArenaViewFactory;
import unnamed.BannerPresenter;
import unnamed.BannerPresenterFactory;
import unnamed.CastStateHelper;
import unnamed.ConfigPresenter;
import unnamed.ConfigPresenterFactory;
import unnamed.ConnectivityMonitor;
import unnamed.DeviceHelper;
import unnamed.GeofenceBroadcastReceiverComponent;
import unnamed.InstanceProviders;
import unnamed.NHLFirebaseMessagingServiceComponent;
import unnamed.NavigationHelper;
import unnamed.NullChecks;
import unnamed.PermissionsHelper;
import unnamed.PlatformHelper;
import com.obdezo.gc1112.free.core.model.dagger.PushNotificationIntentServiceComponent;
import unnamed.ScopedProviders;
import unnamed.SessionManager;
import unnamed.SingleCheckedProviders;
import unnamed.TeamResourceManager;

public final class DaggerApplicationComponent {
    private static final class ArenaActivitySubcomponentImpl implements ActivityBindingModule_ArenaActivity.ArenaActivitySubcomponent {
        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaFlow> mediaFlowProvider;

        private Provider<MediaLoader> mediaLoadingProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<LiveNowPresenter> livePresenterProvider;

        private Provider<ConfigPresenter> presenterProvider;

        private Provider<BannerPresenter> bannerPresenterProvider;

        private Provider<ArenaActivity> arenaActivityProvider;

        private Provider<ArenaView> arenaViewProvider;

        private Provider<ArenaPresenter> arenaPresenterProvider;

        private Provider<ArenaModel> arenaModelProvider;

        private Provider<HeaderWrapper> arenaHeaderProvider;

        private Provider<ScoreWrapper> arenaScoreProvider;

        private Provider<LineupWrapper> arenaLineupProvider;

        private Provider<StatsWrapper> arenaStatsProvider;

        private Provider<MediaWrapper> arenaMediaProvider;

        private Provider<ArenaPlayback> arenaPlaybackProvider;

        private Provider<ArenaInfo> arenaInfoProvider;

        private final ApplicationComponentImpl component;

        /**
         * Each assignment reads providers set on earlier lines, so the order is fixed. Moving a
         * line above the one that sets a provider it uses would pass a null field into the
         * factory. For example, mediaFlowProvider must come after mediaFrameworkProvider, and
         * arenaInfoProvider must be last.
         */
        private void initialize(final ArenaActivity activity) {
            // This is not wrapped, unlike mediaLoadingProvider below. Any reuse of the framework
            // therefore depends on how MediaLoader's own wrapper holds what it builds.
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.httpClientProvider(component), ApplicationComponentImpl.mediaEnvironmentProvider(component));
            this.mediaFlowProvider = MediaFlowFactory.create(ApplicationComponentImpl.appPreferencesProvider(component), ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.entitlementManagerProvider(component), ApplicationComponentImpl.stringsManagerProvider(component), ApplicationComponentImpl.accessTokenManagerProvider(component), mediaFrameworkProvider);
            // The ScopedProviders wrapper is built for each subcomponent object. Whatever instance
            // it keeps is shared only inside this one activity's graph, not across activities.
            this.mediaLoadingProvider = ScopedProviders.provider(MediaLoaderFactory.create(mediaFlowProvider, ApplicationComponentImpl.stringsManagerProvider(component)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.applicationContextProvider(component));
            // The live-now presenter depends on mediaLoadingProvider, so both must be assigned in
            // this object before this line runs.
            this.livePresenterProvider = ScopedProviders.provider(LiveNowPresenterFactory.create(ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.contentRepositoryProvider(component), mediaLoadingProvider, liveNowHelperProvider, ApplicationComponentImpl.liveGameManagerProvider(component), ApplicationComponentImpl.deviceHelperProvider(component)));
            // ConfigPresenter and BannerPresenter use SingleCheckedProviders rather than
            // ScopedProviders. Changing the wrapper changes how these values are reused within the
            // subcomponent.
            this.presenterProvider = SingleCheckedProviders.provider(ConfigPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.configResourceManagerProvider(component)));
            this.bannerPresenterProvider = SingleCheckedProviders.provider(BannerPresenterFactory.create());
            // This wraps the activity passed to initialize, so the graph holds this one activity
            // instance. arenaInfoProvider receives it through the raw Provider cast two lines
            // below.
            this.arenaActivityProvider = InstanceProviders.create(activity);
            this.arenaViewProvider = SingleCheckedProviders.provider(ArenaViewFactory.create());
            // The presenter takes arenaViewProvider, so the view provider has to be assigned
            // first.
            this.arenaPresenterProvider = ScopedProviders.provider(ArenaPresenterFactory.create(ApplicationComponentImpl.appPreferencesProvider(component), ApplicationComponentImpl.stringsManagerProvider(component), ApplicationComponentImpl.arenaSettingsProvider(component), arenaViewProvider, ApplicationComponentImpl.dateFormatterProvider(component)));
            // Header, lineup and media wrappers all take this one arenaModelProvider, so they
            // share whatever model it hands out.
            this.arenaModelProvider = ScopedProviders.provider(ArenaModelFactory.create(ApplicationComponentImpl.trackingManagerProvider(component), ApplicationComponentImpl.analyticsTrackerProvider(component)));
            this.arenaHeaderProvider = HeaderWrapperFactory.create(arenaModelProvider, ApplicationComponentImpl.teamResourceManagerProvider(component));
            // The score wrapper is built from the header wrapper, and the stats wrapper is built
            // from the lineup wrapper. The wrapper chains must therefore be assigned in this
            // order.
            this.arenaScoreProvider = ScoreWrapperFactory.create(arenaHeaderProvider);
            this.arenaLineupProvider = LineupWrapperFactory.create(arenaModelProvider, ApplicationComponentImpl.stringsManagerProvider(component));
            this.arenaStatsProvider = StatsWrapperFactory.create(arenaLineupProvider);
            this.arenaMediaProvider = MediaWrapperFactory.create(arenaModelProvider);
            // Playback takes a fresh EmptyWrapperFactory alongside the score, stats and media
            // chains. The header and lineup providers reach it only through those chains.
            this.arenaPlaybackProvider = ScopedProviders.provider(ArenaPlaybackFactory.create(EmptyWrapperFactory.create(), arenaScoreProvider, arenaStatsProvider, arenaMediaProvider));
            // The cast to raw Provider lets the ArenaActivity provider be passed where the
            // factory's declared parameter type differs. A wrong type would surface only at
            // runtime, when get() is called.
            this.arenaInfoProvider = ScopedProviders.provider(ArenaInfoFactory.create((Provider) arenaActivityProvider, arenaPresenterProvider, ApplicationComponentImpl.teamResourceManagerProvider(component), arenaPlaybackProvider, arenaModelProvider));
        }

        /**
         * Base activity members are injected first, then the content-activity members, then the
         * arena-specific members, following the class hierarchy. Each get() may build its value at
         * that moment, so the order also decides construction order.
         */
        private ArenaActivity injectArenaActivity(final ArenaActivity instance) {
            // Calling get() here can construct the live-now presenter chain, including media
            // loading, the first time this activity is injected.
            BaseActivityMembersInjector.injectLiveNowPresenter(instance, livePresenterProvider.get());
            // The android injector is taken from the parent component, so fragments inside this
            // activity are resolved from the application graph.
            BaseActivityMembersInjector.injectAndroidInjector(instance, ApplicationComponentImpl.androidInjector(component));
            BaseActivityMembersInjector.injectUser(instance, (User) ApplicationComponentImpl.userProvider(component).get());
            BaseActivityMembersInjector.injectSessionManager(instance, (SessionManager) ApplicationComponentImpl.sessionManagerProvider(component).get());
            BaseActivityMembersInjector.injectTrackingManager(instance, (TrackingManager) ApplicationComponentImpl.trackingManagerProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) ApplicationComponentImpl.analyticsTrackerProvider(component).get());
            BaseActivityMembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
            BaseActivityMembersInjector.injectConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(component).get());
            BaseActivityMembersInjector.injectPermissionsHelper(instance, (PermissionsHelper) ApplicationComponentImpl.permissionsHelperProvider(component).get());
            // The Chromecast bridge is obtained by calling the component directly instead of
            // through a provider field.
            BaseActivityMembersInjector.injectChromecastBridge(instance, component.provideChromecastBridge());
            BaseActivityMembersInjector.injectCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(component).get());
            // Only a lazy handle is injected here. The live game manager is not created until the
            // activity first asks for it.
            BaseActivityMembersInjector.injectLiveGameManager(instance, ScopedProviders.lazy(ApplicationComponentImpl.liveGameManagerProvider(component)));
            BaseActivityMembersInjector.injectStringsManager(instance, (StringsManager) ApplicationComponentImpl.stringsManagerProvider(component).get());
            BaseActivityMembersInjector.injectConnectivityMonitor(instance, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            BaseActivityMembersInjector.injectPlatformHelper(instance, (PlatformHelper) ApplicationComponentImpl.platformHelperProvider(component).get());
            BaseActivityMembersInjector.injectCastStateHelper(instance, (CastStateHelper) ApplicationComponentImpl.castStateHelperProvider(component).get());
            BaseContentActivityMembersInjector.injectNavigationHelper(instance, (NavigationHelper) ApplicationComponentImpl.navigationHelperProvider(component).get());
            BaseContentActivityMembersInjector.injectDeviceHelper(instance, (DeviceHelper) ApplicationComponentImpl.deviceHelperProvider(component).get());
            BaseContentActivityMembersInjector.injectAppStateManager(instance, (AppStateManager) ApplicationComponentImpl.appStateManagerProvider(component).get());
            BaseContentActivityMembersInjector.injectAdManager(instance, (AdManager) ApplicationComponentImpl.adManagerProvider(component).get());
            BaseContentActivityMembersInjector.injectTeamResourceManager(instance, (TeamResourceManager) ApplicationComponentImpl.teamResourceManagerProvider(component).get());
            // These come from this subcomponent's own providers, not the application component, so
            // each activity injection uses its own presenter wrappers.
            BaseContentActivityMembersInjector.injectConfigPresenter(instance, presenterProvider.get());
            BaseContentActivityMembersInjector.injectBannerPresenter(instance, bannerPresenterProvider.get());
            // This call resolves the full arena chain: presenter, view, model, wrappers and
            // playback. It is injected last, after every base member is in place.
            ArenaActivityMembers.injectArenaInfo(instance, arenaInfoProvider.get());
            return instance;
        }

        /**
         * This runs the injection on the given activity. The activity passed to initialize is the
         * one bound in arenaActivityProvider, so passing a different instance here would mix two
         * activities in one graph.
         */
        @Override
        public void inject(ArenaActivity activity) {
            injectArenaActivity(activity);
        }
    }

    /**
     * This has the same base wiring as the arena subcomponent, without any arena providers. A
     * change to the shared base members has to be repeated in both classes.
     */
    private static final class AboutAppActivitySubcomponentImpl implements ActivityBindingModule_AboutAppActivity.AboutAppActivitySubcomponent {
        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaFlow> mediaFlowProvider;

        private Provider<MediaLoader> mediaLoadingProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<LiveNowPresenter> livePresenterProvider;

        private Provider<ConfigPresenter> presenterProvider;

        private Provider<BannerPresenter> bannerPresenterProvider;

        private final ApplicationComponentImpl component;

        /**
         * This field holds a reference to the subcomponent object itself.
         */
        private final AboutAppActivitySubcomponentImpl self = this;

        /**
         * The activity argument is not read here, because this graph binds no activity-specific
         * providers.
         */
        private void initialize(final AboutAppActivity activity) {
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.httpClientProvider(component), ApplicationComponentImpl.mediaEnvironmentProvider(component));
            this.mediaFlowProvider = MediaFlowFactory.create(ApplicationComponentImpl.appPreferencesProvider(component), ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.entitlementManagerProvider(component), ApplicationComponentImpl.stringsManagerProvider(component), ApplicationComponentImpl.accessTokenManagerProvider(component), mediaFrameworkProvider);
            this.mediaLoadingProvider = ScopedProviders.provider(MediaLoaderFactory.create(mediaFlowProvider, ApplicationComponentImpl.stringsManagerProvider(component)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.applicationContextProvider(component));
            this.livePresenterProvider = ScopedProviders.provider(LiveNowPresenterFactory.create(ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.contentRepositoryProvider(component), mediaLoadingProvider, liveNowHelperProvider, ApplicationComponentImpl.liveGameManagerProvider(component), ApplicationComponentImpl.deviceHelperProvider(component)));
            this.presenterProvider = SingleCheckedProviders.provider(ConfigPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.configResourceManagerProvider(component)));
            this.bannerPresenterProvider = SingleCheckedProviders.provider(BannerPresenterFactory.create());
        }

        /**
         * The injection order follows the class hierarchy: base activity members first, then
         * content-activity members.
         */
        private AboutAppActivity injectAboutAppActivity(final AboutAppActivity instance) {
            BaseActivityMembersInjector.injectLiveNowPresenter(instance, livePresenterProvider.get());
            BaseActivityMembersInjector.injectAndroidInjector(instance, ApplicationComponentImpl.androidInjector(component));
            BaseActivityMembersInjector.injectUser(instance, (User) ApplicationComponentImpl.userProvider(component).get());
            BaseActivityMembersInjector.injectSessionManager(instance, (SessionManager) ApplicationComponentImpl.sessionManagerProvider(component).get());
            BaseActivityMembersInjector.injectTrackingManager(instance, (TrackingManager) ApplicationComponentImpl.trackingManagerProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) ApplicationComponentImpl.analyticsTrackerProvider(component).get());
            BaseActivityMembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
            BaseActivityMembersInjector.injectConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(component).get());
            BaseActivityMembersInjector.injectPermissionsHelper(instance, (PermissionsHelper) ApplicationComponentImpl.permissionsHelperProvider(component).get());
            BaseActivityMembersInjector.injectChromecastBridge(instance, component.provideChromecastBridge());
            BaseActivityMembersInjector.injectCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(component).get());
            BaseActivityMembersInjector.injectLiveGameManager(instance, ScopedProviders.lazy(ApplicationComponentImpl.liveGameManagerProvider(component)));
            BaseActivityMembersInjector.injectStringsManager(instance, (StringsManager) ApplicationComponentImpl.stringsManagerProvider(component).get());
            BaseActivityMembersInjector.injectConnectivityMonitor(instance, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            BaseActivityMembersInjector.injectPlatformHelper(instance, (PlatformHelper) ApplicationComponentImpl.platformHelperProvider(component).get());
            BaseActivityMembersInjector.injectCastStateHelper(instance, (CastStateHelper) ApplicationComponentImpl.castStateHelperProvider(component).get());
            BaseContentActivityMembersInjector.injectNavigationHelper(instance, (NavigationHelper) ApplicationComponentImpl.navigationHelperProvider(component).get());
            BaseContentActivityMembersInjector.injectDeviceHelper(instance, (DeviceHelper) ApplicationComponentImpl.deviceHelperProvider(component).get());
            BaseContentActivityMembersInjector.injectAppStateManager(instance, (AppStateManager) ApplicationComponentImpl.appStateManagerProvider(component).get());
            BaseContentActivityMembersInjector.injectAdManager(instance, (AdManager) ApplicationComponentImpl.adManagerProvider(component).get());
            BaseContentActivityMembersInjector.injectTeamResourceManager(instance, (TeamResourceManager) ApplicationComponentImpl.teamResourceManagerProvider(component).get());
            BaseContentActivityMembersInjector.injectConfigPresenter(instance, presenterProvider.get());
            BaseContentActivityMembersInjector.injectBannerPresenter(instance, bannerPresenterProvider.get());
            return instance;
        }

        /**
         * The component must be stored before initialize runs, because initialize reads it on
         * every line.
         */
        private AboutAppActivitySubcomponentImpl(final ApplicationComponentImpl component,
                final AboutAppActivity activity) {
            this.component = component;
            initialize(activity);
        }

        @Override
        public void inject(AboutAppActivity activity) {
            injectAboutAppActivity(activity);
        }
    }

    /**
     * Each factory below follows one rule. It rejects a null target through NullChecks before
     * building a subcomponent bound to the shared application component, and each call to create
     * makes a new subcomponent.
     */
    private static final class TeamResourceSyncJobServiceSubcomponentFactory implements ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent create(
                final TeamResourceSyncJobService service) {
            // A null service fails here, before any subcomponent state is built.
            NullChecks.checkNotNull(service);
            return new TeamResourceSyncJobServiceSubcomponentImpl(component, service);
        }

        private TeamResourceSyncJobServiceSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class StatsResourcesSyncServiceSubcomponentFactory implements ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent create(
                final StatsResourcesSyncService service) {
            NullChecks.checkNotNull(service);
            return new StatsResourcesSyncServiceSubcomponentImpl(component, service);
        }

        private StatsResourcesSyncServiceSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ScoreWidgetUpdateServiceSubcomponentFactory implements ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent create(
                final ScoreWidgetUpdateService service) {
            NullChecks.checkNotNull(service);
            return new ScoreWidgetUpdateServiceSubcomponentImpl(component, service);
        }

        private ScoreWidgetUpdateServiceSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * The widget provider gets its own subcomponent per create call. Nothing here reuses an
     * earlier one for the same provider.
     */
    private static final class ScoreWidgetProviderSubcomponentFactory implements ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent create(
                final ScoreWidgetProvider provider) {
            NullChecks.checkNotNull(provider);
            return new ScoreWidgetProviderSubcomponentImpl(component, provider);
        }

        private ScoreWidgetProviderSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class NewsWidgetUpdateServiceSubcomponentFactory implements ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent create(
                final NewsWidgetUpdateService service) {
            NullChecks.checkNotNull(service);
            return new NewsWidgetUpdateServiceSubcomponentImpl(component, service);
        }

        private NewsWidgetUpdateServiceSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class NewsWidgetRemoteServiceSubcomponentFactory implements ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent create(
                final NewsWidgetRemoteService service) {
            NullChecks.checkNotNull(service);
            return new NewsWidgetRemoteServiceSubcomponentImpl(component, service);
        }

        private NewsWidgetRemoteServiceSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class NewsWidgetProviderSubcomponentFactory implements ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent create(
                final NewsWidgetProvider provider) {
            NullChecks.checkNotNull(provider);
            return new NewsWidgetProviderSubcomponentImpl(component, provider);
        }

        private NewsWidgetProviderSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class PlaylistWatchCleanupJobSubcomponentFactory implements ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent create(
                final PlaylistWatchCleanupJob job) {
            NullChecks.checkNotNull(job);
            return new PlaylistWatchCleanupJobSubcomponentImpl(component, job);
        }

        private PlaylistWatchCleanupJobSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class GeoFenceIntentServiceSubcomponentFactory implements ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent create(
                final GeoFenceIntentService service) {
            NullChecks.checkNotNull(service);
            return new GeoFenceIntentServiceSubcomponentImpl(component, service);
        }

        private GeoFenceIntentServiceSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class CarPlaybackServiceSubcomponentFactory implements ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent create(
                final CarPlaybackService service) {
            NullChecks.checkNotNull(service);
            return new CarPlaybackServiceSubcomponentImpl(component, service);
        }

        private CarPlaybackServiceSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class AudioPlaybackServiceSubcomponentFactory implements ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent create(
                final AudioPlaybackService service) {
            NullChecks.checkNotNull(service);
            return new AudioPlaybackServiceSubcomponentImpl(component, service);
        }

        private AudioPlaybackServiceSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * This factory builds a component rather than a subcomponent, but it applies the same null
     * check and binds to the same parent.
     */
    private static final class GeofenceBroadcastReceiverComponentFactory implements GeofenceBroadcastReceiverComponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public GeofenceBroadcastReceiverComponent create(final GeofenceBroadcastReceiver receiver) {
            NullChecks.checkNotNull(receiver);
            return new GeofenceBroadcastReceiverComponentImpl(component, receiver);
        }

        private GeofenceBroadcastReceiverComponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * This has the same shape as the geofence factory. The service must be non-null, and the
     * component is always bound to the application component that owns this factory.
     */
    private static final class PushNotificationIntentServiceComponentFactory implements PushNotificationIntentServiceComponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public PushNotificationIntentServiceComponent create(final PushNotificationIntentService service) {
            NullChecks.checkNotNull(service);
            return new PushNotificationIntentServiceComponentImpl(component, service);
        }

        private PushNotificationIntentServiceComponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class NHLFirebaseMessagingServiceComponentFactory implements NHLFirebaseMessagingServiceComponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public NHLFirebaseMessagingServiceComponent create(final NHLFirebaseMessagingService service) {
            NullChecks.checkNotNull(service);
            return new NHLFirebaseMessagingServiceComponentImpl(component, service);
        }

        private NHLFirebaseMessagingServiceComponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Fragment factories bind each fragment instance to a new subcomponent that shares the
     * application component.
     */
    private static final class WhatsNewFragmentSubcomponentFactory implements FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent create(
                final WhatsNewFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new WhatsNewFragmentSubcomponentImpl(component, fragment);
        }

        private WhatsNewFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class WebViewFragmentSubcomponentFactory implements FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent create(
                final WebViewFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new WebViewFragmentSubcomponentImpl(component, fragment);
        }

        private WebViewFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class WebIntegrationFragmentSubcomponentFactory implements FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent create(
                final WebIntegrationFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new WebIntegrationFragmentSubcomponentImpl(component, fragment);
        }

        private WebIntegrationFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class WchScheduleListChildFragmentSubcomponentFactory implements FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent create(
                final WchScheduleListChildFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new WchScheduleListChildFragmentSubcomponentImpl(component, fragment);
        }

        private WchScheduleListChildFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class WchPageVideoMediaFragmentSubcomponentFactory implements FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent create(
                final WchPageVideoMediaFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new WchPageVideoMediaFragmentSubcomponentImpl(component, fragment);
        }

        private WchPageVideoMediaFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class WchPageNewsMediaFragmentSubcomponentFactory implements FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent create(
                final WchPageNewsMediaFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new WchPageNewsMediaFragmentSubcomponentImpl(component, fragment);
        }

        private WchPageNewsMediaFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class WchMoreFragmentSubcomponentFactory implements FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent create(
                final WchMoreFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new WchMoreFragmentSubcomponentImpl(component, fragment);
        }

        private WchMoreFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    private static final class VideoPlayerFragmentSubcomponentFactory implements FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        @Override
        public FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent create(
                final VideoPlayerFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new VideoPlayerFragmentSubcomponentImpl(component, fragment);
        }

        private VideoPlayerFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * This factory has only a constructor that stores the application component.
     */
    private static final class VideoPlayerSettingsDialogFragmentSubcomponentFactory implements FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl component;

        private VideoPlayerSettingsDialogFragmentSubcomponentFactory(
                final ApplicationComponentImpl component) {
            this.component = component;
        }
    }
}
