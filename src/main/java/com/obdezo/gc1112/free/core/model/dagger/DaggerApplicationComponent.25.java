package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.dagger.SchedulerFactory;
import com.obdezo.core.dagger.UserRepositoryFactory;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoader_Factory;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.mediaflow.MediaFlowHelper_Factory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.purchase.dagger.module.PurchaseManagerFactory;
import com.obdezo.core.purchase.manager.PurchaseManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener_Factory;
import com.obdezo.gc1112.free.location.PermissionRequestActivity;
import com.obdezo.gc1112.free.login.LoginHelperFactory;
import com.obdezo.gc1112.free.paywall.activities.PaywallLandingActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallPlansActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallPlansActivityMembersInjector;
import com.obdezo.gc1112.free.paywall.presenter.PaywallLandingPresenter;
import com.obdezo.gc1112.free.paywall.presenter.PaywallPlansPresenter;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSeriesDetailActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSingleSeriesDetailActivity;

import javax.inject.Provider;
import unnamed.AdLoader;
import unnamed.AnalyticsReporter;
import unnamed.AppStartNavigator_Factory;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.ConfigResourceHelper;
import unnamed.ConfigResourceHelper_Factory;
import unnamed.DensityProvider;
import unnamed.DeviceType;
import unnamed.InstanceProviders;
import unnamed.KeysInteractor;
import unnamed.LocationHelper;
import unnamed.NavigationHelper;
import unnamed.NetworkMonitor;
import unnamed.PaywallInteractor;
import unnamed.PaywallInteractor_Factory;
import unnamed.PaywallLandingPresenter_Factory;
import unnamed.PaywallPlansPresenter_Factory;
import unnamed.PaywallPlansViewInjector;
import unnamed.PermissionRequestActivityMembersInjector;
import unnamed.PlanFormatter;
import unnamed.PlanFormatter_Factory;
import unnamed.PurchaseSession;
import unnamed.PurchaseSession_Factory;
import unnamed.ReusableProviders;
import unnamed.ScheduleRepository;
import unnamed.ScopedProviders;
import unnamed.StartupTasks_Factory;
import unnamed.SystemUiHelper;
import unnamed.SystemUiHelper_Factory;
import unnamed.TeamColorProvider;
import unnamed.TrackingInteractor;
import unnamed.UserRepository;

/**
 * Every nested subcomponent passes raw Provider values into typed factory parameters, such as the
 * (Provider) casts on seedInstanceProvider, so these warnings are suppressed for the whole class
 * instead of at each call site.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent {

    // Builds and injects one PlayoffsSingleSeriesDetailActivity. Its graph matches
    // PlayoffsSeriesDetailActivitySubcomponentImpl line for line, so a binding change in one
    // should be mirrored in the other. The activity gets the shared ActivityMembersInjector set
    // plus the ScheduleActivityMembersInjector extras.
    private static final class PlayoffsSingleSeriesDetailActivitySubcomponentImpl implements ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent {

        private Provider<ConfigResourceHelper> viewProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<SystemUiHelper> systemUiHelperProvider;
        private final PlayoffsSingleSeriesDetailActivitySubcomponentImpl elementsIntoSetSubcomponentImpl = this;
        /**
         * This holds the parent component. Every application-wide binding is read through the
         * static ApplicationComponentImpl accessors, which take this field as their argument, so
         * it must be set before initialize runs.
         */
        private final ApplicationComponentImpl game;


        /**
         * The field game is assigned before initialize is called because every provider built
         * there reads game. Swapping the two lines would pass a null parent into each static
         * accessor.
         */
        private PlayoffsSingleSeriesDetailActivitySubcomponentImpl(ApplicationComponentImpl game, PlayoffsSingleSeriesDetailActivity componentImpl) {
            this.game = game;
            initialize(componentImpl);
        }

        /**
         * The order of assignments matters. Each factory receives the provider field's value at
         * the moment create is called, not a reference to the field. For example,
         * mediaFlowHelperProvider needs calvetraMediaFrameworkProvider to be set first,
         * mediaLoaderProvider needs mediaFlowHelperProvider, and bannerDismissListenerProvider
         * needs both mediaLoaderProvider and liveNowHelperProvider. Moving a line above its
         * dependency would hand a null provider to the factory. The activity parameter is not used
         * by this graph.
         */
        private void initialize(final PlayoffsSingleSeriesDetailActivity bannerView) {
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.contextProvider(game), ApplicationComponentImpl.mediaFrameworkConfigProvider(game));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                ApplicationComponentImpl.applicationProvider(game),
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.mediaServiceProvider(game),
                ApplicationComponentImpl.stringProviderProvider(game),
                ApplicationComponentImpl.playbackConfigProvider(game),
                this.calvetraMediaFrameworkProvider);
            // MediaLoader is wrapped with ScopedProviders.scoped, while the MediaFlowHelper and
            // CalvetraMediaFramework providers beneath it are left as bare factories. Only this
            // outer wrapper controls how MediaLoader instances are shared within this
            // subcomponent.
            this.mediaLoaderProvider = ScopedProviders.scoped(MediaLoader_Factory.create(this.mediaFlowHelperProvider, ApplicationComponentImpl.stringProviderProvider(game)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.pushSettingsProvider(game));
            // BannerDismissListener draws seven inputs. Five come from the parent component, and
            // two are the local mediaLoaderProvider and liveNowHelperProvider built just above, so
            // this line must stay after both of them.
            this.bannerDismissListenerProvider = ScopedProviders.scoped(
                BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(game),
                    ApplicationComponentImpl.configManagerProvider(game),
                    ApplicationComponentImpl.liveNowRepositoryProvider(game),
                    this.mediaLoaderProvider,
                    this.liveNowHelperProvider,
                    ApplicationComponentImpl.eventBusProvider(game),
                    ApplicationComponentImpl.configRepositoryProvider(game)));
            // The field named viewProvider holds the ConfigResourceHelper binding, not a view. It
            // is read by injectConfigResourceHelper during injection.
            this.viewProvider = ReusableProviders.reusable(ConfigResourceHelper_Factory.create(ApplicationComponentImpl.configManagerProvider(game), ApplicationComponentImpl.configResourceManagerProvider(game)));
            this.systemUiHelperProvider = ReusableProviders.reusable(SystemUiHelper_Factory.create());
        }
        /**
         * This fills every member the activity expects and returns the same instance it was given.
         * Each .get() call resolves through the parent's provider at this moment, so all parent
         * bindings must be usable by the time inject is called.
         */
        private PlayoffsSingleSeriesDetailActivity injectActivity(PlayoffsSingleSeriesDetailActivity bannerView) {
            // The banner dismiss listener comes from this subcomponent's own scoped provider, not
            // from the parent. It is the only ActivityMembersInjector value with a local source.
            ActivityMembersInjector.injectBannerDismissListener(bannerView, this.bannerDismissListenerProvider.get());
            ActivityMembersInjector.injectAndroidInjector(bannerView, ApplicationComponentImpl.getDispatchingAndroidInjector(game));
            // These casts exist because the parent accessors return raw Provider values. A binding
            // of a different type would fail here with a ClassCastException at injection time, not
            // at build time.
            ActivityMembersInjector.injectUser(bannerView, (User) ApplicationComponentImpl.userProvider(game).get());
            ActivityMembersInjector.injectScheduleRepository(bannerView, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(game).get());
            ActivityMembersInjector.injectTrackingManager(bannerView, (TrackingManager) ApplicationComponentImpl.trackingManagerProvider(game).get());
            ActivityMembersInjector.injectCloseSignalSource(bannerView, (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(game).get());
            ActivityMembersInjector.injectConfigManager(bannerView, (ConfigManager) ApplicationComponentImpl.configManagerProvider(game).get());
            ActivityMembersInjector.injectConfigResourceManager(bannerView, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(game).get());
            ActivityMembersInjector.injectDeviceType(bannerView, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(game).get());
            // The Chromecast bridge is produced by calling a method on the parent directly instead
            // of through a provider. That method therefore runs once for every activity injected.
            ActivityMembersInjector.injectChromecastBridge(bannerView, game.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(bannerView, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(game).get());
            // The event bus is handed over as a lazy wrapper around the parent provider, so it is
            // not resolved during injection. It is only resolved when the activity first asks for
            // it.
            ActivityMembersInjector.injectEventBus(bannerView, ScopedProviders.lazy(ApplicationComponentImpl.eventBusProvider(game)));
            ActivityMembersInjector.injectStringProvider(bannerView, (StringProvider) ApplicationComponentImpl.stringProviderProvider(game).get());
            ActivityMembersInjector.injectKeysInteractor(bannerView, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(game).get());
            ActivityMembersInjector.injectAdLoader(bannerView, (AdLoader) ApplicationComponentImpl.adLoaderProvider(game).get());
            ActivityMembersInjector.injectNetworkMonitor(bannerView, (NetworkMonitor) ApplicationComponentImpl.networkMonitorProvider(game).get());
            ScheduleActivityMembersInjector.injectNavigationHelper(bannerView, (NavigationHelper) ApplicationComponentImpl.navigationHelperProvider(game).get());
            ScheduleActivityMembersInjector.injectConfigRepository(bannerView, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(game).get());
            ScheduleActivityMembersInjector.injectDensityProvider(bannerView, (DensityProvider) ApplicationComponentImpl.densityProviderProvider(game).get());
            ScheduleActivityMembersInjector.injectAnalyticsReporter(bannerView, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(game).get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(bannerView, (TeamColorProvider) ApplicationComponentImpl.teamColorProviderProvider(game).get());
            // This reads the local ConfigResourceHelper and SystemUiHelper providers. Both are
            // wrapped with ReusableProviders.reusable, unlike the scoped media and banner
            // bindings.
            ScheduleActivityMembersInjector.injectConfigResourceHelper(bannerView, viewProvider.get());
            ScheduleActivityMembersInjector.injectSystemUiHelper(bannerView, systemUiHelperProvider.get());
            return bannerView;
        }

        @Override
        public void inject(PlayoffsSingleSeriesDetailActivity activity) {
            this.injectActivity(activity);
        }
    }

    // This is the same graph as PlayoffsSingleSeriesDetailActivitySubcomponentImpl, including the
    // ScheduleActivityMembersInjector extras, but it targets PlayoffsSeriesDetailActivity. Keep
    // the two in step.
    private static final class PlayoffsSeriesDetailActivitySubcomponentImpl implements ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent {
        private Provider<ConfigResourceHelper> viewProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<SystemUiHelper> systemUiHelperProvider;
        private final PlayoffsSeriesDetailActivitySubcomponentImpl elementsIntoSetSubcomponentImpl = this;
        private final ApplicationComponentImpl game;


        /**
         * The field game must be stored before initialize runs, since every provider built there
         * reads it through the static accessors.
         */
        private PlayoffsSeriesDetailActivitySubcomponentImpl(ApplicationComponentImpl game, PlayoffsSeriesDetailActivity componentImpl) {
            this.game = game;
            initialize(componentImpl);
        }

        /**
         * As in the single-series graph, each provider must be assigned after the ones it takes as
         * arguments. CalvetraMediaFramework comes first, then MediaFlowHelper, then MediaLoader,
         * then LiveNowHelper, then BannerDismissListener. The activity argument is unused here.
         */
        private void initialize(final PlayoffsSeriesDetailActivity bannerView) {
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.contextProvider(game), ApplicationComponentImpl.mediaFrameworkConfigProvider(game));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                ApplicationComponentImpl.applicationProvider(game),
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.mediaServiceProvider(game),
                ApplicationComponentImpl.stringProviderProvider(game),
                ApplicationComponentImpl.playbackConfigProvider(game),
                this.calvetraMediaFrameworkProvider);
            this.mediaLoaderProvider = ScopedProviders.scoped(MediaLoader_Factory.create(this.mediaFlowHelperProvider, ApplicationComponentImpl.stringProviderProvider(game)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.pushSettingsProvider(game));
            this.bannerDismissListenerProvider = ScopedProviders.scoped(
                BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(game),
                    ApplicationComponentImpl.configManagerProvider(game),
                    ApplicationComponentImpl.liveNowRepositoryProvider(game),
                    this.mediaLoaderProvider,
                    this.liveNowHelperProvider,
                    ApplicationComponentImpl.eventBusProvider(game),
                    ApplicationComponentImpl.configRepositoryProvider(game)));
            // The field named viewProvider carries the ConfigResourceHelper binding that
            // injectConfigResourceHelper consumes below.
            this.viewProvider = ReusableProviders.reusable(ConfigResourceHelper_Factory.create(ApplicationComponentImpl.configManagerProvider(game), ApplicationComponentImpl.configResourceManagerProvider(game)));
            this.systemUiHelperProvider = ReusableProviders.reusable(SystemUiHelper_Factory.create());
        }
        /**
         * This fills the shared activity members first, then the schedule-specific ones, and
         * returns the instance it was passed.
         */
        private PlayoffsSeriesDetailActivity injectActivity(PlayoffsSeriesDetailActivity bannerView) {
            ActivityMembersInjector.injectBannerDismissListener(bannerView, this.bannerDismissListenerProvider.get());
            ActivityMembersInjector.injectAndroidInjector(bannerView, ApplicationComponentImpl.getDispatchingAndroidInjector(game));
            ActivityMembersInjector.injectUser(bannerView, (User) ApplicationComponentImpl.userProvider(game).get());
            ActivityMembersInjector.injectScheduleRepository(bannerView, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(game).get());
            ActivityMembersInjector.injectTrackingManager(bannerView, (TrackingManager) ApplicationComponentImpl.trackingManagerProvider(game).get());
            ActivityMembersInjector.injectCloseSignalSource(bannerView, (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(game).get());
            ActivityMembersInjector.injectConfigManager(bannerView, (ConfigManager) ApplicationComponentImpl.configManagerProvider(game).get());
            ActivityMembersInjector.injectConfigResourceManager(bannerView, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(game).get());
            ActivityMembersInjector.injectDeviceType(bannerView, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(game).get());
            // This is a direct method call on the parent, so it is evaluated fresh for each
            // injection instead of going through a provider.
            ActivityMembersInjector.injectChromecastBridge(bannerView, game.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(bannerView, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(game).get());
            // The event bus is wrapped lazily, so the parent provider is not asked for an instance
            // until the activity uses it.
            ActivityMembersInjector.injectEventBus(bannerView, ScopedProviders.lazy(ApplicationComponentImpl.eventBusProvider(game)));
            ActivityMembersInjector.injectStringProvider(bannerView, (StringProvider) ApplicationComponentImpl.stringProviderProvider(game).get());
            ActivityMembersInjector.injectKeysInteractor(bannerView, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(game).get());
            ActivityMembersInjector.injectAdLoader(bannerView, (AdLoader) ApplicationComponentImpl.adLoaderProvider(game).get());
            ActivityMembersInjector.injectNetworkMonitor(bannerView, (NetworkMonitor) ApplicationComponentImpl.networkMonitorProvider(game).get());
            ScheduleActivityMembersInjector.injectNavigationHelper(bannerView, (NavigationHelper) ApplicationComponentImpl.navigationHelperProvider(game).get());
            ScheduleActivityMembersInjector.injectConfigRepository(bannerView, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(game).get());
            ScheduleActivityMembersInjector.injectDensityProvider(bannerView, (DensityProvider) ApplicationComponentImpl.densityProviderProvider(game).get());
            ScheduleActivityMembersInjector.injectAnalyticsReporter(bannerView, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(game).get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(bannerView, (TeamColorProvider) ApplicationComponentImpl.teamColorProviderProvider(game).get());
            ScheduleActivityMembersInjector.injectConfigResourceHelper(bannerView, viewProvider.get());
            ScheduleActivityMembersInjector.injectSystemUiHelper(bannerView, systemUiHelperProvider.get());
            return bannerView;
        }

        @Override
        public void inject(PlayoffsSeriesDetailActivity activity) {
            this.injectActivity(activity);
        }
    }


    // This injects PermissionRequestActivity. It has no ConfigResourceHelper binding and no
    // schedule extras. Beyond the shared ActivityMembersInjector set, it receives only a
    // LocationHelper and a SystemUiHelper.
    private static final class PermissionRequestActivitySubcomponentImpl implements ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent {

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<SystemUiHelper> systemUiHelperProvider;
        private final PermissionRequestActivitySubcomponentImpl elementsIntoSetSubcomponentImpl = this;
        private final ApplicationComponentImpl game;


        /**
         * The field game is assigned before initialize because the providers built there depend on
         * it.
         */
        private PermissionRequestActivitySubcomponentImpl(ApplicationComponentImpl game, PermissionRequestActivity componentImpl) {
            this.game = game;
            initialize(componentImpl);
        }

        /**
         * The media chain still has to be built in dependency order, because the shared injectors
         * always ask for a BannerDismissListener even though this activity adds nothing
         * media-related. The activity parameter is not read.
         */
        private void initialize(final PermissionRequestActivity bannerView) {
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.contextProvider(game), ApplicationComponentImpl.mediaFrameworkConfigProvider(game));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                ApplicationComponentImpl.applicationProvider(game),
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.mediaServiceProvider(game),
                ApplicationComponentImpl.stringProviderProvider(game),
                ApplicationComponentImpl.playbackConfigProvider(game),
                this.calvetraMediaFrameworkProvider);
            this.mediaLoaderProvider = ScopedProviders.scoped(MediaLoader_Factory.create(this.mediaFlowHelperProvider, ApplicationComponentImpl.stringProviderProvider(game)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.pushSettingsProvider(game));
            this.bannerDismissListenerProvider = ScopedProviders.scoped(
                BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(game),
                    ApplicationComponentImpl.configManagerProvider(game),
                    ApplicationComponentImpl.liveNowRepositoryProvider(game),
                    this.mediaLoaderProvider,
                    this.liveNowHelperProvider,
                    ApplicationComponentImpl.eventBusProvider(game),
                    ApplicationComponentImpl.configRepositoryProvider(game)));
            this.systemUiHelperProvider = ReusableProviders.reusable(SystemUiHelper_Factory.create());
        }
        /**
         * Returns the same activity after filling its members. The shared injector calls come
         * first, then the two PermissionRequestActivityMembersInjector calls.
         */
        private PermissionRequestActivity injectActivity(PermissionRequestActivity bannerView) {
            ActivityMembersInjector.injectBannerDismissListener(bannerView, this.bannerDismissListenerProvider.get());
            ActivityMembersInjector.injectAndroidInjector(bannerView, ApplicationComponentImpl.getDispatchingAndroidInjector(game));
            ActivityMembersInjector.injectUser(bannerView, (User) ApplicationComponentImpl.userProvider(game).get());
            ActivityMembersInjector.injectScheduleRepository(bannerView, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(game).get());
            ActivityMembersInjector.injectTrackingManager(bannerView, (TrackingManager) ApplicationComponentImpl.trackingManagerProvider(game).get());
            ActivityMembersInjector.injectCloseSignalSource(bannerView, (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(game).get());
            ActivityMembersInjector.injectConfigManager(bannerView, (ConfigManager) ApplicationComponentImpl.configManagerProvider(game).get());
            ActivityMembersInjector.injectConfigResourceManager(bannerView, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(game).get());
            ActivityMembersInjector.injectDeviceType(bannerView, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(game).get());
            // This is evaluated by calling the parent once per injection, not through a provider.
            ActivityMembersInjector.injectChromecastBridge(bannerView, game.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(bannerView, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(game).get());
            ActivityMembersInjector.injectEventBus(bannerView, ScopedProviders.lazy(ApplicationComponentImpl.eventBusProvider(game)));
            ActivityMembersInjector.injectStringProvider(bannerView, (StringProvider) ApplicationComponentImpl.stringProviderProvider(game).get());
            ActivityMembersInjector.injectKeysInteractor(bannerView, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(game).get());
            ActivityMembersInjector.injectAdLoader(bannerView, (AdLoader) ApplicationComponentImpl.adLoaderProvider(game).get());
            ActivityMembersInjector.injectNetworkMonitor(bannerView, (NetworkMonitor) ApplicationComponentImpl.networkMonitorProvider(game).get());

            // LocationHelper is resolved from the parent at injection time. SystemUiHelper comes
            // from this subcomponent's reusable provider.
            PermissionRequestActivityMembersInjector.injectLocationHelper(bannerView, (LocationHelper) ApplicationComponentImpl.locationHelperProvider(game).get());
            PermissionRequestActivityMembersInjector.injectSystemUiHelper(bannerView, systemUiHelperProvider.get());
            return bannerView;
        }

        @Override
        public void inject(PermissionRequestActivity activity) {
            this.injectActivity(activity);
        }
    }

    // Builds the paywall plans graph for one PaywallPlansActivity. The activity instance itself
    // becomes a binding through seedInstanceProvider, so the presenter built here is tied to the
    // activity passed to the constructor.
    private static final class PaywallPlansActivitySubcomponentImpl implements ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent {
        private Provider<PaywallPlansActivity> seedInstanceProvider;
        /**
         * This local userProvider yields a UserRepository. It is a different binding from
         * ApplicationComponentImpl.userProvider(game), which yields a User, and both are passed to
         * the presenter side by side.
         */
        private Provider<UserRepository> userProvider;
        private Provider<PaywallPlansPresenter> paywallPlansPresenterProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<PurchaseManager> purchaseManagerProvider;
        private Provider<PaywallInteractor> getPurchaseApiProvider;
        private Provider<AppStartNavigator> appStartNavigatorProvider;
        private Provider<SystemUiHelper> systemUiHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<PurchaseSession> provideSessionProvider;
        /**
         * The field named navigatorProvider holds the PlanFormatter binding, which is injected
         * through PaywallPlansViewInjector.
         */
        private Provider<PlanFormatter> navigatorProvider;
        private final PaywallPlansActivitySubcomponentImpl elementsIntoSetSubcomponentImpl = this;
        private final ApplicationComponentImpl game;


        /**
         * Note that the field game is set before initialize runs, since every provider below reads
         * it.
         */
        private PaywallPlansActivitySubcomponentImpl(ApplicationComponentImpl game, PaywallPlansActivity componentImpl) {
            this.game = game;
            initialize(componentImpl);
        }
        /**
         * The order is as follows. The media chain comes first for the banner listener. Next come
         * the activity seed, the UserRepository and the PurchaseManager. PaywallInteractor follows
         * because it takes purchaseManagerProvider, and the presenter comes after that because it
         * takes seedInstanceProvider, userProvider, getPurchaseApiProvider and
         * provideSessionProvider. Any of these moved above its inputs would capture a null
         * provider.
         */
        private void initialize(final PaywallPlansActivity bannerView) {
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.contextProvider(game), ApplicationComponentImpl.mediaFrameworkConfigProvider(game));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                ApplicationComponentImpl.applicationProvider(game),
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.mediaServiceProvider(game),
                ApplicationComponentImpl.stringProviderProvider(game),
                ApplicationComponentImpl.playbackConfigProvider(game),
                this.calvetraMediaFrameworkProvider);
            this.mediaLoaderProvider = ScopedProviders.scoped(MediaLoader_Factory.create(this.mediaFlowHelperProvider, ApplicationComponentImpl.stringProviderProvider(game)));

            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.pushSettingsProvider(game));
            this.bannerDismissListenerProvider = ScopedProviders.scoped(
                BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(game),
                    ApplicationComponentImpl.configManagerProvider(game),
                    ApplicationComponentImpl.liveNowRepositoryProvider(game),
                    this.mediaLoaderProvider,
                    this.liveNowHelperProvider,
                    ApplicationComponentImpl.eventBusProvider(game),
                    ApplicationComponentImpl.configRepositoryProvider(game)));

            // The activity passed to the constructor is wrapped as a provider so the presenter
            // factory can take it like any other dependency. It is passed later through a raw
            // Provider cast.
            this.seedInstanceProvider = InstanceProviders.of(bannerView);
            // UserRepositoryFactory and SchedulerFactory are created with no arguments, so they do
            // not depend on the parent component.
            this.userProvider = ScopedProviders.scoped(UserRepositoryFactory.create());
            // PurchaseManager draws eight inputs, seven from the parent plus a SchedulerFactory.
            // It must be assigned before getPurchaseApiProvider, which receives it as its first
            // argument.
            this.purchaseManagerProvider = ScopedProviders.scoped(PurchaseManagerFactory.create(
                ApplicationComponentImpl.contextProvider(game),
                ApplicationComponentImpl.applicationProvider(game),
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.mediaServiceProvider(game),
                ApplicationComponentImpl.stringProviderProvider(game),
                ApplicationComponentImpl.purchaseStoreProvider(game),
                SchedulerFactory.create(),
                ApplicationComponentImpl.eventBusProvider(game)));
            // The field named getPurchaseApiProvider holds the PaywallInteractor binding. It is
            // built from the local purchaseManagerProvider, not from any parent binding.
            this.getPurchaseApiProvider = ReusableProviders.reusable(PaywallInteractor_Factory.create(purchaseManagerProvider,
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.paywallSettingsProvider(game),
                ApplicationComponentImpl.teamColorProviderProvider(game)));
            // PurchaseSession has no inputs. It must still be assigned before the presenter, which
            // takes it as its last argument.
            this.provideSessionProvider = ReusableProviders.reusable(PurchaseSession_Factory.create());
            // The presenter takes the activity seed through a raw cast. That cast relies on the
            // class-level unchecked suppression, and the real type is checked only when the
            // presenter factory uses it.
            this.paywallPlansPresenterProvider = ScopedProviders.scoped(
                PaywallPlansPresenter_Factory.create(
                    (Provider) seedInstanceProvider,
                    ApplicationComponentImpl.configManagerProvider(game),
                    userProvider,
                    ApplicationComponentImpl.userProvider(game),
                    ApplicationComponentImpl.configRepositoryProvider(game),
                    getPurchaseApiProvider,
                    ApplicationComponentImpl.trackingInteractorProvider(game),
                    provideSessionProvider));
            // AppStartNavigator is built from parent bindings plus a fresh StartupTasks_Factory.
            // Nothing local feeds it, so its position among these assignments is free.
            this.appStartNavigatorProvider = ReusableProviders.reusable(AppStartNavigator_Factory.create(
                ApplicationComponentImpl.userProvider(game),
                StartupTasks_Factory.create(),
                ApplicationComponentImpl.onboardingStateProvider(game),
                ApplicationComponentImpl.appLaunchCountProvider(game),
                ApplicationComponentImpl.consentStateProvider(game),
                ApplicationComponentImpl.configManagerProvider(game)));
            // PlanFormatter takes the application and string provider from the parent. It is
            // stored in the field named navigatorProvider.
            this.navigatorProvider = ReusableProviders.reusable(PlanFormatter_Factory.create(ApplicationComponentImpl.applicationProvider(game), ApplicationComponentImpl.stringProviderProvider(game)));
            this.systemUiHelperProvider = ReusableProviders.reusable(SystemUiHelper_Factory.create());
        }
        /**
         * The shared members come first, then the presenter, navigator, login helper, tracking and
         * user, then the plan formatter and system UI helper. The activity passed in is returned.
         */
        private PaywallPlansActivity injectActivity(PaywallPlansActivity bannerView) {
            ActivityMembersInjector.injectBannerDismissListener(bannerView, this.bannerDismissListenerProvider.get());
            ActivityMembersInjector.injectAndroidInjector(bannerView, ApplicationComponentImpl.getDispatchingAndroidInjector(game));
            ActivityMembersInjector.injectUser(bannerView, (User) ApplicationComponentImpl.userProvider(game).get());
            ActivityMembersInjector.injectScheduleRepository(bannerView, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(game).get());
            ActivityMembersInjector.injectTrackingManager(bannerView, (TrackingManager) ApplicationComponentImpl.trackingManagerProvider(game).get());
            ActivityMembersInjector.injectCloseSignalSource(bannerView, (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(game).get());
            ActivityMembersInjector.injectConfigManager(bannerView, (ConfigManager) ApplicationComponentImpl.configManagerProvider(game).get());
            ActivityMembersInjector.injectConfigResourceManager(bannerView, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(game).get());
            ActivityMembersInjector.injectDeviceType(bannerView, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(game).get());
            // The parent method is called directly each time an activity is injected.
            ActivityMembersInjector.injectChromecastBridge(bannerView, game.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(bannerView, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(game).get());
            ActivityMembersInjector.injectEventBus(bannerView, ScopedProviders.lazy(ApplicationComponentImpl.eventBusProvider(game)));
            ActivityMembersInjector.injectStringProvider(bannerView, (StringProvider) ApplicationComponentImpl.stringProviderProvider(game).get());
            ActivityMembersInjector.injectKeysInteractor(bannerView, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(game).get());
            ActivityMembersInjector.injectAdLoader(bannerView, (AdLoader) ApplicationComponentImpl.adLoaderProvider(game).get());
            ActivityMembersInjector.injectNetworkMonitor(bannerView, (NetworkMonitor) ApplicationComponentImpl.networkMonitorProvider(game).get());

            // The presenter comes from the scoped local provider, which was itself built around
            // this same activity through seedInstanceProvider.
            PaywallPlansActivityMembersInjector.injectPresenter(bannerView, (PaywallPlansPresenter) paywallPlansPresenterProvider.get());
            PaywallPlansActivityMembersInjector.injectAppStartNavigator(bannerView, appStartNavigatorProvider.get());
            // LoginHelperFactory.create() is called on every injection. Each activity therefore
            // receives whatever that call returns, not a value held by this subcomponent.
            PaywallPlansActivityMembersInjector.injectLoginHelper(bannerView, LoginHelperFactory.create());
            PaywallPlansActivityMembersInjector.injectTrackingInteractor(bannerView, (TrackingInteractor) ApplicationComponentImpl.trackingInteractorProvider(game).get());
            // The User is resolved again here through the parent provider, in addition to the
            // ActivityMembersInjector.injectUser call above. These are two separate .get() calls.
            PaywallPlansActivityMembersInjector.injectUser(bannerView, (User) ApplicationComponentImpl.userProvider(game).get());

            PaywallPlansViewInjector.injectPlanFormatter(bannerView, navigatorProvider.get());
            PaywallPlansViewInjector.injectSystemUiHelper(bannerView, systemUiHelperProvider.get());
            return bannerView;
        }

        @Override
        public void inject(PaywallPlansActivity activity) {
            this.injectActivity(activity);
        }
    }

    // This prepares the paywall landing graph around one PaywallLandingActivity. Its presenter
    // takes three more parent inputs than the plans presenter: the config resource manager, push
    // settings and string provider. It has no PurchaseSession or PlanFormatter binding.
    private static final class PaywallLandingActivitySubcomponentImpl implements ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent {
        private Provider<PaywallLandingActivity> seedInstanceProvider;
        /**
         * This local userProvider yields a UserRepository, distinct from the parent's User
         * provider that is also passed to the presenter.
         */
        private Provider<UserRepository> userProvider;
        private Provider<PaywallLandingPresenter> paywallLandingPresenterProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<PurchaseManager> purchaseManagerProvider;
        private Provider<PaywallInteractor> getPurchaseApiProvider;
        private Provider<AppStartNavigator> appStartNavigatorProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private final PaywallLandingActivitySubcomponentImpl elementsIntoSetSubcomponentImpl = this;
        private final ApplicationComponentImpl game;


        /**
         * The field game is stored before initialize is called, because the providers built there
         * read it.
         */
        private PaywallLandingActivitySubcomponentImpl(ApplicationComponentImpl game, PaywallLandingActivity componentImpl) {
            this.game = game;
            initialize(componentImpl);
        }
        /**
         * Follow the same dependency order as the plans graph. The media chain comes before the
         * banner listener, PurchaseManager comes before PaywallInteractor, and every presenter
         * input comes before the presenter. Otherwise a factory captures a null provider.
         */
        private void initialize(final PaywallLandingActivity bannerView) {
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.contextProvider(game), ApplicationComponentImpl.mediaFrameworkConfigProvider(game));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                ApplicationComponentImpl.applicationProvider(game),
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.mediaServiceProvider(game),
                ApplicationComponentImpl.stringProviderProvider(game),
                ApplicationComponentImpl.playbackConfigProvider(game),
                this.calvetraMediaFrameworkProvider);
            this.mediaLoaderProvider = ScopedProviders.scoped(MediaLoader_Factory.create(this.mediaFlowHelperProvider, ApplicationComponentImpl.stringProviderProvider(game)));

            this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.pushSettingsProvider(game));
            this.bannerDismissListenerProvider = ScopedProviders.scoped(
                BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(game),
                    ApplicationComponentImpl.configManagerProvider(game),
                    ApplicationComponentImpl.liveNowRepositoryProvider(game),
                    this.mediaLoaderProvider,
                    this.liveNowHelperProvider,
                    ApplicationComponentImpl.eventBusProvider(game),
                    ApplicationComponentImpl.configRepositoryProvider(game)));

            // This wraps the constructor's activity so the landing presenter can receive it as a
            // dependency.
            this.seedInstanceProvider = InstanceProviders.of(bannerView);
            this.userProvider = ScopedProviders.scoped(UserRepositoryFactory.create());
            this.purchaseManagerProvider = ScopedProviders.scoped(PurchaseManagerFactory.create(
                ApplicationComponentImpl.contextProvider(game),
                ApplicationComponentImpl.applicationProvider(game),
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.mediaServiceProvider(game),
                ApplicationComponentImpl.stringProviderProvider(game),
                ApplicationComponentImpl.purchaseStoreProvider(game),
                SchedulerFactory.create(),
                ApplicationComponentImpl.eventBusProvider(game)));
            // The field named getPurchaseApiProvider holds a PaywallInteractor built from the
            // local purchaseManagerProvider. That provider must already be assigned.
            this.getPurchaseApiProvider = ReusableProviders.reusable(PaywallInteractor_Factory.create(purchaseManagerProvider,
                ApplicationComponentImpl.userProvider(game),
                ApplicationComponentImpl.paywallSettingsProvider(game),
                ApplicationComponentImpl.teamColorProviderProvider(game)));
            // The seed is passed through a raw Provider cast, which is allowed by the class-level
            // unchecked suppression.
            this.paywallLandingPresenterProvider = ScopedProviders.scoped(
                PaywallLandingPresenter_Factory.create(
                    (Provider) seedInstanceProvider,
                    ApplicationComponentImpl.configManagerProvider(game),
                    userProvider,
                    ApplicationComponentImpl.userProvider(game),
                    ApplicationComponentImpl.configRepositoryProvider(game),
                    getPurchaseApiProvider,
                    ApplicationComponentImpl.trackingInteractorProvider(game),
                    ApplicationComponentImpl.configResourceManagerProvider(game),
                    ApplicationComponentImpl.pushSettingsProvider(game),
                    ApplicationComponentImpl.stringProviderProvider(game)));
            // AppStartNavigator depends only on parent bindings and a new StartupTasks_Factory, so
            // it could sit anywhere in this method.
            this.appStartNavigatorProvider = ReusableProviders.reusable(AppStartNavigator_Factory.create(
                ApplicationComponentImpl.userProvider(game),
                StartupTasks_Factory.create(),
                ApplicationComponentImpl.onboardingStateProvider(game),
                ApplicationComponentImpl.appLaunchCountProvider(game),
                ApplicationComponentImpl.consentStateProvider(game),
                ApplicationComponentImpl.configManagerProvider(game)));
        }

    }
}
