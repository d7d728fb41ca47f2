package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.fentatia.player.exo.ExoEngineFactoryProvider;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.helpers.MediaUrlHelperFactory;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoaderFactory;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.mediaflow.MediaFlowHelperFactory;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.media.video.tracking.VideoTrackerFactory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.core.application.AppLifecycleState;
import com.obdezo.gc1112.free.core.application.AppLifecycleStateFactory;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivityMembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListenerFactory;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivityMembersInjector;
import com.obdezo.gc1112.free.termsofservice.TermsOfServiceBasicActivity;
import com.obdezo.gc1112.free.ticketmaster.view.PresenceSdkHostActivity;
import com.obdezo.gc1112.free.ticketmaster.view.PresenceSdkHostActivityMembersInjector;
import com.obdezo.gc1112.free.video.presenters.VodPlayerPresenter;
import com.obdezo.gc1112.free.video.presenters.VodPlayerPresenterFactory;
import com.obdezo.gc1112.free.video.viewcontrollers.VideoFactoryModule;
import com.obdezo.gc1112.free.video.viewcontrollers.VideoFactoryProvider;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivityMembersInjector;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoBrowsingInteractor;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoBrowsingInteractorFactory;

import javax.inject.Provider;
import unnamed.AccountStateManager;
import unnamed.AnalyticsReporter;
import unnamed.AppUtilities;
import unnamed.CachedProviders;
import unnamed.CastMediaInfoFactory;
import unnamed.CastMediaInfoFactoryFactory;
import unnamed.CloseSignalSource;
import unnamed.ClosedCaptionManager;
import unnamed.ConfigPresenter;
import unnamed.ConfigPresenterFactory;
import unnamed.ContentLoader;
import unnamed.ContentLoaderFactory;
import unnamed.DeepLinkRouter;
import unnamed.DeviceType;
import unnamed.EditorialNavigator;
import unnamed.EngagementTracker;
import unnamed.InstanceProviders;
import unnamed.KeysInteractor;
import unnamed.NavigationController;
import unnamed.PlaybackScheduler;
import unnamed.PlaybackSchedulerFactory;
import unnamed.PlaybackSessionManager;
import unnamed.PlaybackSessionRepository;
import unnamed.PlaybackSessionStore;
import unnamed.PlaybackStateNotifier;
import unnamed.PlaybackTracker;
import unnamed.PlaybackTrackerFactory;
import unnamed.ScheduleRepository;
import unnamed.ScopedProviders;
import unnamed.TeamColorProvider;
import unnamed.TicketAccountManager;

/**
 * Holds one subcomponent class per activity type. Each builds its own local provider graph in
 * initialize and then fills the activity's fields in inject. Dependencies shared across the app
 * are read through static getters on ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {

    /**
     * Wires a WebViewActivity. It gets the base activity members, the schedule-activity members
     * and a ClubListManager.
     */
    private static final class WebViewActivitySubcomponentImpl
        implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<ConfigPresenter> configPresenter;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<ContentLoader> loader;

        /**
         * The component is stored before initialize runs, because initialize reads this.component
         * on every line and would fail if the two steps were swapped.
         */
        private WebViewActivitySubcomponentImpl(ApplicationComponentImpl component, WebViewActivity webViewActivity) {
            this.component = component;

            this.initialize(webViewActivity);
        }

        /**
         * The webViewActivity argument is not read here; only the shared component feeds this
         * graph.
         */
        private void initialize(WebViewActivity webViewActivity) {
            // This must be assigned before mediaFlow is built, because the factory call below
            // receives the field's current value; moving it later would hand the factory null.
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkConfigProvider(component));

            // mediaFlow has to exist before mediaLoading is created, for the same reason: each
            // factory call captures the provider object held at that moment.
            mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getApplicationProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRepositoryProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getNetworkMonitorProvider(component), calvetraMediaFramework);

            // mediaLoading is stored in a field of this subcomponent, so whatever reuse
            // ScopedProviders.scoped gives lasts only as long as this WebViewActivity's
            // subcomponent, not across activities.
            mediaLoading = ScopedProviders.scoped(MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.getStringProvider(component)));

            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));

            // This depends on mediaLoading and liveNowHelper, so it must stay after both
            // assignments. It is the only application-level presenter built locally rather than
            // taken from the component.
            livenowPresenter = ScopedProviders.scoped(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowRepositoryProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getPlaybackStateNotifierProvider(component), ApplicationComponentImpl.getEngagementTrackerProvider(component)));

            configPresenter = CachedProviders.cached(ConfigPresenterFactory.create(ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getConfigResourceManagerProvider(component)));

            loader = CachedProviders.cached(ContentLoaderFactory.create());
        }

        /**
         * The base ActivityMembersInjector fields are set first, then the
         * ScheduleActivityMembersInjector fields, then the fields specific to WebViewActivity.
         * Keep new injections inside their group so that order holds.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            ActivityMembersInjector.injectLiveNowPresenter(instance, livenowPresenter.get());

            ActivityMembersInjector.injectAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjector(this.component));

            ActivityMembersInjector.injectUser(instance, (User) ApplicationComponentImpl.getUserProvider(this.component).get());

            ActivityMembersInjector.injectScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(this.component).get());

            ActivityMembersInjector.injectTrackingManager(instance, (TrackingManager) ApplicationComponentImpl.getTrackingManagerProvider(this.component).get());

            ActivityMembersInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.getAnalyticsReporterProvider(this.component).get());

            ActivityMembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());

            ActivityMembersInjector.injectConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(this.component).get());

            ActivityMembersInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());

            // This is a method call on the component rather than a provider lookup, so it runs
            // once for every injection.
            ActivityMembersInjector.injectChromecastBridge(instance, this.component.provideChromecastBridge());

            ActivityMembersInjector.injectCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(this.component).get());

            // Unlike the other fields, this one gets a lazy wrapper around the provider instead of
            // a value taken now. The notifier is therefore not requested until the activity first
            // asks for it.
            ActivityMembersInjector.injectPlaybackStateNotifier(instance, ScopedProviders.lazy(ApplicationComponentImpl.getPlaybackStateNotifierProvider(this.component)));

            ActivityMembersInjector.injectStringProvider(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(this.component).get());

            ActivityMembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(this.component).get());

            ActivityMembersInjector.injectCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());

            ActivityMembersInjector.injectAppUtilities(instance, (AppUtilities) ApplicationComponentImpl.getUtilProvider(this.component).get());

            ScheduleActivityMembersInjector.injectNavigationController(instance, (NavigationController) ApplicationComponentImpl.getNavigationControllerProvider(this.component).get());

            ScheduleActivityMembersInjector.injectEngagementTracker(instance, (EngagementTracker) ApplicationComponentImpl.getEngagementTrackerProvider(this.component).get());

            ScheduleActivityMembersInjector.injectDeepLinkRouter(instance, (DeepLinkRouter) ApplicationComponentImpl.getDeepLinkRouterProvider(this.component).get());

            ScheduleActivityMembersInjector.injectAccountStateManager(instance, (AccountStateManager) ApplicationComponentImpl.getAccountStateManagerProvider(this.component).get());

            ScheduleActivityMembersInjector.injectTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(this.component).get());

            // configPresenter and loader come from this subcomponent's cached providers, not from
            // the application component.
            ScheduleActivityMembersInjector.injectConfigPresenter(instance, configPresenter.get());

            ScheduleActivityMembersInjector.injectContentLoader(instance, loader.get());

            WebViewActivityMembersInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(this.component).get());
            // The same instance is returned so that callers can chain calls. The method has no
            // effect other than setting fields.
            return instance;
        }

        /**
         * This is the entry point required by the subcomponent interface. The returned instance is
         * discarded.
         */
        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        private final ApplicationComponentImpl component;
    }

    /**
     * Wires a VodPlayerActivity. In addition to the base activity members, it builds a full
     * playback graph: presenter, trackers, URL helper, browsing interactor, cast info and
     * ExoPlayer engine factory.
     */
    private static final class VodPlayerActivitySubcomponentImpl
        implements ActivityBindingModule_VodPlayerActivity.VodPlayerActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<PlaybackTracker> playbackTracker;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<MediaUrlHelper> mediaHelper;

        private Provider<PlaybackScheduler> scheduler;

        private Provider<VideoBrowsingInteractor> browsingInteractor;

        private Provider<CastMediaInfoFactory> playerHelper;

        private Provider<VodPlayerActivity> activityProvider;

        private Provider<ExoPlaybackEngine.Factory> exoEngine;

        private Provider<VodPlayerPresenter> vodPresenter;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<ContentLoader> loader;

        private Provider<VideoTracker> videoTracker;

        private final VodPlayerActivitySubcomponentImpl self = this;

        private VodPlayerActivitySubcomponentImpl(ApplicationComponentImpl component, VodPlayerActivity vodPlayerActivity) {
            this.component = component;

            this.initialize(vodPlayerActivity);
        }

        /**
         * Order matters throughout. Each provider passed to a factory must already be assigned, so
         * activityProvider, playbackTracker, videoTracker, mediaHelper, scheduler,
         * browsingInteractor, playerHelper and exoEngine must all be set before vodPresenter.
         */
        private void initialize(VodPlayerActivity vodPlayerActivity) {
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkConfigProvider(component));

            mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getApplicationProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRepositoryProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getNetworkMonitorProvider(component), calvetraMediaFramework);

            mediaLoading = ScopedProviders.scoped(MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.getStringProvider(component)));

            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));

            livenowPresenter = ScopedProviders.scoped(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowRepositoryProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getPlaybackStateNotifierProvider(component), ApplicationComponentImpl.getEngagementTrackerProvider(component)));

            // This is the only place the activity argument is used. It lets the presenter depend
            // on the very activity being injected.
            activityProvider = InstanceProviders.of(vodPlayerActivity);

            playbackTracker = ScopedProviders.scoped(PlaybackTrackerFactory.create(ApplicationComponentImpl.getTrackingManagerProvider(component), ApplicationComponentImpl.getAnalyticsReporterProvider(component), ApplicationComponentImpl.getAdStateProvider(component)));

            videoTracker = VideoTrackerFactory.create(ApplicationComponentImpl.getApplicationProvider(component), ApplicationComponentImpl.getStringProvider(component));

            mediaHelper = ScopedProviders.scoped(MediaUrlHelperFactory.create(ApplicationComponentImpl.getPreferencesProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getUserProvider(component)));

            // The browsing interactor below takes this scheduler, so the scheduler must be
            // assigned first.
            scheduler = ScopedProviders.scoped(PlaybackSchedulerFactory.create());

            // scheduler is passed as a provider, not a value, so the interactor obtains it through
            // the scoped wrapper created just above.
            browsingInteractor = CachedProviders.cached(VideoBrowsingInteractorFactory.create(ApplicationComponentImpl.getVodRepositoryProvider(component), ApplicationComponentImpl.getStringProvider(component), scheduler, ApplicationComponentImpl.getUserProvider(component)));

            playerHelper = CastMediaInfoFactoryFactory.create(ApplicationComponentImpl.getBrowsingProvider(component), ApplicationComponentImpl.getStringProvider(component));

            exoEngine = ExoEngineFactoryProvider.create(ApplicationComponentImpl.getApplicationProvider(component), ApplicationComponentImpl.getStreamProvider(component), ApplicationComponentImpl.getPlayerConfigProvider(component), ApplicationComponentImpl.getDrmProvider(component));

            // activityProvider is passed as a raw Provider to fit the factory's parameter type.
            // This factory takes seventeen arguments, and their order must match the factory's
            // create signature exactly, because several of them share the Provider type and a swap
            // would not always fail to compile.
            vodPresenter = ScopedProviders.scoped(VodPlayerPresenterFactory.create((Provider) activityProvider, ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getVodRepositoryProvider(component), playbackTracker, videoTracker, ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getNetworkMonitorProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getAdSettingsProvider(component), ApplicationComponentImpl.getVideoSettingsProvider(component), mediaHelper, ApplicationComponentImpl.getClosedCaptionManagerProvider(component), browsingInteractor, ApplicationComponentImpl.getEngagementTrackerProvider(component), ApplicationComponentImpl.getCloseSignalSourceProvider(component), playerHelper, exoEngine));

            loader = CachedProviders.cached(ContentLoaderFactory.create());
        }

        /**
         * Base activity members come first, then the fields specific to VodPlayerActivity. The
         * presenter is fetched here, so the whole vodPresenter graph is resolved during injection.
         */
        private VodPlayerActivity injectVodPlayerActivity(VodPlayerActivity instance) {
            ActivityMembersInjector.injectLiveNowPresenter(instance, livenowPresenter.get());

            ActivityMembersInjector.injectAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjector(this.component));

            ActivityMembersInjector.injectUser(instance, (User) ApplicationComponentImpl.getUserProvider(this.component).get());

            ActivityMembersInjector.injectScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(this.component).get());

            ActivityMembersInjector.injectTrackingManager(instance, (TrackingManager) ApplicationComponentImpl.getTrackingManagerProvider(this.component).get());

            ActivityMembersInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.getAnalyticsReporterProvider(this.component).get());

            ActivityMembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());

            ActivityMembersInjector.injectConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(this.component).get());

            ActivityMembersInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());

            ActivityMembersInjector.injectChromecastBridge(instance, this.component.provideChromecastBridge());

            ActivityMembersInjector.injectCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(this.component).get());

            ActivityMembersInjector.injectPlaybackStateNotifier(instance, ScopedProviders.lazy(ApplicationComponentImpl.getPlaybackStateNotifierProvider(this.component)));

            ActivityMembersInjector.injectStringProvider(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(this.component).get());

            ActivityMembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(this.component).get());

            ActivityMembersInjector.injectCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());

            ActivityMembersInjector.injectAppUtilities(instance, (AppUtilities) ApplicationComponentImpl.getUtilProvider(this.component).get());

            VodPlayerActivityMembersInjector.injectPresenter(instance, vodPresenter.get());

            VodPlayerActivityMembersInjector.injectSelfComponent(instance, ApplicationComponentImpl.getSelfComponent(this.component));

            VodPlayerActivityMembersInjector.injectEditorialNavigator(instance, (EditorialNavigator) ApplicationComponentImpl.getEditorialNavigatorProvider(this.component).get());

            // The Chromecast bridge is requested a second time, for the VodPlayer-level field.
            // Whether both fields hold the same object depends on provideChromecastBridge.
            VodPlayerActivityMembersInjector.injectChromecastBridge(instance, this.component.provideChromecastBridge());

            VodPlayerActivityMembersInjector.injectClosedCaptionManager(instance, (ClosedCaptionManager) ApplicationComponentImpl.getClosedCaptionManagerProvider(this.component).get());

            // A new video factory is produced on every injection. It is typed as Object here, so
            // the member injector must accept that type.
            VodPlayerActivityMembersInjector.injectVideoFactory(instance, createVideoFactory());

            // Every call builds a new PlaybackSessionManager, which wraps a new
            // PlaybackSessionRepository, which wraps a new PlaybackSessionStore. Nothing in this
            // chain is cached between injections.
            VodPlayerActivityMembersInjector.injectPlaybackSessionManager(instance, createAdapterFactory());

            VodPlayerActivityMembersInjector.injectContentLoader(instance, loader.get());

            return instance;
        }

        private Object createVideoFactory() {
            return VideoFactoryProvider.provide(VideoFactoryModule.create());
        }

        /**
         * The name does not match what the method does: it returns a repository built on a fresh
         * store.
         */
        private PlaybackSessionRepository createProvider() {
            return new PlaybackSessionRepository(createModule());
        }

        /**
         * The store is the only link in this chain that reaches the application component, through
         * its session provider.
         */
        private PlaybackSessionStore createModule() {
            return new PlaybackSessionStore(ApplicationComponentImpl.getSessionProvider(component));
        }

        /**
         * Assembles the chain store, then repository, then manager. Callers receive a separate
         * instance on each call.
         */
        private PlaybackSessionManager createAdapterFactory() {
            return new PlaybackSessionManager(createProvider());
        }

        @Override
        public void inject(VodPlayerActivity activity) {
            injectVodPlayerActivity(activity);
        }

        private final ApplicationComponentImpl component;
    }

    /**
     * Wires a VideoPlayerActivity. It gets the base activity members and player fields: close
     * signal, app lifecycle state, playback state notifier and a session manager.
     */
    private static final class VideoPlayerActivitySubcomponentImpl
        implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<AppLifecycleState> applicationHelper;

        private final VideoPlayerActivitySubcomponentImpl self = this;

        private VideoPlayerActivitySubcomponentImpl(ApplicationComponentImpl component, VideoPlayerActivity videoPlayerActivity) {
            this.component = component;

            this.initialize(videoPlayerActivity);
        }

        private void initialize(VideoPlayerActivity videoPlayerActivity) {
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkConfigProvider(component));

            mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getApplicationProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRepositoryProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getNetworkMonitorProvider(component), calvetraMediaFramework);

            mediaLoading = ScopedProviders.scoped(MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.getStringProvider(component)));

            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));

            livenowPresenter = ScopedProviders.scoped(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowRepositoryProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getPlaybackStateNotifierProvider(component), ApplicationComponentImpl.getEngagementTrackerProvider(component)));

            // This provider is cached per subcomponent. It is built from the application provider
            // alone.
            applicationHelper = CachedProviders.cached(AppLifecycleStateFactory.create(ApplicationComponentImpl.getApplicationProvider(component)));
        }

        private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
            ActivityMembersInjector.injectLiveNowPresenter(instance, livenowPresenter.get());

            ActivityMembersInjector.injectAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjector(this.component));

            ActivityMembersInjector.injectUser(instance, (User) ApplicationComponentImpl.getUserProvider(this.component).get());

            ActivityMembersInjector.injectScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(this.component).get());

            ActivityMembersInjector.injectTrackingManager(instance, (TrackingManager) ApplicationComponentImpl.getTrackingManagerProvider(this.component).get());

            ActivityMembersInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.getAnalyticsReporterProvider(this.component).get());

            ActivityMembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());

            ActivityMembersInjector.injectConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(this.component).get());

            ActivityMembersInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());

            ActivityMembersInjector.injectChromecastBridge(instance, this.component.provideChromecastBridge());

            ActivityMembersInjector.injectCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(this.component).get());

            ActivityMembersInjector.injectPlaybackStateNotifier(instance, ScopedProviders.lazy(ApplicationComponentImpl.getPlaybackStateNotifierProvider(this.component)));

            ActivityMembersInjector.injectStringProvider(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(this.component).get());

            ActivityMembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(this.component).get());

            ActivityMembersInjector.injectCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());

            ActivityMembersInjector.injectAppUtilities(instance, (AppUtilities) ApplicationComponentImpl.getUtilProvider(this.component).get());

            // CloseSignalSource is injected twice, once for the base field and once for the
            // VideoPlayer field. Each call is a separate get() on the same provider.
            VideoPlayerActivityMembersInjector.injectCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());

            VideoPlayerActivityMembersInjector.injectAppLifecycleState(instance, applicationHelper.get());

            // Here the notifier is fetched immediately, whereas the base field above receives a
            // lazy wrapper. The two fields differ in when the notifier is first requested.
            VideoPlayerActivityMembersInjector.injectPlaybackStateNotifier(instance, (PlaybackStateNotifier) ApplicationComponentImpl.getPlaybackStateNotifierProvider(this.component).get());

            // This gives the same kind of fresh store, repository and manager chain as in the
            // VodPlayer subcomponent, built from this subcomponent's own helper methods.
            VideoPlayerActivityMembersInjector.injectPlaybackSessionManager(instance, createAdapterFactory());

            return instance;
        }

        private PlaybackSessionRepository createProvider() {
            return new PlaybackSessionRepository(createModule());
        }

        private PlaybackSessionStore createModule() {
            return new PlaybackSessionStore(ApplicationComponentImpl.getSessionProvider(component));
        }

        /**
         * A new chain is built on every call; no instance is shared with other activities.
         */
        private PlaybackSessionManager createAdapterFactory() {
            return new PlaybackSessionManager(createProvider());
        }

        @Override
        public void inject(VideoPlayerActivity activity) {
            injectVideoPlayerActivity(activity);
        }

        private final ApplicationComponentImpl component;
    }

    /**
     * Wires a PresenceSdkHostActivity. It gets the base activity members plus strings, ticket
     * account, config and team colors.
     */
    private static final class PresenceSdkHostActivitySubcomponentImpl
        implements ActivityBindingModule_TicketMasterHostActivity.PresenceSdkHostActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<BannerDismissListener> livenowPresenter;

        private final PresenceSdkHostActivitySubcomponentImpl self = this;

        private PresenceSdkHostActivitySubcomponentImpl(ApplicationComponentImpl component, PresenceSdkHostActivity presenceSdkHostActivity) {
            this.component = component;

            this.initialize(presenceSdkHostActivity);
        }

        /**
         * Only the live-now presenter chain is built locally. The activity argument is not read.
         */
        private void initialize(PresenceSdkHostActivity presenceSdkHostActivity) {
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkConfigProvider(component));

            mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getApplicationProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRepositoryProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getNetworkMonitorProvider(component), calvetraMediaFramework);

            mediaLoading = ScopedProviders.scoped(MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.getStringProvider(component)));

            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));

            livenowPresenter = ScopedProviders.scoped(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowRepositoryProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getPlaybackStateNotifierProvider(component), ApplicationComponentImpl.getEngagementTrackerProvider(component)));
        }

        private PresenceSdkHostActivity injectPresenceSdkHostActivity(PresenceSdkHostActivity instance) {
            ActivityMembersInjector.injectLiveNowPresenter(instance, livenowPresenter.get());

            ActivityMembersInjector.injectAndroidInjector(instance, ApplicationComponentImpl.getDispatchingAndroidInjector(this.component));

            ActivityMembersInjector.injectUser(instance, (User) ApplicationComponentImpl.getUserProvider(this.component).get());

            ActivityMembersInjector.injectScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(this.component).get());

            ActivityMembersInjector.injectTrackingManager(instance, (TrackingManager) ApplicationComponentImpl.getTrackingManagerProvider(this.component).get());

            ActivityMembersInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.getAnalyticsReporterProvider(this.component).get());

            ActivityMembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());

            ActivityMembersInjector.injectConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(this.component).get());

            ActivityMembersInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());

            ActivityMembersInjector.injectChromecastBridge(instance, this.component.provideChromecastBridge());

            ActivityMembersInjector.injectCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(this.component).get());

            ActivityMembersInjector.injectPlaybackStateNotifier(instance, ScopedProviders.lazy(ApplicationComponentImpl.getPlaybackStateNotifierProvider(this.component)));

            ActivityMembersInjector.injectStringProvider(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(this.component).get());

            ActivityMembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(this.component).get());

            ActivityMembersInjector.injectCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());

            ActivityMembersInjector.injectAppUtilities(instance, (AppUtilities) ApplicationComponentImpl.getUtilProvider(this.component).get());

            // StringProvider and ConfigManager are set again at this level. Each is a separate
            // get() on the same provider as the base field.
            PresenceSdkHostActivityMembersInjector.injectStringProvider(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(this.component).get());

            PresenceSdkHostActivityMembersInjector.injectTicketAccountManager(instance, (TicketAccountManager) ApplicationComponentImpl.getTicketAccountManagerProvider(this.component).get());

            PresenceSdkHostActivityMembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());

            PresenceSdkHostActivityMembersInjector.injectTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(this.component).get());

            return instance;
        }

        @Override
        public void inject(PresenceSdkHostActivity activity) {
            injectPresenceSdkHostActivity(activity);
        }

        private final ApplicationComponentImpl component;
    }

    /**
     * Builds the same live-now, config presenter and content loader providers as the
     * WebViewActivity subcomponent, in the same dependency order.
     */
    private static final class TermsOfServiceBasicActivitySubcomponentImpl
        implements ActivityBindingModule_TermsOfServiceBasicActivity.TermsOfServiceBasicActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<ConfigPresenter> configPresenter;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<ContentLoader> loader;

        private final TermsOfServiceBasicActivitySubcomponentImpl self = this;

        private TermsOfServiceBasicActivitySubcomponentImpl(ApplicationComponentImpl component,
            TermsOfServiceBasicActivity termsOfServiceBasicActivity) {
            this.component = component;

            this.initialize(termsOfServiceBasicActivity);
        }

        /**
         * calvetraMediaFramework, mediaFlow, mediaLoading, liveNowHelper and then livenowPresenter
         * must stay in this order, because each factory captures the provider fields already
         * assigned.
         */
        private void initialize(TermsOfServiceBasicActivity termsOfServiceBasicActivity) {
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkConfigProvider(component));

            mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getApplicationProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRepositoryProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getNetworkMonitorProvider(component), calvetraMediaFramework);

            mediaLoading = ScopedProviders.scoped(MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.getStringProvider(component)));

            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));

            livenowPresenter = ScopedProviders.scoped(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowRepositoryProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getPlaybackStateNotifierProvider(component), ApplicationComponentImpl.getEngagementTrackerProvider(component)));

            configPresenter = CachedProviders.cached(ConfigPresenterFactory.create(ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getConfigResourceManagerProvider(component)));

            loader = CachedProviders.cached(ContentLoaderFactory.create());
        }

        private final ApplicationComponentImpl component;
    }
}
