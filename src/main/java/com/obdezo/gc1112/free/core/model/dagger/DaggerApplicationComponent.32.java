package com.obdezo.gc1112.free.core.model.dagger;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.mediaflow.MediaFlowHelper_Factory;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoader_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.tracking.Tracker;
import com.obdezo.gc1112.free.arena.ArenaActivity;
import com.obdezo.gc1112.free.arena.wrappers.header.HeaderWrapper;
import com.obdezo.gc1112.free.arena.wrappers.lineup.LineupWrapper;
import com.obdezo.gc1112.free.arena.wrappers.media.MediaWrapper;
import com.obdezo.gc1112.free.arena.wrappers.score.ScoreWrapper;
import com.obdezo.gc1112.free.arena.wrappers.stats.StatsWrapper;
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity;
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivityMembersInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubInsiderWebViewActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivityMembersInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ContentActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivityMembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener_Factory;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivityMembersInjector;

import javax.inject.Provider;
import unnamed.AdLoader;
import unnamed.ActivityTracker;
import unnamed.ArenaInfo;
import unnamed.ArenaModel;
import unnamed.ArenaPlayback;
import unnamed.ArenaPresenter;
import unnamed.ArenaView;
import unnamed.BannerPresenter;
import unnamed.BannerPresenterFactory;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.DensityProvider;
import unnamed.DeviceType;
import unnamed.FavoriteTeamTracker;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;
import unnamed.LazyProviders;
import unnamed.NavigationHelper;
import unnamed.PresenterFactory;
import unnamed.PreferenceHelper;
import unnamed.ScheduleRepository;
import unnamed.ScopedProviders;
import unnamed.SessionHelper;
import unnamed.TeamColorProvider;

// Nested subcomponent implementations of the Dagger-generated application component: each one
// injects its activity with the bindings it needs.
public final class DaggerApplicationComponent {
    /**
     * This subcomponent holds the provider graph for the arena screen: media framework and loader,
     * live-now helper, banner presenters, and the header, score, lineup, stats, media, playback
     * and info wrappers.
     */
    private static final class ArenaActivitySubcomponentImpl implements ActivityBindingModule_ArenaActivity.ArenaActivitySubcomponent {
        private Provider<ArenaActivity> arenaActivityProvider;

        private Provider<ArenaView> arenaViewProvider;

        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

        private Provider<MediaLoader> mediaLoaderProvider;

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> liveNowPresenterProvider;

        private Provider<ArenaPresenter> arenaPresenterProvider;

        private Provider<NavigationHelper> presenterProvider;

        private Provider<BannerPresenter> provider;

        private Provider<ArenaModel> arenaModelProvider;

        private Provider<HeaderWrapper> arenaHeaderProvider;

        private Provider<ScoreWrapper> arenaScoreProvider;

        private Provider<LineupWrapper> arenaLineupProvider;

        private Provider<StatsWrapper> arenaStatsProvider;

        private Provider<MediaWrapper> arenaMediaProvider;

        private Provider<ArenaPlayback> arenaPlaybackProvider;

        private Provider<ArenaInfo> arenaInfoProvider;

        private final ArenaActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        private ArenaActivitySubcomponentImpl(ApplicationComponentImpl component, ArenaActivity arenaActivityParam) {
            this.component = component;
            // initialize must run before inject is called, because the injection methods call
            // get() on the provider fields it assigns.
            initialize(arenaActivityParam);
        }
    }

    /**
     * This subcomponent injects the Chromecast expanded controller. It keeps no provider fields
     * and builds nothing on construction.
     */
    private static final class ChromecastExpandedControllerActivitySubcomponentImpl implements ActivityBindingModule_ChromecastExpandedControllerActivity.ChromecastExpandedControllerActivitySubcomponent {
        private final ChromecastExpandedControllerActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        /**
         * The activity instance passed in is not stored. It is only bound when inject is later
         * called with the activity.
         */
        private ChromecastExpandedControllerActivitySubcomponentImpl(ApplicationComponentImpl component, ChromecastExpandedControllerActivity chromecastExpandedControllerActivityParam) {
            this.component = component;
        }

        /**
         * Only two members are set here: the Chromecast bridge and the expanded-controller
         * dependency. This activity receives none of the shared activity or content-activity
         * bindings that the other subcomponents apply.
         */
        private ChromecastExpandedControllerActivity injectChromecastExpandedControllerActivity(ChromecastExpandedControllerActivity chromecastExpandedControllerActivity) {
            ChromecastExpandedControllerActivityMembersInjector.injectChromecastBridge(chromecastExpandedControllerActivity, this.component.provideChromecastBridge());
            // The expanded-controller dependency is fetched through a static accessor on the
            // component, not through a provider field of this subcomponent.
            ChromecastExpandedControllerActivityMembersInjector.injectExpandedControllerDependency(chromecastExpandedControllerActivity, ApplicationComponentImpl.getExpandedControllerDependency(this.component));
            return chromecastExpandedControllerActivity;
        }

        @Override
        public void inject(ChromecastExpandedControllerActivity instance) {
            injectChromecastExpandedControllerActivity(instance);
        }
    }

    /**
     * This subcomponent injects the club insider web view activity. It builds its own media and
     * banner provider chain in initialize and takes everything else from the application
     * component.
     */
    private static final class ClubInsiderWebViewActivitySubcomponentImpl implements ActivityBindingModule_ClubInsiderWebViewActivity.ClubInsiderWebViewActivitySubcomponent {
        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaLoader> mediaLoaderProvider;

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> liveNowPresenterProvider;

        private Provider<NavigationHelper> presenterProvider;

        private Provider<BannerPresenter> provider;

        private final ClubInsiderWebViewActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        private ClubInsiderWebViewActivitySubcomponentImpl(ApplicationComponentImpl component, ClubInsiderWebViewActivity clubInsiderWebViewActivityParam) {
            this.component = component;
            // Every provider field is filled here in the constructor, before inject can be
            // reached. Any get() on a field that is still unassigned would throw
            // NullPointerException.
            initialize(clubInsiderWebViewActivityParam);
        }

        /**
         * The media framework, media flow helper and media loader form a chain, with each step
         * consuming the provider built before it. The banner dismiss listener then consumes the
         * loader and the live-now helper.
         */
        private void initialize(ClubInsiderWebViewActivity clubInsiderWebViewActivityParam) {
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(this.component), ApplicationComponentImpl.getMediaFrameworkSettingsProvider(this.component));
            // The MediaFlowHelper factory is built and stored in mediaFlowHelperProvider inside
            // the MediaLoader argument list. It takes mediaFrameworkProvider from the line above,
            // so the two lines must stay in this order. A factory keeps the provider references it
            // is given when it is created, so a field passed before it is assigned stays null
            // inside that factory.
            this.mediaLoaderProvider = LazyProviders.provider(MediaLoader_Factory.create(this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(ApplicationComponentImpl.getMediaFlowSourceProvider(this.component), ApplicationComponentImpl.getUserProvider(this.component), ApplicationComponentImpl.getMediaFlowSettingsProvider(this.component), ApplicationComponentImpl.getStringProviderProvider(this.component), ApplicationComponentImpl.getMediaFlowStateProvider(this.component), this.mediaFrameworkProvider), ApplicationComponentImpl.getStringProviderProvider(this.component)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(this.component));
            // This must come after mediaLoaderProvider and liveNowHelperProvider are assigned,
            // because it takes both as inputs. Moving it higher would hand null providers to the
            // BannerDismissListener factory. The loader passed here is the same wrapped provider
            // held in the field, so the loader chain is not built a second time.
            this.liveNowPresenterProvider = LazyProviders.provider(BannerDismissListener_Factory.create(ApplicationComponentImpl.getUserProvider(this.component), ApplicationComponentImpl.getConfigManagerProvider(this.component), ApplicationComponentImpl.getLiveNowSourceProvider(this.component), this.mediaLoaderProvider, this.liveNowHelperProvider, ApplicationComponentImpl.getActivityServiceProvider(this.component), ApplicationComponentImpl.getConfigRepositoryProvider(this.component)));
            // The NavigationHelper provider is built from the config manager and config resource
            // manager providers of the application component.
            this.presenterProvider = ScopedProviders.provider(PresenterFactory.create(ApplicationComponentImpl.getConfigManagerProvider(this.component), ApplicationComponentImpl.getConfigResourceManagerProvider(this.component)));
            // BannerPresenterFactory.create takes no inputs, so this provider does not depend on
            // any other field and can be built in any order.
            this.provider = ScopedProviders.provider(BannerPresenterFactory.create());
        }

        private ClubInsiderWebViewActivity injectClubInsiderWebViewActivity(ClubInsiderWebViewActivity clubInsiderWebViewActivity) {
            // The banner dismiss listener is taken from this subcomponent's own wrapped provider,
            // not from the application component. It is built from the media loader chain that
            // initialize set up.
            ActivityMembersInjector.injectBannerDismissListener(clubInsiderWebViewActivity, this.liveNowPresenterProvider.get());
            ActivityMembersInjector.injectDispatchingAndroidInjector(clubInsiderWebViewActivity, ApplicationComponentImpl.getDispatchingAndroidInjector(this.component));
            // Each binding from the application component is fetched with get() and cast to the
            // exact type the member injector expects. Changing a binding's type means updating the
            // cast as well.
            ActivityMembersInjector.injectUser(clubInsiderWebViewActivity, (User) ApplicationComponentImpl.getUserProvider(this.component).get());
            ActivityMembersInjector.injectScheduleRepository(clubInsiderWebViewActivity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(this.component).get());
            ActivityMembersInjector.injectTracker(clubInsiderWebViewActivity, (Tracker) ApplicationComponentImpl.getTrackerProvider(this.component).get());
            ActivityMembersInjector.injectPreferenceHelper(clubInsiderWebViewActivity, (PreferenceHelper) ApplicationComponentImpl.getPreferenceHelperProvider(this.component).get());
            ActivityMembersInjector.injectConfigManager(clubInsiderWebViewActivity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());
            ActivityMembersInjector.injectConfigResourceManager(clubInsiderWebViewActivity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(this.component).get());
            ActivityMembersInjector.injectDeviceType(clubInsiderWebViewActivity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());
            // The Chromecast bridge comes from a method call on the component on every injection,
            // not from a provider field. Whether each activity gets a shared or a fresh bridge
            // depends on what that method returns.
            ActivityMembersInjector.injectChromecastBridge(clubInsiderWebViewActivity, this.component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(clubInsiderWebViewActivity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(this.component).get());
            // The activity service goes in as a lazy handle rather than an instance, so it is only
            // obtained when the activity first asks for it. Every other dependency in this method
            // is resolved right away through get().
            ActivityMembersInjector.injectActivityService(clubInsiderWebViewActivity, LazyProviders.lazy(ApplicationComponentImpl.getActivityServiceProvider(this.component)));
            ActivityMembersInjector.injectStringProvider(clubInsiderWebViewActivity, (StringProvider) ApplicationComponentImpl.getStringProviderProvider(this.component).get());
            ActivityMembersInjector.injectKeysInteractor(clubInsiderWebViewActivity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(this.component).get());
            ActivityMembersInjector.injectCloseSignalSource(clubInsiderWebViewActivity, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());
            ActivityMembersInjector.injectSessionHelper(clubInsiderWebViewActivity, (SessionHelper) ApplicationComponentImpl.getSessionHelperProvider(this.component).get());
            ContentActivityMembersInjector.injectActivityTracker(clubInsiderWebViewActivity, (ActivityTracker) ApplicationComponentImpl.getActivityTrackerProvider(this.component).get());
            ContentActivityMembersInjector.injectConfigRepository(clubInsiderWebViewActivity, (ConfigRepository) ApplicationComponentImpl.getConfigRepositoryProvider(this.component).get());
            ContentActivityMembersInjector.injectDensityProvider(clubInsiderWebViewActivity, (DensityProvider) ApplicationComponentImpl.getDensityProviderProvider(this.component).get());
            ContentActivityMembersInjector.injectAdLoader(clubInsiderWebViewActivity, (AdLoader) ApplicationComponentImpl.getAdLoaderProvider(this.component).get());
            ContentActivityMembersInjector.injectTeamColorProvider(clubInsiderWebViewActivity, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProviderProvider(this.component).get());
            // The NavigationHelper comes from presenterProvider, which this subcomponent creates
            // in initialize. Each subcomponent instance therefore has its own provider, which is
            // not shared with other activities.
            ContentActivityMembersInjector.injectNavigationHelper(clubInsiderWebViewActivity, this.presenterProvider.get());
            // The banner presenter is likewise created from this subcomponent's own provider
            // field, which was built with no inputs from the application component.
            ContentActivityMembersInjector.injectBannerPresenter(clubInsiderWebViewActivity, this.provider.get());
            // The injectors run from the most general to the most specific: activity bindings
            // first, then content-activity bindings, then the web-view binding. Members for a new
            // subtype belong after the existing groups.
            WebViewActivityMembersInjector.injectClubListManager(clubInsiderWebViewActivity, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(this.component).get());
            return clubInsiderWebViewActivity;
        }

        @Override
        public void inject(ClubInsiderWebViewActivity instance) {
            injectClubInsiderWebViewActivity(instance);
        }
    }

    /**
     * This subcomponent injects the club list activity. It uses the same media and banner provider
     * chain as the other content activities, plus the club list manager.
     */
    private static final class ClubListActivitySubcomponentImpl implements ActivityBindingModule_ClubListActivity.ClubListActivitySubcomponent {
        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaLoader> mediaLoaderProvider;

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> liveNowPresenterProvider;

        private Provider<NavigationHelper> presenterProvider;

        private Provider<BannerPresenter> provider;

        private final ClubListActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        private ClubListActivitySubcomponentImpl(ApplicationComponentImpl component, ClubListActivity clubListActivityParam) {
            this.component = component;
            // The provider fields are assigned here. The injection method depends on them being
            // non-null when inject is called.
            initialize(clubListActivityParam);
        }

        /**
         * The provider chain here matches the club insider web view subcomponent: framework, then
         * flow helper, then loader, then the live-now helper and the banner dismiss listener built
         * on top of them.
         */
        private void initialize(ClubListActivity clubListActivityParam) {
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(this.component), ApplicationComponentImpl.getMediaFrameworkSettingsProvider(this.component));
            // The MediaFlowHelper factory is created and stored in mediaFlowHelperProvider as part
            // of the MediaLoader argument. It needs mediaFrameworkProvider from the line above to
            // be set first, because the factory keeps the provider references it receives when it
            // is created.
            this.mediaLoaderProvider = LazyProviders.provider(MediaLoader_Factory.create(this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(ApplicationComponentImpl.getMediaFlowSourceProvider(this.component), ApplicationComponentImpl.getUserProvider(this.component), ApplicationComponentImpl.getMediaFlowSettingsProvider(this.component), ApplicationComponentImpl.getStringProviderProvider(this.component), ApplicationComponentImpl.getMediaFlowStateProvider(this.component), this.mediaFrameworkProvider), ApplicationComponentImpl.getStringProviderProvider(this.component)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(this.component));
            // This depends on mediaLoaderProvider and liveNowHelperProvider already being assigned
            // above. Reordering these lines would pass null providers into the
            // BannerDismissListener factory.
            this.liveNowPresenterProvider = LazyProviders.provider(BannerDismissListener_Factory.create(ApplicationComponentImpl.getUserProvider(this.component), ApplicationComponentImpl.getConfigManagerProvider(this.component), ApplicationComponentImpl.getLiveNowSourceProvider(this.component), this.mediaLoaderProvider, this.liveNowHelperProvider, ApplicationComponentImpl.getActivityServiceProvider(this.component), ApplicationComponentImpl.getConfigRepositoryProvider(this.component)));
            this.presenterProvider = ScopedProviders.provider(PresenterFactory.create(ApplicationComponentImpl.getConfigManagerProvider(this.component), ApplicationComponentImpl.getConfigResourceManagerProvider(this.component)));
            this.provider = ScopedProviders.provider(BannerPresenterFactory.create());
        }

        private ClubListActivity injectClubListActivity(ClubListActivity clubListActivity) {
            ActivityMembersInjector.injectBannerDismissListener(clubListActivity, this.liveNowPresenterProvider.get());
            ActivityMembersInjector.injectDispatchingAndroidInjector(clubListActivity, ApplicationComponentImpl.getDispatchingAndroidInjector(this.component));
            ActivityMembersInjector.injectUser(clubListActivity, (User) ApplicationComponentImpl.getUserProvider(this.component).get());
            ActivityMembersInjector.injectScheduleRepository(clubListActivity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(this.component).get());
            ActivityMembersInjector.injectTracker(clubListActivity, (Tracker) ApplicationComponentImpl.getTrackerProvider(this.component).get());
            ActivityMembersInjector.injectPreferenceHelper(clubListActivity, (PreferenceHelper) ApplicationComponentImpl.getPreferenceHelperProvider(this.component).get());
            ActivityMembersInjector.injectConfigManager(clubListActivity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());
            ActivityMembersInjector.injectConfigResourceManager(clubListActivity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(this.component).get());
            ActivityMembersInjector.injectDeviceType(clubListActivity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());
            ActivityMembersInjector.injectChromecastBridge(clubListActivity, this.component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(clubListActivity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(this.component).get());
            // The activity service is wrapped as a lazy handle. Resolving it is put off until the
            // activity uses it, unlike the eager get() calls around it.
            ActivityMembersInjector.injectActivityService(clubListActivity, LazyProviders.lazy(ApplicationComponentImpl.getActivityServiceProvider(this.component)));
            ActivityMembersInjector.injectStringProvider(clubListActivity, (StringProvider) ApplicationComponentImpl.getStringProviderProvider(this.component).get());
            ActivityMembersInjector.injectKeysInteractor(clubListActivity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(this.component).get());
            ActivityMembersInjector.injectCloseSignalSource(clubListActivity, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());
            ActivityMembersInjector.injectSessionHelper(clubListActivity, (SessionHelper) ApplicationComponentImpl.getSessionHelperProvider(this.component).get());
            ContentActivityMembersInjector.injectActivityTracker(clubListActivity, (ActivityTracker) ApplicationComponentImpl.getActivityTrackerProvider(this.component).get());
            ContentActivityMembersInjector.injectConfigRepository(clubListActivity, (ConfigRepository) ApplicationComponentImpl.getConfigRepositoryProvider(this.component).get());
            ContentActivityMembersInjector.injectDensityProvider(clubListActivity, (DensityProvider) ApplicationComponentImpl.getDensityProviderProvider(this.component).get());
            ContentActivityMembersInjector.injectAdLoader(clubListActivity, (AdLoader) ApplicationComponentImpl.getAdLoaderProvider(this.component).get());
            ContentActivityMembersInjector.injectTeamColorProvider(clubListActivity, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProviderProvider(this.component).get());
            ContentActivityMembersInjector.injectNavigationHelper(clubListActivity, this.presenterProvider.get());
            ContentActivityMembersInjector.injectBannerPresenter(clubListActivity, this.provider.get());
            // The ClubList-specific injector runs last, after the shared activity and
            // content-activity bindings are in place. Here it adds only the club list manager.
            ClubListActivityMembersInjector.injectClubListManager(clubListActivity, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(this.component).get());
            return clubListActivity;
        }

        @Override
        public void inject(ClubListActivity instance) {
            injectClubListActivity(instance);
        }
    }

    /**
     * This subcomponent injects the club page activity. It uses the shared media and banner
     * provider chain and has no page-specific members.
     */
    private static final class ClubPageActivitySubcomponentImpl implements ActivityBindingModule_ClubPageActivity.ClubPageActivitySubcomponent {
        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaLoader> mediaLoaderProvider;

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> liveNowPresenterProvider;

        private Provider<NavigationHelper> presenterProvider;

        private Provider<BannerPresenter> provider;

        private final ClubPageActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        private ClubPageActivitySubcomponentImpl(ApplicationComponentImpl component, ClubPageActivity clubPageActivityParam) {
            this.component = component;
            // The provider fields are filled before inject can be called. The injection method
            // calls get() on several of them.
            initialize(clubPageActivityParam);
        }

        /**
         * The same provider chain as the other content-activity subcomponents is built here, in
         * dependency order.
         */
        private void initialize(ClubPageActivity clubPageActivityParam) {
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(this.component), ApplicationComponentImpl.getMediaFrameworkSettingsProvider(this.component));
            // The helper chain is built in the same order as the other activity subcomponents. The
            // framework provider must exist before MediaFlowHelper_Factory.create captures it, and
            // the nested assignment also stores the helper provider in its field.
            this.mediaLoaderProvider = LazyProviders.provider(MediaLoader_Factory.create(this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(ApplicationComponentImpl.getMediaFlowSourceProvider(this.component), ApplicationComponentImpl.getUserProvider(this.component), ApplicationComponentImpl.getMediaFlowSettingsProvider(this.component), ApplicationComponentImpl.getStringProviderProvider(this.component), ApplicationComponentImpl.getMediaFlowStateProvider(this.component), this.mediaFrameworkProvider), ApplicationComponentImpl.getStringProviderProvider(this.component)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(this.component));
            // This needs the loader and live-now helper providers from the two lines above. Keep
            // it after them so the factory does not capture nulls.
            this.liveNowPresenterProvider = LazyProviders.provider(BannerDismissListener_Factory.create(ApplicationComponentImpl.getUserProvider(this.component), ApplicationComponentImpl.getConfigManagerProvider(this.component), ApplicationComponentImpl.getLiveNowSourceProvider(this.component), this.mediaLoaderProvider, this.liveNowHelperProvider, ApplicationComponentImpl.getActivityServiceProvider(this.component), ApplicationComponentImpl.getConfigRepositoryProvider(this.component)));
            this.presenterProvider = ScopedProviders.provider(PresenterFactory.create(ApplicationComponentImpl.getConfigManagerProvider(this.component), ApplicationComponentImpl.getConfigResourceManagerProvider(this.component)));
            this.provider = ScopedProviders.provider(BannerPresenterFactory.create());
        }

        private ClubPageActivity injectClubPageActivity(ClubPageActivity clubPageActivity) {
            ActivityMembersInjector.injectBannerDismissListener(clubPageActivity, this.liveNowPresenterProvider.get());
            ActivityMembersInjector.injectDispatchingAndroidInjector(clubPageActivity, ApplicationComponentImpl.getDispatchingAndroidInjector(this.component));
            ActivityMembersInjector.injectUser(clubPageActivity, (User) ApplicationComponentImpl.getUserProvider(this.component).get());
            ActivityMembersInjector.injectScheduleRepository(clubPageActivity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(this.component).get());
            ActivityMembersInjector.injectTracker(clubPageActivity, (Tracker) ApplicationComponentImpl.getTrackerProvider(this.component).get());
            ActivityMembersInjector.injectPreferenceHelper(clubPageActivity, (PreferenceHelper) ApplicationComponentImpl.getPreferenceHelperProvider(this.component).get());
            ActivityMembersInjector.injectConfigManager(clubPageActivity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());
            ActivityMembersInjector.injectConfigResourceManager(clubPageActivity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(this.component).get());
            ActivityMembersInjector.injectDeviceType(clubPageActivity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());
            ActivityMembersInjector.injectChromecastBridge(clubPageActivity, this.component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(clubPageActivity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(this.component).get());
            // This is injected lazily, so the activity service is fetched from the component only
            // on first use.
            ActivityMembersInjector.injectActivityService(clubPageActivity, LazyProviders.lazy(ApplicationComponentImpl.getActivityServiceProvider(this.component)));
            ActivityMembersInjector.injectStringProvider(clubPageActivity, (StringProvider) ApplicationComponentImpl.getStringProviderProvider(this.component).get());
            ActivityMembersInjector.injectKeysInteractor(clubPageActivity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(this.component).get());
            ActivityMembersInjector.injectCloseSignalSource(clubPageActivity, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());
            ActivityMembersInjector.injectSessionHelper(clubPageActivity, (SessionHelper) ApplicationComponentImpl.getSessionHelperProvider(this.component).get());
            ContentActivityMembersInjector.injectActivityTracker(clubPageActivity, (ActivityTracker) ApplicationComponentImpl.getActivityTrackerProvider(this.component).get());
            ContentActivityMembersInjector.injectConfigRepository(clubPageActivity, (ConfigRepository) ApplicationComponentImpl.getConfigRepositoryProvider(this.component).get());
            ContentActivityMembersInjector.injectDensityProvider(clubPageActivity, (DensityProvider) ApplicationComponentImpl.getDensityProviderProvider(this.component).get());
            ContentActivityMembersInjector.injectAdLoader(clubPageActivity, (AdLoader) ApplicationComponentImpl.getAdLoaderProvider(this.component).get());
            ContentActivityMembersInjector.injectTeamColorProvider(clubPageActivity, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProviderProvider(this.component).get());
            ContentActivityMembersInjector.injectNavigationHelper(clubPageActivity, this.presenterProvider.get());
            ContentActivityMembersInjector.injectBannerPresenter(clubPageActivity, this.provider.get());
            // This activity gets no class-specific injector. Injection ends after the shared
            // activity and content-activity bindings.
            return clubPageActivity;
        }

        @Override
        public void inject(ClubPageActivity instance) {
            injectClubPageActivity(instance);
        }
    }

    /**
     * This subcomponent injects the club schedule activity. On top of the shared bindings it uses
     * a favorite team tracker provider held in a field of its own.
     */
    private static final class ClubScheduleActivitySubcomponentImpl implements ActivityBindingModule_ClubScheduleActivity.ClubScheduleActivitySubcomponent {
        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> liveNowPresenterProvider;

        private Provider<NavigationHelper> presenterProvider;

        private Provider<BannerPresenter> provider;

        private Provider<FavoriteTeamTracker> favoriteTeamTrackerProvider;

        private final ApplicationComponentImpl component;

        private ClubScheduleActivity injectClubScheduleActivity(ClubScheduleActivity clubScheduleActivity) {
            // This reads the subcomponent's banner dismiss listener provider, which must be
            // assigned before injection.
            ActivityMembersInjector.injectBannerDismissListener(clubScheduleActivity, this.liveNowPresenterProvider.get());
            ActivityMembersInjector.injectDispatchingAndroidInjector(clubScheduleActivity, ApplicationComponentImpl.getDispatchingAndroidInjector(this.component));
            ActivityMembersInjector.injectUser(clubScheduleActivity, (User) ApplicationComponentImpl.getUserProvider(this.component).get());
            ActivityMembersInjector.injectScheduleRepository(clubScheduleActivity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(this.component).get());
            ActivityMembersInjector.injectTracker(clubScheduleActivity, (Tracker) ApplicationComponentImpl.getTrackerProvider(this.component).get());
            ActivityMembersInjector.injectPreferenceHelper(clubScheduleActivity, (PreferenceHelper) ApplicationComponentImpl.getPreferenceHelperProvider(this.component).get());
            ActivityMembersInjector.injectConfigManager(clubScheduleActivity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(this.component).get());
            ActivityMembersInjector.injectConfigResourceManager(clubScheduleActivity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(this.component).get());
            ActivityMembersInjector.injectDeviceType(clubScheduleActivity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());
            ActivityMembersInjector.injectChromecastBridge(clubScheduleActivity, this.component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(clubScheduleActivity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(this.component).get());
            // The activity service is handed over as a lazy handle, not resolved during injection.
            ActivityMembersInjector.injectActivityService(clubScheduleActivity, LazyProviders.lazy(ApplicationComponentImpl.getActivityServiceProvider(this.component)));
            ActivityMembersInjector.injectStringProvider(clubScheduleActivity, (StringProvider) ApplicationComponentImpl.getStringProviderProvider(this.component).get());
            ActivityMembersInjector.injectKeysInteractor(clubScheduleActivity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(this.component).get());
            ActivityMembersInjector.injectCloseSignalSource(clubScheduleActivity, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(this.component).get());
            ActivityMembersInjector.injectSessionHelper(clubScheduleActivity, (SessionHelper) ApplicationComponentImpl.getSessionHelperProvider(this.component).get());
            ContentActivityMembersInjector.injectActivityTracker(clubScheduleActivity, (ActivityTracker) ApplicationComponentImpl.getActivityTrackerProvider(this.component).get());
            ContentActivityMembersInjector.injectConfigRepository(clubScheduleActivity, (ConfigRepository) ApplicationComponentImpl.getConfigRepositoryProvider(this.component).get());
            ContentActivityMembersInjector.injectDensityProvider(clubScheduleActivity, (DensityProvider) ApplicationComponentImpl.getDensityProviderProvider(this.component).get());
            ContentActivityMembersInjector.injectAdLoader(clubScheduleActivity, (AdLoader) ApplicationComponentImpl.getAdLoaderProvider(this.component).get());
            ContentActivityMembersInjector.injectTeamColorProvider(clubScheduleActivity, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProviderProvider(this.component).get());
            ContentActivityMembersInjector.injectNavigationHelper(clubScheduleActivity, this.presenterProvider.get());
            ContentActivityMembersInjector.injectBannerPresenter(clubScheduleActivity, this.provider.get());
            // The schedule-specific injector adds the club list manager, image loader, device type
            // and favorite team tracker after the shared bindings.
            ClubScheduleActivityMembersInjector.injectClubListManager(clubScheduleActivity, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(this.component).get());
            ClubScheduleActivityMembersInjector.injectImageLoader(clubScheduleActivity, (ImageLoader) ApplicationComponentImpl.getImageLoaderProvider(this.component).get());
            // DeviceType is also injected above through ActivityMembersInjector. Both fields are
            // filled by separate get() calls on the same component provider.
            ClubScheduleActivityMembersInjector.injectDeviceType(clubScheduleActivity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(this.component).get());
            // The favorite team tracker is read from this subcomponent's own provider field, so
            // that field must be assigned before inject runs.
            ClubScheduleActivityMembersInjector.injectFavoriteTeamTracker(clubScheduleActivity, this.favoriteTeamTrackerProvider.get());
            return clubScheduleActivity;
        }

        @Override
        public void inject(ClubScheduleActivity instance) {
            injectClubScheduleActivity(instance);
        }
    }
}
