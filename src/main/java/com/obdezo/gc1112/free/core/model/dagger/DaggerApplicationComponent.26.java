package com.obdezo.gc1112.free.core.model.dagger;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoaderFactory;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.mediaflow.MediaFlowHelperFactory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.purchase.manager.PurchaseManager;
import com.obdezo.core.tracking.Tracker;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListenerFactory;
import com.obdezo.gc1112.free.login.LoginHelperFactory;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivityInjector;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivityInjector;
import com.obdezo.gc1112.free.paywall.activities.PaywallBlackoutCheckerActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallLandingActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallLandingActivityInjector;
import com.obdezo.gc1112.free.paywall.presenter.PaywallBlackoutCheckerPresenter;
import com.obdezo.gc1112.free.paywall.presenter.PaywallLandingPresenter;
import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedActivity;
import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedActivityInjector;

import javax.inject.Provider;
import unnamed.AccountState;
import unnamed.ActivityAnalytics;
import unnamed.ActivityStateManager;
import unnamed.AppStartNavigatorFactory;
import unnamed.BlackoutChecker;
import unnamed.BlackoutCheckerFactory;
import unnamed.BlackoutMessageHelper;
import unnamed.BlackoutRepository;
import unnamed.DataCache;
import unnamed.DeviceCapabilities;
import unnamed.DeviceType;
import unnamed.FavoriteTeamRepository;
import unnamed.FeedRepository;
import unnamed.FeedTabHelper;
import unnamed.FeedTabHelperFactory;
import unnamed.InstanceProviders;
import unnamed.KeysInteractor;
import unnamed.LocationRepository;
import unnamed.Market;
import unnamed.MediaSessionManager;
import unnamed.NavigationConfig;
import unnamed.NavigationConfigFactory;
import unnamed.OnboardingFlagsFactory;
import unnamed.PaywallBlackoutCheckerActivityInjector;
import unnamed.PaywallBlackoutCheckerPresenterFactory;
import unnamed.PaywallInteractor;
import unnamed.PaywallRouter;
import unnamed.PushOptInPresenter;
import unnamed.PushOptInPresenterFactory;
import unnamed.ScheduleRepository;
import unnamed.ScopedProviders;
import unnamed.SingleCheckProviders;
import unnamed.VideoPlaybackManager;

/**
 * Holds one nested subcomponent class per activity type. Each class wires its own live-now banner
 * chain from the application component's providers, then fills the activity's fields through the
 * static injector helpers.
 */
public final class DaggerApplicationComponent {

    /**
     * Subcomponent for the paywall landing activity. Its providers are fields read by
     * injectActivity. The banner listener, presenter and navigator providers must be assigned
     * before inject is called.
     */
    private static final class PaywallLandingActivitySubcomponentImpl implements ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent {
        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<PaywallLandingActivity> activityProvider;

        private Provider<Market> billingProvider;

        private Provider<PurchaseManager> purchaseManager;

        private Provider<PaywallInteractor> purchaseApi;

        private Provider<PaywallLandingPresenter> presenter;

        private Provider<AppStartNavigator> analyticsProvider;

        private final ApplicationComponentImpl component;

        /**
         * Fills the shared activity fields first, then the paywall landing fields: presenter,
         * start navigator, login helper, router and user. Returns the same activity it received.
         */
        private PaywallLandingActivity injectActivity(PaywallLandingActivity activity) {
            ActivityMembersInjector.injectBannerDismissListener(activity, livenowPresenter.get());
            ActivityMembersInjector.injectAndroidInjector(activity, ApplicationComponentImpl.getDispatchingAndroidInjector(component));
            // User is injected here into the shared activity field and again below through
            // PaywallLandingActivityInjector. Each does its own get(), so both fields hold
            // whatever the user provider returns at that time.
            ActivityMembersInjector.injectUser(activity, (User) ApplicationComponentImpl.getUserProvider(component).get());
            ActivityMembersInjector.injectScheduleRepository(activity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(component).get());
            ActivityMembersInjector.injectTracker(activity, (Tracker) ApplicationComponentImpl.getTrackerProvider(component).get());
            ActivityMembersInjector.injectActivityAnalytics(activity, (ActivityAnalytics) ApplicationComponentImpl.getActivityAnalyticsProvider(component).get());
            ActivityMembersInjector.injectConfigManager(activity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(component).get());
            ActivityMembersInjector.injectConfigResourceManager(activity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceType(activity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(component).get());
            // The Chromecast bridge is obtained by a direct method call on the component instead
            // of through a provider getter like the other shared fields.
            ActivityMembersInjector.injectChromecastBridge(activity, component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(component).get());
            // The app services provider is handed over wrapped by ScopedProviders.lazy, not
            // resolved with get(). The activity receives a handle and the service is looked up
            // only when the activity asks for it.
            ActivityMembersInjector.injectAppServices(activity, ScopedProviders.lazy(ApplicationComponentImpl.getAppServicesProvider(component)));
            ActivityMembersInjector.injectStringProvider(activity, (StringProvider) ApplicationComponentImpl.getStringProvider(component).get());
            ActivityMembersInjector.injectKeysInteractor(activity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(component).get());
            ActivityMembersInjector.injectActivityStateManager(activity, (ActivityStateManager) ApplicationComponentImpl.getActivityStateManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceCapabilities(activity, (DeviceCapabilities) ApplicationComponentImpl.getDeviceCapabilitiesProvider(component).get());
            PaywallLandingActivityInjector.injectPresenter(activity, presenter.get());
            // The AppStartNavigator comes from the field named analyticsProvider, and the name is
            // used as it stands.
            PaywallLandingActivityInjector.injectAppStartNavigator(activity, analyticsProvider.get());
            // LoginHelperFactory.newInstance() is called on every injection, so each activity gets
            // its own login helper.
            PaywallLandingActivityInjector.injectLoginHelper(activity, LoginHelperFactory.newInstance());
            PaywallLandingActivityInjector.injectPaywallRouter(activity, (PaywallRouter) ApplicationComponentImpl.getPaywallRouterProvider(component).get());
            PaywallLandingActivityInjector.injectUser(activity, (User) ApplicationComponentImpl.getUserProvider(component).get());
            return activity;
        }

        @Override
        public void inject(PaywallLandingActivity activity) {
            // The returned activity is discarded, because injection works in place on the passed
            // instance.
            injectActivity(activity);
        }
    }

    /**
     * Subcomponent for the paywall blackout checker activity. Built with the activity instance so
     * the presenter can be created against it.
     */
    private static final class PaywallBlackoutCheckerActivitySubcomponentImpl implements ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<PaywallBlackoutCheckerActivity> activityProvider;

        private Provider<BlackoutChecker> helperProvider;

        private Provider<PaywallBlackoutCheckerPresenter> presenterProvider;

        private final PaywallBlackoutCheckerActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        /**
         * component must be stored before initialize runs, because every step in initialize reads
         * its providers through it. Calling initialize first would dereference a null component.
         */
        private PaywallBlackoutCheckerActivitySubcomponentImpl(ApplicationComponentImpl component,
            PaywallBlackoutCheckerActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * Builds a new BlackoutMessageHelper on every call, reading the blackout repository
         * through its provider at that moment. Because injectActivity calls this once per
         * injection, every injected activity gets its own helper.
         */
        private BlackoutMessageHelper createHelper() {
            return new BlackoutMessageHelper((BlackoutRepository) ApplicationComponentImpl.getBlackoutRepositoryProvider(component).get());
        }

        /**
         * The order of steps matters because each provider is passed into the next factory.
         * calvetraMediaFramework must exist before the media flow helper is built. mediaLoading and
         * liveNowHelper must exist before livenowPresenter. activityProvider must exist before
         * presenterProvider. Reordering these lines would hand a null provider to a factory.
         */
        private void initialize(PaywallBlackoutCheckerActivity activity) {
            // Media framework -> media flow -> media loader feed the live-now banner presenter
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkSessionProvider(component));
            // mediaFlow is assigned inside this expression, as a side effect of building the
            // loader. Split the line only if that assignment is kept, otherwise the mediaFlow
            // field stays null. The string provider is passed twice: once to the media flow helper
            // and once to the loader.
            mediaLoading = ScopedProviders.provider(MediaLoaderFactory.create(mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getMediaFlowProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRulesProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getMediaFlowSettingsProvider(component), calvetraMediaFramework), ApplicationComponentImpl.getStringProvider(component)));
            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));
            livenowPresenter = ScopedProviders.provider(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowScheduleProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getAppServicesProvider(component), ApplicationComponentImpl.getFeedRepositoryProvider(component)));
            activityProvider = InstanceProviders.create(activity);
            // The blackout checker is built from the blackout API and the club list. It is not
            // wrapped like the presenter, so each presenter creation asks the factory again.
            helperProvider = BlackoutCheckerFactory.create(ApplicationComponentImpl.getBlackoutApiProvider(component), ApplicationComponentImpl.getClubListManagerProvider(component));
            // The activity provider is passed as a raw Provider, so its element type is not
            // checked here. The presenter is built from this particular activity instance, so it
            // belongs to this subcomponent only and must not be shared across activities.
            presenterProvider = ScopedProviders.provider(PaywallBlackoutCheckerPresenterFactory.create((Provider) activityProvider, ApplicationComponentImpl.getUserProvider(component), helperProvider));
        }

        /**
         * The shared activity fields are injected first and the blackout-checker fields last.
         * Every ActivityMembersInjector call reads its provider with get() at injection time, so
         * values reflect the application component's state when the activity is injected. Returns
         * the same activity it received.
         */
        private PaywallBlackoutCheckerActivity injectActivity(PaywallBlackoutCheckerActivity activity) {
            ActivityMembersInjector.injectBannerDismissListener(activity, livenowPresenter.get());
            ActivityMembersInjector.injectAndroidInjector(activity, ApplicationComponentImpl.getDispatchingAndroidInjector(component));
            ActivityMembersInjector.injectUser(activity, (User) ApplicationComponentImpl.getUserProvider(component).get());
            ActivityMembersInjector.injectScheduleRepository(activity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(component).get());
            ActivityMembersInjector.injectTracker(activity, (Tracker) ApplicationComponentImpl.getTrackerProvider(component).get());
            ActivityMembersInjector.injectActivityAnalytics(activity, (ActivityAnalytics) ApplicationComponentImpl.getActivityAnalyticsProvider(component).get());
            ActivityMembersInjector.injectConfigManager(activity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(component).get());
            ActivityMembersInjector.injectConfigResourceManager(activity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceType(activity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(component).get());
            ActivityMembersInjector.injectChromecastBridge(activity, component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(component).get());
            ActivityMembersInjector.injectAppServices(activity, ScopedProviders.lazy(ApplicationComponentImpl.getAppServicesProvider(component)));
            ActivityMembersInjector.injectStringProvider(activity, (StringProvider) ApplicationComponentImpl.getStringProvider(component).get());
            ActivityMembersInjector.injectKeysInteractor(activity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(component).get());
            ActivityMembersInjector.injectActivityStateManager(activity, (ActivityStateManager) ApplicationComponentImpl.getActivityStateManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceCapabilities(activity, (DeviceCapabilities) ApplicationComponentImpl.getDeviceCapabilitiesProvider(component).get());
            PaywallBlackoutCheckerActivityInjector.injectPresenter(activity, presenterProvider.get());
            // The helper is created here rather than taken from a field. Each injection therefore
            // gets a fresh instance.
            PaywallBlackoutCheckerActivityInjector.injectBlackoutMessageHelper(activity, createHelper());
            PaywallBlackoutCheckerActivityInjector.injectPaywallRouter(activity, (PaywallRouter) ApplicationComponentImpl.getPaywallRouterProvider(component).get());
            return activity;
        }

        @Override
        public void inject(PaywallBlackoutCheckerActivity activity) {
            // The returned activity is discarded, because injection works in place on the passed
            // instance.
            injectActivity(activity);
        }
    }

    private static final class OnBoardingPushNotificationActivitySubcomponentImpl implements ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<PushOptInPresenter> presenterProvider;

        private final OnBoardingPushNotificationActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        /**
         * component is assigned before initialize, which reads providers from it.
         */
        private OnBoardingPushNotificationActivitySubcomponentImpl(ApplicationComponentImpl component,
            OnBoardingPushNotificationActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * Same banner chain as the other subcomponents, plus a push opt-in presenter that depends
         * only on the tracker and activity analytics.
         */
        private void initialize(OnBoardingPushNotificationActivity activity) {
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkSessionProvider(component));
            mediaLoading = ScopedProviders.provider(MediaLoaderFactory.create(mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getMediaFlowProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRulesProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getMediaFlowSettingsProvider(component), calvetraMediaFramework), ApplicationComponentImpl.getStringProvider(component)));
            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));
            livenowPresenter = ScopedProviders.provider(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowScheduleProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getAppServicesProvider(component), ApplicationComponentImpl.getFeedRepositoryProvider(component)));
            presenterProvider = ScopedProviders.provider(PushOptInPresenterFactory.create(ApplicationComponentImpl.getTrackerProvider(component), ApplicationComponentImpl.getActivityAnalyticsProvider(component)));
        }

        private OnBoardingPushNotificationActivity injectActivity(OnBoardingPushNotificationActivity activity) {
            // Banner dismiss listener first, then the remaining shared fields. The
            // onboarding-specific string provider and presenter follow.
            ActivityMembersInjector.injectBannerDismissListener(activity, livenowPresenter.get());
            ActivityMembersInjector.injectAndroidInjector(activity, ApplicationComponentImpl.getDispatchingAndroidInjector(component));
            ActivityMembersInjector.injectUser(activity, (User) ApplicationComponentImpl.getUserProvider(component).get());
            ActivityMembersInjector.injectScheduleRepository(activity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(component).get());
            ActivityMembersInjector.injectTracker(activity, (Tracker) ApplicationComponentImpl.getTrackerProvider(component).get());
            ActivityMembersInjector.injectActivityAnalytics(activity, (ActivityAnalytics) ApplicationComponentImpl.getActivityAnalyticsProvider(component).get());
            ActivityMembersInjector.injectConfigManager(activity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(component).get());
            ActivityMembersInjector.injectConfigResourceManager(activity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceType(activity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(component).get());
            ActivityMembersInjector.injectChromecastBridge(activity, component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(component).get());
            ActivityMembersInjector.injectAppServices(activity, ScopedProviders.lazy(ApplicationComponentImpl.getAppServicesProvider(component)));
            ActivityMembersInjector.injectStringProvider(activity, (StringProvider) ApplicationComponentImpl.getStringProvider(component).get());
            ActivityMembersInjector.injectKeysInteractor(activity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(component).get());
            ActivityMembersInjector.injectActivityStateManager(activity, (ActivityStateManager) ApplicationComponentImpl.getActivityStateManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceCapabilities(activity, (DeviceCapabilities) ApplicationComponentImpl.getDeviceCapabilitiesProvider(component).get());
            // The string provider is read again for this activity's own field, separate from the
            // shared one injected above.
            OnBoardingPushNotificationActivityInjector.injectStringProvider(activity, (StringProvider) ApplicationComponentImpl.getStringProvider(component).get());
            OnBoardingPushNotificationActivityInjector.injectPushOptInPresenter(activity, presenterProvider.get());
            return activity;
        }

        @Override
        public void inject(OnBoardingPushNotificationActivity activity) {
            injectActivity(activity);
        }
    }

    private static final class OnBoardingFavoriteTeamActivitySubcomponentImpl implements ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<AppStartNavigator> appStartProvider;

        private final OnBoardingFavoriteTeamActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        /**
         * component is assigned before initialize, which reads providers from it.
         */
        private OnBoardingFavoriteTeamActivitySubcomponentImpl(ApplicationComponentImpl component,
            OnBoardingFavoriteTeamActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * Builds the banner chain, then the start navigator. OnboardingFlagsFactory.create() takes
         * no inputs, so the navigator's flags come only from that factory.
         */
        private void initialize(OnBoardingFavoriteTeamActivity activity) {
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkSessionProvider(component));
            mediaLoading = ScopedProviders.provider(MediaLoaderFactory.create(mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getMediaFlowProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRulesProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getMediaFlowSettingsProvider(component), calvetraMediaFramework), ApplicationComponentImpl.getStringProvider(component)));
            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));
            livenowPresenter = ScopedProviders.provider(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowScheduleProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getAppServicesProvider(component), ApplicationComponentImpl.getFeedRepositoryProvider(component)));
            // The navigator is wrapped with SingleCheckProviders rather than ScopedProviders,
            // unlike the banner listener above.
            appStartProvider = SingleCheckProviders.provider(AppStartNavigatorFactory.create(ApplicationComponentImpl.getUserProvider(component), OnboardingFlagsFactory.create(), ApplicationComponentImpl.getFavoriteTeamRepositoryProvider(component), ApplicationComponentImpl.getLocationRepositoryProvider(component), ApplicationComponentImpl.getStatsProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component)));
        }

        /**
         * The favorite team, location and club list fields are read from the application component
         * at injection time. The navigator comes from this subcomponent's own provider.
         */
        private OnBoardingFavoriteTeamActivity injectActivity(OnBoardingFavoriteTeamActivity activity) {
            ActivityMembersInjector.injectBannerDismissListener(activity, livenowPresenter.get());
            ActivityMembersInjector.injectAndroidInjector(activity, ApplicationComponentImpl.getDispatchingAndroidInjector(component));
            ActivityMembersInjector.injectUser(activity, (User) ApplicationComponentImpl.getUserProvider(component).get());
            ActivityMembersInjector.injectScheduleRepository(activity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(component).get());
            ActivityMembersInjector.injectTracker(activity, (Tracker) ApplicationComponentImpl.getTrackerProvider(component).get());
            ActivityMembersInjector.injectActivityAnalytics(activity, (ActivityAnalytics) ApplicationComponentImpl.getActivityAnalyticsProvider(component).get());
            ActivityMembersInjector.injectConfigManager(activity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(component).get());
            ActivityMembersInjector.injectConfigResourceManager(activity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceType(activity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(component).get());
            ActivityMembersInjector.injectChromecastBridge(activity, component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(component).get());
            ActivityMembersInjector.injectAppServices(activity, ScopedProviders.lazy(ApplicationComponentImpl.getAppServicesProvider(component)));
            ActivityMembersInjector.injectStringProvider(activity, (StringProvider) ApplicationComponentImpl.getStringProvider(component).get());
            ActivityMembersInjector.injectKeysInteractor(activity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(component).get());
            ActivityMembersInjector.injectActivityStateManager(activity, (ActivityStateManager) ApplicationComponentImpl.getActivityStateManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceCapabilities(activity, (DeviceCapabilities) ApplicationComponentImpl.getDeviceCapabilitiesProvider(component).get());
            OnBoardingFavoriteTeamActivityInjector.injectFavoriteTeamRepository(activity, (FavoriteTeamRepository) ApplicationComponentImpl.getFavoriteTeamRepositoryProvider(component).get());
            OnBoardingFavoriteTeamActivityInjector.injectLocationRepository(activity, (LocationRepository) ApplicationComponentImpl.getLocationRepositoryProvider(component).get());
            OnBoardingFavoriteTeamActivityInjector.injectClubListManager(activity, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(component).get());
            OnBoardingFavoriteTeamActivityInjector.injectAppStartNavigator(activity, appStartProvider.get());
            return activity;
        }

        @Override
        public void inject(OnBoardingFavoriteTeamActivity activity) {
            injectActivity(activity);
        }
    }

    private static final class TvFeedActivitySubcomponentImpl implements ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<NavigationConfig> presenterProvider;

        private Provider<FeedTabHelper> helperProvider;

        private final TvFeedActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl component;

        /**
         * component is assigned before initialize, which reads providers from it.
         */
        private TvFeedActivitySubcomponentImpl(ApplicationComponentImpl component,
            TvFeedActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * presenterProvider here yields a NavigationConfig, built from the config manager and
         * config resource manager. FeedTabHelperFactory.create() takes no inputs.
         */
        private void initialize(TvFeedActivity activity) {
            calvetraMediaFramework = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.getMediaFrameworkClientProvider(component), ApplicationComponentImpl.getMediaFrameworkSessionProvider(component));
            mediaLoading = ScopedProviders.provider(MediaLoaderFactory.create(mediaFlow = MediaFlowHelperFactory.create(ApplicationComponentImpl.getMediaFlowProvider(component), ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getMediaFlowRulesProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getMediaFlowSettingsProvider(component), calvetraMediaFramework), ApplicationComponentImpl.getStringProvider(component)));
            liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.getClubListManagerProvider(component));
            livenowPresenter = ScopedProviders.provider(BannerDismissListenerFactory.create(ApplicationComponentImpl.getUserProvider(component), ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getLiveNowScheduleProvider(component), mediaLoading, liveNowHelper, ApplicationComponentImpl.getAppServicesProvider(component), ApplicationComponentImpl.getFeedRepositoryProvider(component)));
            presenterProvider = SingleCheckProviders.provider(NavigationConfigFactory.create(ApplicationComponentImpl.getConfigManagerProvider(component), ApplicationComponentImpl.getConfigResourceManagerProvider(component)));
            helperProvider = SingleCheckProviders.provider(FeedTabHelperFactory.create());
        }

        /**
         * Injects the shared activity fields, then the schedule activity fields: media session,
         * feed repository, data cache, account state, playback, navigation config and feed tabs.
         * The TV feed string provider comes last.
         */
        private TvFeedActivity injectActivity(TvFeedActivity activity) {
            ActivityMembersInjector.injectBannerDismissListener(activity, livenowPresenter.get());
            ActivityMembersInjector.injectAndroidInjector(activity, ApplicationComponentImpl.getDispatchingAndroidInjector(component));
            ActivityMembersInjector.injectUser(activity, (User) ApplicationComponentImpl.getUserProvider(component).get());
            ActivityMembersInjector.injectScheduleRepository(activity, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(component).get());
            ActivityMembersInjector.injectTracker(activity, (Tracker) ApplicationComponentImpl.getTrackerProvider(component).get());
            ActivityMembersInjector.injectActivityAnalytics(activity, (ActivityAnalytics) ApplicationComponentImpl.getActivityAnalyticsProvider(component).get());
            ActivityMembersInjector.injectConfigManager(activity, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(component).get());
            ActivityMembersInjector.injectConfigResourceManager(activity, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceType(activity, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(component).get());
            ActivityMembersInjector.injectChromecastBridge(activity, component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(component).get());
            ActivityMembersInjector.injectAppServices(activity, ScopedProviders.lazy(ApplicationComponentImpl.getAppServicesProvider(component)));
            ActivityMembersInjector.injectStringProvider(activity, (StringProvider) ApplicationComponentImpl.getStringProvider(component).get());
            ActivityMembersInjector.injectKeysInteractor(activity, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(component).get());
            ActivityMembersInjector.injectActivityStateManager(activity, (ActivityStateManager) ApplicationComponentImpl.getActivityStateManagerProvider(component).get());
            ActivityMembersInjector.injectDeviceCapabilities(activity, (DeviceCapabilities) ApplicationComponentImpl.getDeviceCapabilitiesProvider(component).get());
            ScheduleActivityMembersInjector.injectMediaSessionManager(activity, (MediaSessionManager) ApplicationComponentImpl.getMediaSessionManagerProvider(component).get());
            ScheduleActivityMembersInjector.injectFeedRepository(activity, (FeedRepository) ApplicationComponentImpl.getFeedRepositoryProvider(component).get());
            ScheduleActivityMembersInjector.injectDataCache(activity, (DataCache) ApplicationComponentImpl.getDataCacheProvider(component).get());
            ScheduleActivityMembersInjector.injectAccountState(activity, (AccountState) ApplicationComponentImpl.getAccountStateProvider(component).get());
            ScheduleActivityMembersInjector.injectVideoPlaybackManager(activity, (VideoPlaybackManager) ApplicationComponentImpl.getVideoPlaybackManagerProvider(component).get());
            // The navigation config and feed tab helper come from this subcomponent's providers.
            // Every other schedule field comes from the application component.
            ScheduleActivityMembersInjector.injectNavigationConfig(activity, presenterProvider.get());
            ScheduleActivityMembersInjector.injectFeedTabHelper(activity, helperProvider.get());
            TvFeedActivityInjector.injectStringProvider(activity, (StringProvider) ApplicationComponentImpl.getStringProvider(component).get());
            return activity;
        }

        @Override
        public void inject(TvFeedActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Subcomponent for the simple app bar activity. It declares the same provider fields as the TV
     * feed subcomponent: banner chain, navigation config and feed tab helper.
     */
    private static final class NHLSimpleAppBarActivitySubcomponentImpl implements ActivityBindingModule_NhlSimpleAppBarActivity.NHLSimpleAppBarActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFramework;

        private Provider<MediaFlowHelper> mediaFlow;

        private Provider<MediaLoader> mediaLoading;

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<BannerDismissListener> livenowPresenter;

        private Provider<NavigationConfig> presenterProvider;

        private Provider<FeedTabHelper> helperProvider;

        private final NHLSimpleAppBarActivitySubcomponentImpl self = this;
    }
}
