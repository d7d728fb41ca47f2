package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameReportsWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GoaltenderWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.IntermissionWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayoffsSeriesFooterWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayoffsSeriesWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.SeasonSeriesWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.TeamLeadersWrapper;
import com.obdezo.gc1112.free.login.LoginActivity;
import com.obdezo.gc1112.free.login.LoginRogersSettingsActivity;
import com.obdezo.gc1112.free.login.LoginUsSettingsActivity;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.nav.MainPresenter;

import javax.inject.Provider;
import unnamed.AppSchedulers;
import unnamed.AuthenticationManager;
import unnamed.ClockHelper;
import unnamed.ConsentManager;
import unnamed.CrashReporter;
import unnamed.GameScheduleHelper;
import unnamed.InstanceProviderFactory;
import unnamed.LoginFlowHandlerFactory;
import unnamed.LoginOptionsFactory;
import unnamed.NavigationHelper;
import unnamed.NavigationMenu;
import unnamed.NavigationMenuFactory;
import unnamed.NotificationHelper;
import unnamed.PurchaseCoordinator;
import unnamed.PurchaseSettings;
import unnamed.RegionHelper;
import unnamed.ReviewPromptManager;
import unnamed.ReviewPromptManagerFactory;
import unnamed.ReviewRepository;
import unnamed.ReviewRepositoryFactory;
import unnamed.ReviewStorage;
import unnamed.ReviewStorageFactory;
import unnamed.ReviewTrigger;
import unnamed.ScopedProviders;
import unnamed.ScoreboardFormatter;
import unnamed.ScreenTracker;
import unnamed.SingleProviders;
import unnamed.ThemeManager;
import unnamed.UpdateChecker;
import unnamed.UpdateCheckerFactory;

// Generated dependency graph: activity subcomponents that wire their injected members
// from the application component.
public final class DaggerApplicationComponent {

    /**
     * Subcomponent for MainActivity. Every provider field is built once in initialize and kept for
     * this subcomponent instance only, so nothing here is shared with the other activity
     * subcomponents. Bindings from the application graph are read through
     * ApplicationComponentImpl's static accessors.
     */
    private static final class MainActivitySubcomponentImpl
            implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<com.obdezo.core.media.mediaflow.MediaFlow> mediaFlowProvider;
        private Provider<com.obdezo.core.media.loading.MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenter> liveNowPresenterProvider;
        private Provider<NavigationMenu> navigationMenuProvider;
        private Provider<UpdateChecker> updateCheckerProvider;
        private Provider<MainActivity> mainActivityProvider;
        private Provider<MainPresenter> mainPresenterProvider;
        private Provider<com.obdezo.gc1112.free.appstart.AppStartHelper> appStartHelperProvider;
        private Provider<com.obdezo.core.purchase.manager.PurchaseManager> purchaseManagerProvider;
        private Provider<PurchaseSettings> purchaseSettingsProvider;
        private Provider<ReviewTrigger> reviewTriggerProvider;
        private Provider<ReviewStorage> reviewStorageProvider;
        private Provider<ReviewRepository> reviewRepositoryProvider;
        private Provider<ReviewPromptManager> reviewPromptManagerProvider;
        private Provider<unnamed.ReviewPresenter> reviewPresenterProvider;
        private final ApplicationComponentImpl applicationComponent;

        /**
         * initialize must finish before inject is called. The inject methods dereference provider
         * fields that are null until then.
         */
        private MainActivitySubcomponentImpl(ApplicationComponentImpl component, MainActivity activity) {
            applicationComponent = component;
            initialize(activity);
        }

        private void initialize(MainActivity activity) {
            // This is built first because the media flow chain below takes it as an input. It is
            // created directly from the factory, without a ScopedProviders or SingleProviders
            // wrapper.
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.networkClientProvider(applicationComponent),
                    ApplicationComponentImpl.mediaFrameworkConfigProvider(applicationComponent));
            // The media flow provider is assigned inside the loader's argument list, so it exists
            // only as part of this chain. It must come after the media framework provider is
            // assigned, because that provider is passed in here. The media flow itself is not
            // wrapped. Only the loader that consumes it goes through ScopedProviders.
            mediaLoaderProvider = ScopedProviders.provider(com.obdezo.core.media.loading.MediaLoaderFactory.create(
                    mediaFlowProvider = com.obdezo.core.media.mediaflow.MediaFlowFactory.create(
                            ApplicationComponentImpl.contextProvider(applicationComponent),
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.sessionProvider(applicationComponent),
                            ApplicationComponentImpl.stringsProvider(applicationComponent),
                            ApplicationComponentImpl.playbackConfigProvider(applicationComponent),
                            calvetraMediaFrameworkProvider),
                    ApplicationComponentImpl.stringsProvider(applicationComponent)));
            // Created without a wrapper. It reaches the presenter only through the scoped
            // LiveNowPresenter provider below.
            liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponent));
            // Depends on mediaLoaderProvider and liveNowHelperProvider, so both must already be
            // assigned when this line runs.
            liveNowPresenterProvider = ScopedProviders.provider(
                    com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenterFactory.create(
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.configManagerProvider(applicationComponent),
                            ApplicationComponentImpl.scheduleProvider(applicationComponent),
                            mediaLoaderProvider, liveNowHelperProvider,
                            ApplicationComponentImpl.trackingHelperProvider(applicationComponent),
                            ApplicationComponentImpl.appSchedulersProvider(applicationComponent)));
            // Wrapped in SingleProviders, unlike most activity bindings here, which use
            // ScopedProviders. Both the base navigation injector and MainActivityInjector read the
            // menu from this same field.
            navigationMenuProvider = SingleProviders.provider(NavigationMenuFactory.create(
                    ApplicationComponentImpl.configManagerProvider(applicationComponent),
                    ApplicationComponentImpl.configResourceManagerProvider(applicationComponent)));
            // The factory takes no arguments, so this checker depends on nothing from the
            // application graph.
            updateCheckerProvider = SingleProviders.provider(UpdateCheckerFactory.create());
            // mainActivityProvider is assigned inline to a provider over the activity passed to
            // initialize. The presenter is therefore bound to this exact activity instance. A
            // subcomponent must not be reused for another MainActivity.
            mainPresenterProvider = ScopedProviders.provider(com.obdezo.gc1112.free.nav.MainPresenterFactory.create(
                    mainActivityProvider = InstanceProviderFactory.create(activity),
                    ApplicationComponentImpl.contextProvider(applicationComponent),
                    ApplicationComponentImpl.configManagerProvider(applicationComponent),
                    ApplicationComponentImpl.trackingHelperProvider(applicationComponent),
                    ApplicationComponentImpl.navigationStateProvider(applicationComponent),
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponent),
                    ApplicationComponentImpl.clockHelperProvider(applicationComponent),
                    ApplicationComponentImpl.appSchedulersProvider(applicationComponent)));
            // Each MainActivity subcomponent gets its own wrapped provider. The helper is not
            // taken from the application component.
            appStartHelperProvider = ScopedProviders.provider(com.obdezo.gc1112.free.appstart.AppStartHelperFactory.create(
                    ApplicationComponentImpl.contextProvider(applicationComponent),
                    ApplicationComponentImpl.configManagerProvider(applicationComponent),
                    ApplicationComponentImpl.appSchedulersProvider(applicationComponent)));
            // PurchaseOptions comes from a fresh factory call here rather than from the
            // application graph. The other inputs are application-level bindings.
            purchaseManagerProvider = ScopedProviders.provider(
                    com.obdezo.core.purchase.dagger.module.PurchaseManagerFactory.create(
                            ApplicationComponentImpl.networkClientProvider(applicationComponent),
                            ApplicationComponentImpl.contextProvider(applicationComponent),
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.sessionProvider(applicationComponent),
                            ApplicationComponentImpl.stringsProvider(applicationComponent),
                            ApplicationComponentImpl.purchaseRepositoryProvider(applicationComponent),
                            com.obdezo.core.dagger.PurchaseOptionsFactory.create(),
                            ApplicationComponentImpl.trackingHelperProvider(applicationComponent)));
            // Paired with purchaseManagerProvider inside purchaseCoordinator(). Both must be
            // assigned before injection reaches that call.
            purchaseSettingsProvider = ScopedProviders.provider(com.obdezo.core.dagger.PurchaseSettingsFactory.create());
            // Must be assigned before reviewPresenterProvider, which receives this field directly.
            reviewTriggerProvider = ScopedProviders.provider(com.obdezo.gc1112.free.appreview.ReviewTriggerFactory.create(
                    ApplicationComponentImpl.contextProvider(applicationComponent)));
            // This one statement fills three fields from the inside out: storage, then repository,
            // then prompt manager. Each factory needs the one inside it, so the nesting fixes the
            // order. The cast recovers the concrete factory type so the same object can be passed
            // to the presenter factory below. The prompt manager chain is not wrapped in
            // ScopedProviders, unlike the presenter that uses it.
            ReviewPromptManagerFactory reviewPromptManagerFactory = (ReviewPromptManagerFactory) (reviewPromptManagerProvider =
                    ReviewPromptManagerFactory.create(reviewRepositoryProvider = ReviewRepositoryFactory.create(
                            reviewStorageProvider = ReviewStorageFactory.create(
                                    ApplicationComponentImpl.contextProvider(applicationComponent)))));
            // Receives the prompt manager factory through the local variable. That local refers to
            // the same object stored in reviewPromptManagerProvider.
            reviewPresenterProvider = ScopedProviders.provider(com.obdezo.gc1112.free.appreview.ReviewPresenterFactory.create(
                    reviewTriggerProvider, reviewPromptManagerFactory,
                    ApplicationComponentImpl.configManagerProvider(applicationComponent)));
        }

        /**
         * Base activity members are set first, then navigation members, then MainActivity members.
         * This mirrors the class hierarchy. Every value is fetched at injection time, so the
         * activity sees whatever the application providers return at that moment.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectLiveNowPresenter(activity,
                    liveNowPresenterProvider.get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectAndroidInjector(activity,
                    ApplicationComponentImpl.androidInjector(applicationComponent));
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectThemeManager(activity,
                    (ThemeManager) ApplicationComponentImpl.themeManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectTrackingManager(activity,
                    (com.obdezo.core.tracking.TrackingManager) ApplicationComponentImpl.trackingManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectAnalyticsManager(activity,
                    (unnamed.AnalyticsManager) ApplicationComponentImpl.analyticsManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConfigManager(activity,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConfigResourceManager(activity,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectRegionHelper(activity,
                    (RegionHelper) ApplicationComponentImpl.regionHelperProvider(applicationComponent).get());
            // Read through an instance method on the component, not a static provider accessor
            // like its neighbours.
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectChromecastBridge(activity,
                    applicationComponent.provideChromecastBridge());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectCompanionBridge(activity,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponent).get());
            // Passed as a lazy wrapper instead of an instance, so the tracking helper is not
            // resolved until the activity first asks for it.
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectTrackingHelper(activity,
                    ScopedProviders.lazy(ApplicationComponentImpl.trackingHelperProvider(applicationComponent)));
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectStrings(activity,
                    (com.calvetra.config.strings.StringsManager) ApplicationComponentImpl.stringsProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConsentManager(activity,
                    (ConsentManager) ApplicationComponentImpl.consentManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectScreenTracker(activity,
                    (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectCrashReporter(activity,
                    (CrashReporter) ApplicationComponentImpl.crashReporterProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.NavigationActivityInjector.injectNotificationHelper(activity,
                    (NotificationHelper) ApplicationComponentImpl.notificationHelperProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.NavigationActivityInjector.injectAppSchedulers(activity,
                    (AppSchedulers) ApplicationComponentImpl.appSchedulersProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.NavigationActivityInjector.injectDeepLinkHandler(activity,
                    (unnamed.DeepLinkHandler) ApplicationComponentImpl.deepLinkHandlerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.NavigationActivityInjector.injectAdManager(activity,
                    (unnamed.AdManager) ApplicationComponentImpl.adManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.NavigationActivityInjector.injectClockHelper(activity,
                    (ClockHelper) ApplicationComponentImpl.clockHelperProvider(applicationComponent).get());
            // Read again below for MainActivityInjector from the same provider field, so both
            // injected fields come from the SingleProviders wrapper built in initialize.
            com.obdezo.gc1112.free.core.viewcontrollers.activities.NavigationActivityInjector.injectNavigationMenu(activity,
                    navigationMenuProvider.get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.NavigationActivityInjector.injectUpdateChecker(activity,
                    updateCheckerProvider.get());
            // The presenter provider wraps the activity instance captured in initialize. The
            // presenter therefore refers to the same activity being injected here.
            com.obdezo.gc1112.free.nav.MainActivityInjector.injectMainPresenter(activity, mainPresenterProvider.get());
            com.obdezo.gc1112.free.nav.MainActivityInjector.injectNavigationMenu(activity, navigationMenuProvider.get());
            com.obdezo.gc1112.free.nav.MainActivityInjector.injectNavigationHelper(activity,
                    (NavigationHelper) ApplicationComponentImpl.navigationHelperProvider(applicationComponent).get());
            com.obdezo.gc1112.free.nav.MainActivityInjector.injectClubListManager(activity,
                    (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.nav.MainActivityInjector.injectAppStartHelper(activity, appStartHelperProvider.get());
            // A new PurchaseCoordinator is built on every call. Only its two inputs come from the
            // scoped providers.
            com.obdezo.gc1112.free.nav.MainActivityInjector.injectPurchaseCoordinator(activity, purchaseCoordinator());
            com.obdezo.gc1112.free.nav.MainActivityInjector.injectReviewPresenter(activity, reviewPresenterProvider.get());
            return activity;
        }

        /**
         * Builds a coordinator from the scoped purchase manager and settings. Calling this before
         * initialize would throw on the null provider fields.
         */
        private PurchaseCoordinator purchaseCoordinator() {
            return new PurchaseCoordinator(purchaseManagerProvider.get(), purchaseSettingsProvider.get());
        }

        /**
         * Entry point used by the Android injector. The activity returned by the helper is
         * discarded because injection works on the passed object in place.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    /**
     * Subcomponent for the US settings login screen. It repeats the media and live-now chain of
     * the other activity subcomponents, so each has its own instances. It also adds a login flow
     * handler.
     */
    private static final class LoginUsSettingsActivitySubcomponentImpl
            implements ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<com.obdezo.core.media.mediaflow.MediaFlow> mediaFlowProvider;
        private Provider<com.obdezo.core.media.loading.MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenter> liveNowPresenterProvider;
        private Provider<com.obdezo.gc1112.free.appstart.LoginFlowHandler> loginFlowHandlerProvider;
        private final LoginUsSettingsActivitySubcomponentImpl loginUsSettingsActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponent;

        private LoginUsSettingsActivitySubcomponentImpl(ApplicationComponentImpl component,
                LoginUsSettingsActivity activity) {
            applicationComponent = component;
            initialize(activity);
        }

        /**
         * The provider order follows the dependencies: media framework, then media flow and
         * loader, then the live-now helper and presenter. The login flow handler is independent of
         * that chain.
         */
        private void initialize(LoginUsSettingsActivity activity) {
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.networkClientProvider(applicationComponent),
                    ApplicationComponentImpl.mediaFrameworkConfigProvider(applicationComponent));
            mediaLoaderProvider = ScopedProviders.provider(com.obdezo.core.media.loading.MediaLoaderFactory.create(
                    mediaFlowProvider = com.obdezo.core.media.mediaflow.MediaFlowFactory.create(
                            ApplicationComponentImpl.contextProvider(applicationComponent),
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.sessionProvider(applicationComponent),
                            ApplicationComponentImpl.stringsProvider(applicationComponent),
                            ApplicationComponentImpl.playbackConfigProvider(applicationComponent),
                            calvetraMediaFrameworkProvider),
                    ApplicationComponentImpl.stringsProvider(applicationComponent)));
            liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponent));
            liveNowPresenterProvider = ScopedProviders.provider(
                    com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenterFactory.create(
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.configManagerProvider(applicationComponent),
                            ApplicationComponentImpl.scheduleProvider(applicationComponent),
                            mediaLoaderProvider, liveNowHelperProvider,
                            ApplicationComponentImpl.trackingHelperProvider(applicationComponent),
                            ApplicationComponentImpl.appSchedulersProvider(applicationComponent)));
            // LoginOptions comes from a fresh factory call. The other inputs come from the
            // application graph. The handler is wrapped in SingleProviders, like the navigation
            // menu.
            loginFlowHandlerProvider = SingleProviders.provider(LoginFlowHandlerFactory.create(
                    ApplicationComponentImpl.userProvider(applicationComponent),
                    LoginOptionsFactory.create(),
                    ApplicationComponentImpl.loginServiceProvider(applicationComponent),
                    ApplicationComponentImpl.navigationHelperProvider(applicationComponent),
                    ApplicationComponentImpl.authenticationManagerProvider(applicationComponent),
                    ApplicationComponentImpl.configManagerProvider(applicationComponent)));
        }

        /**
         * Only base members and two login-specific members are set. This screen gets no navigation
         * members.
         */
        private LoginUsSettingsActivity injectLoginUsSettingsActivity(LoginUsSettingsActivity activity) {
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectLiveNowPresenter(activity,
                    liveNowPresenterProvider.get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectAndroidInjector(activity,
                    ApplicationComponentImpl.androidInjector(applicationComponent));
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectThemeManager(activity,
                    (ThemeManager) ApplicationComponentImpl.themeManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectTrackingManager(activity,
                    (com.obdezo.core.tracking.TrackingManager) ApplicationComponentImpl.trackingManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectAnalyticsManager(activity,
                    (unnamed.AnalyticsManager) ApplicationComponentImpl.analyticsManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConfigManager(activity,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConfigResourceManager(activity,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectRegionHelper(activity,
                    (RegionHelper) ApplicationComponentImpl.regionHelperProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectChromecastBridge(activity,
                    applicationComponent.provideChromecastBridge());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectCompanionBridge(activity,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectTrackingHelper(activity,
                    ScopedProviders.lazy(ApplicationComponentImpl.trackingHelperProvider(applicationComponent)));
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectStrings(activity,
                    (com.calvetra.config.strings.StringsManager) ApplicationComponentImpl.stringsProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConsentManager(activity,
                    (ConsentManager) ApplicationComponentImpl.consentManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectScreenTracker(activity,
                    (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectCrashReporter(activity,
                    (CrashReporter) ApplicationComponentImpl.crashReporterProvider(applicationComponent).get());
            // Read after the base members are injected. The handler itself is built in initialize.
            com.obdezo.gc1112.free.login.LoginUsSettingsActivityInjector.injectLoginFlowHandler(activity,
                    loginFlowHandlerProvider.get());
            com.obdezo.gc1112.free.login.LoginUsSettingsActivityInjector.injectAuthenticationManager(activity,
                    (AuthenticationManager) ApplicationComponentImpl.authenticationManagerProvider(applicationComponent).get());
            return activity;
        }

        @Override
        public void inject(LoginUsSettingsActivity activity) {
            injectLoginUsSettingsActivity(activity);
        }
    }

    /**
     * Subcomponent for the Rogers settings login screen. It injects only the base activity
     * members. Its initialize still builds the full live-now chain because the base injector needs
     * LiveNowPresenter.
     */
    private static final class LoginRogersSettingsActivitySubcomponentImpl
            implements ActivityBindingModule_LoginRogersSettingsActivity.LoginRogersSettingsActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<com.obdezo.core.media.mediaflow.MediaFlow> mediaFlowProvider;
        private Provider<com.obdezo.core.media.loading.MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenter> liveNowPresenterProvider;
        private final LoginRogersSettingsActivitySubcomponentImpl loginRogersSettingsActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponent;

        private LoginRogersSettingsActivitySubcomponentImpl(ApplicationComponentImpl component,
                LoginRogersSettingsActivity activity) {
            applicationComponent = component;
            initialize(activity);
        }

        /**
         * The same dependency order as the other subcomponents. Nothing specific to this screen is
         * built here.
         */
        private void initialize(LoginRogersSettingsActivity activity) {
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.networkClientProvider(applicationComponent),
                    ApplicationComponentImpl.mediaFrameworkConfigProvider(applicationComponent));
            mediaLoaderProvider = ScopedProviders.provider(com.obdezo.core.media.loading.MediaLoaderFactory.create(
                    mediaFlowProvider = com.obdezo.core.media.mediaflow.MediaFlowFactory.create(
                            ApplicationComponentImpl.contextProvider(applicationComponent),
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.sessionProvider(applicationComponent),
                            ApplicationComponentImpl.stringsProvider(applicationComponent),
                            ApplicationComponentImpl.playbackConfigProvider(applicationComponent),
                            calvetraMediaFrameworkProvider),
                    ApplicationComponentImpl.stringsProvider(applicationComponent)));
            liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponent));
            liveNowPresenterProvider = ScopedProviders.provider(
                    com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenterFactory.create(
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.configManagerProvider(applicationComponent),
                            ApplicationComponentImpl.scheduleProvider(applicationComponent),
                            mediaLoaderProvider, liveNowHelperProvider,
                            ApplicationComponentImpl.trackingHelperProvider(applicationComponent),
                            ApplicationComponentImpl.appSchedulersProvider(applicationComponent)));
        }

        /**
         * Every member set here belongs to BaseActivityInjector. This screen has no injector of
         * its own.
         */
        private LoginRogersSettingsActivity injectLoginRogersSettingsActivity(LoginRogersSettingsActivity activity) {
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectLiveNowPresenter(activity,
                    liveNowPresenterProvider.get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectAndroidInjector(activity,
                    ApplicationComponentImpl.androidInjector(applicationComponent));
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectThemeManager(activity,
                    (ThemeManager) ApplicationComponentImpl.themeManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectTrackingManager(activity,
                    (com.obdezo.core.tracking.TrackingManager) ApplicationComponentImpl.trackingManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectAnalyticsManager(activity,
                    (unnamed.AnalyticsManager) ApplicationComponentImpl.analyticsManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConfigManager(activity,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConfigResourceManager(activity,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectRegionHelper(activity,
                    (RegionHelper) ApplicationComponentImpl.regionHelperProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectChromecastBridge(activity,
                    applicationComponent.provideChromecastBridge());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectCompanionBridge(activity,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectTrackingHelper(activity,
                    ScopedProviders.lazy(ApplicationComponentImpl.trackingHelperProvider(applicationComponent)));
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectStrings(activity,
                    (com.calvetra.config.strings.StringsManager) ApplicationComponentImpl.stringsProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConsentManager(activity,
                    (ConsentManager) ApplicationComponentImpl.consentManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectScreenTracker(activity,
                    (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectCrashReporter(activity,
                    (CrashReporter) ApplicationComponentImpl.crashReporterProvider(applicationComponent).get());
            return activity;
        }

        @Override
        public void inject(LoginRogersSettingsActivity activity) {
            injectLoginRogersSettingsActivity(activity);
        }
    }

    /**
     * Subcomponent for LoginActivity. It shares the login flow handler setup with the US settings
     * screen, but each subcomponent builds its own wrapped handler.
     */
    private static final class LoginActivitySubcomponentImpl
            implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<com.obdezo.core.media.mediaflow.MediaFlow> mediaFlowProvider;
        private Provider<com.obdezo.core.media.loading.MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenter> liveNowPresenterProvider;
        private Provider<com.obdezo.gc1112.free.appstart.LoginFlowHandler> loginFlowHandlerProvider;
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponent;

        private LoginActivitySubcomponentImpl(ApplicationComponentImpl component, LoginActivity activity) {
            applicationComponent = component;
            initialize(activity);
        }

        /**
         * Same order as the other subcomponents. loginFlowHandlerProvider comes last and depends
         * on nothing built earlier in this method.
         */
        private void initialize(LoginActivity activity) {
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.networkClientProvider(applicationComponent),
                    ApplicationComponentImpl.mediaFrameworkConfigProvider(applicationComponent));
            mediaLoaderProvider = ScopedProviders.provider(com.obdezo.core.media.loading.MediaLoaderFactory.create(
                    mediaFlowProvider = com.obdezo.core.media.mediaflow.MediaFlowFactory.create(
                            ApplicationComponentImpl.contextProvider(applicationComponent),
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.sessionProvider(applicationComponent),
                            ApplicationComponentImpl.stringsProvider(applicationComponent),
                            ApplicationComponentImpl.playbackConfigProvider(applicationComponent),
                            calvetraMediaFrameworkProvider),
                    ApplicationComponentImpl.stringsProvider(applicationComponent)));
            liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponent));
            liveNowPresenterProvider = ScopedProviders.provider(
                    com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenterFactory.create(
                            ApplicationComponentImpl.userProvider(applicationComponent),
                            ApplicationComponentImpl.configManagerProvider(applicationComponent),
                            ApplicationComponentImpl.scheduleProvider(applicationComponent),
                            mediaLoaderProvider, liveNowHelperProvider,
                            ApplicationComponentImpl.trackingHelperProvider(applicationComponent),
                            ApplicationComponentImpl.appSchedulersProvider(applicationComponent)));
            // Identical in inputs to the US settings wiring. It is still a separate provider
            // instance owned by this subcomponent.
            loginFlowHandlerProvider = SingleProviders.provider(LoginFlowHandlerFactory.create(
                    ApplicationComponentImpl.userProvider(applicationComponent),
                    LoginOptionsFactory.create(),
                    ApplicationComponentImpl.loginServiceProvider(applicationComponent),
                    ApplicationComponentImpl.navigationHelperProvider(applicationComponent),
                    ApplicationComponentImpl.authenticationManagerProvider(applicationComponent),
                    ApplicationComponentImpl.configManagerProvider(applicationComponent)));
        }

        /**
         * Base members are set first, then the LoginActivityInjector members.
         */
        private LoginActivity injectLoginActivity(LoginActivity activity) {
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectLiveNowPresenter(activity,
                    liveNowPresenterProvider.get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectAndroidInjector(activity,
                    ApplicationComponentImpl.androidInjector(applicationComponent));
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectThemeManager(activity,
                    (ThemeManager) ApplicationComponentImpl.themeManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectTrackingManager(activity,
                    (com.obdezo.core.tracking.TrackingManager) ApplicationComponentImpl.trackingManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectAnalyticsManager(activity,
                    (unnamed.AnalyticsManager) ApplicationComponentImpl.analyticsManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConfigManager(activity,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConfigResourceManager(activity,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectRegionHelper(activity,
                    (RegionHelper) ApplicationComponentImpl.regionHelperProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectChromecastBridge(activity,
                    applicationComponent.provideChromecastBridge());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectCompanionBridge(activity,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectTrackingHelper(activity,
                    ScopedProviders.lazy(ApplicationComponentImpl.trackingHelperProvider(applicationComponent)));
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectStrings(activity,
                    (com.calvetra.config.strings.StringsManager) ApplicationComponentImpl.stringsProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectConsentManager(activity,
                    (ConsentManager) ApplicationComponentImpl.consentManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectScreenTracker(activity,
                    (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivityInjector.injectCrashReporter(activity,
                    (CrashReporter) ApplicationComponentImpl.crashReporterProvider(applicationComponent).get());
            // Strings, region helper and user are set again through LoginActivityInjector after
            // the base injector set them. Each value is fetched from the application provider
            // again at that point.
            com.obdezo.gc1112.free.login.LoginActivityInjector.injectStrings(activity,
                    (com.calvetra.config.strings.StringsManager) ApplicationComponentImpl.stringsProvider(applicationComponent).get());
            com.obdezo.gc1112.free.login.LoginActivityInjector.injectRegionHelper(activity,
                    (RegionHelper) ApplicationComponentImpl.regionHelperProvider(applicationComponent).get());
            com.obdezo.gc1112.free.login.LoginActivityInjector.injectAuthenticationManager(activity,
                    (AuthenticationManager) ApplicationComponentImpl.authenticationManagerProvider(applicationComponent).get());
            com.obdezo.gc1112.free.login.LoginActivityInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponent).get());
            com.obdezo.gc1112.free.login.LoginActivityInjector.injectLoginFlowHandler(activity,
                    loginFlowHandlerProvider.get());
            return activity;
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }
    }

    /**
     * Subcomponent for the game center screen. It holds a provider for each wrapper type and
     * factory used to assemble the screen.
     */
    private static final class GameCenterActivitySubcomponentImpl
            implements ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent {
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.HeaderWrapperProvider> headerWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.LinescoreWrapperProvider> linescoreWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.ScoringWrapperProvider> scoringWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.GameCenterDataManager> gameCenterDataManagerProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.PenaltyWrapperProvider> penaltyWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.ThreeStarsWrapperProvider> threeStarsWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.VideoWrapperProvider> videoWrapperProvider;
        private Provider<GameScheduleHelper> gameScheduleHelperProvider;
        private Provider<SeasonSeriesWrapper.Factory> seasonSeriesWrapperFactoryProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.ShotsWrapperProvider> shotsWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.BroadcastWrapperProvider> broadcastWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.AdWrapperProvider> adWrapperProvider;
        private Provider<GoaltenderWrapper.Factory> goaltenderWrapperFactoryProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.PreviewWrapperProvider> previewWrapperProvider;
        private Provider<TeamLeadersWrapper.Factory> teamLeadersWrapperFactoryProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.RecapWrapperProvider> recapWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.StatsWrapperProvider> statsWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.LineupWrapperProvider> lineupWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.OfficialsWrapperProvider> officialsWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.InjuryWrapperProvider> injuryWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.VenueWrapperProvider> venueWrapperProvider;
        private Provider<GameReportsWrapper.Factory> gameReportsWrapperFactoryProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.AudioWrapperProvider> audioWrapperProvider;
        private Provider<ScoreboardFormatter> scoreboardFormatterProvider;
        private Provider<IntermissionWrapper.Factory> intermissionWrapperFactoryProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.SeldeZaWrapperProvider> seldeZaWrapperProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.StandingsWrapperProvider> standingsWrapperProvider;
        private Provider<PlayoffsSeriesFooterWrapper.Factory> playoffsSeriesFooterWrapperFactoryProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<PlayoffsSeriesWrapper.Factory> playoffsSeriesWrapperFactoryProvider;
        private Provider<com.obdezo.core.media.mediaflow.MediaFlow> mediaFlowProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.wrappers.providers.NewsWrapperProvider> newsWrapperProvider;
        /**
         * Declared after mediaFlowProvider and calvetraMediaFrameworkProvider. As in the other
         * subcomponents, the loader must be built after the media flow it wraps.
         */
        private Provider<com.obdezo.core.media.loading.MediaLoader> mediaLoaderProvider;
    }
}
