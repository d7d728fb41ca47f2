package com.obdezo.gc1112.free.core.model.dagger;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.dagger.Market_Factory;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoader_Factory;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.mediaflow.MediaFlowHelper_Factory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.tracking.Tracker;
import com.obdezo.gc1112.free.appstart.AppStartHelper;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.club.interactors.ClubInteractor;
import com.obdezo.gc1112.free.club.interactors.ClubInteractor_Factory;
import com.obdezo.gc1112.free.core.interactor.CoreInteractor;
import com.obdezo.gc1112.free.core.interactor.CoreInteractor_Factory;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener_Factory;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil_Factory;
import com.obdezo.gc1112.free.pushnotification.viewcontrollers.activity.SpoilerFreeOptInActivity;
import com.obdezo.gc1112.free.pushnotification.viewcontrollers.activity.SpoilerFreeOptInActivityInjector;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivityInjector;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivityInjector;

import javax.inject.Provider;
import unnamed.AccountHelper;
import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.AppStartHelper_Factory;
import unnamed.AppStartOptions_Factory;
import unnamed.CachedProviders;
import unnamed.CategoryNames;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.DeviceType;
import unnamed.InstanceProviders;
import unnamed.KeysInteractor;
import unnamed.Market;
import unnamed.MenuConfigHelper;
import unnamed.MenuConfigHelper_Factory;
import unnamed.OnboardingManager;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import unnamed.PlaybackHelper;
import unnamed.PushNotificationSettingsInteractor;
import unnamed.PushNotificationSettingsInteractor_Factory;
import unnamed.ScheduleRepository;
import unnamed.ScreenHelper;
import unnamed.ScreenHelper_Factory;
import unnamed.SingleInstanceProviders;
import unnamed.SplashActivityInjector;
import unnamed.SplashInteractor;
import unnamed.SplashInteractor_Factory;
import unnamed.SplashPresenter;
import unnamed.SplashPresenter_Factory;
import unnamed.StatsCategoryLoader;
import unnamed.TeamColorProvider;
import unnamed.ThemeHelper;
import unnamed.TosApiClient;
import unnamed.TosApiClient_Factory;

/**
 * This class holds one subcomponent implementation per activity. Each subcomponent keeps a
 * reference to ApplicationComponentImpl and reads shared dependencies through its static
 * accessors. It builds its own activity-level providers in initialize.
 */
public final class DaggerApplicationComponent {

    /**
     * This subcomponent injects StatsCategoryActivity with the shared activity members, the
     * schedule members and the category names. Most dependencies are read from
     * applicationComponentImpl. The menu, screen and category-names providers are its own fields.
     */
    private static final class StatsCategoryActivitySubcomponentImpl
            implements ActivityBindingModule_StatsCategoryActivity.StatsCategoryActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<MenuConfigHelper> menuConfigHelperProvider;
        private Provider<ScreenHelper> screenHelperProvider;
        private Provider<StatsCategoryLoader> statsCategoryLoaderProvider;
        private Provider<CategoryNames> categoryNamesProvider;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * This sets every member the activity needs and returns the same activity it was given.
         * inject discards the returned value.
         */
        private StatsCategoryActivity injectStatsCategoryActivity(StatsCategoryActivity activity) {
            // Injection runs in three groups. First come the ActivityMembersInjector members
            // common to every activity. Next come the ScheduleActivityMembersInjector members.
            // Last come the members specific to this activity. Keep new members in the group whose
            // injector declares them.
            ActivityMembersInjector.injectBannerDismissListener(activity, bannerDismissListenerProvider.get());
            ActivityMembersInjector.injectAndroidInjector(activity,
                    ApplicationComponentImpl.androidInjector(applicationComponentImpl));
            ActivityMembersInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectScheduleRepository(activity,
                    (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectTracker(activity,
                    (Tracker) ApplicationComponentImpl.trackerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectAnalytics(activity,
                    (Analytics) ApplicationComponentImpl.analyticsProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectConfigManager(activity,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectConfigResourceManager(activity,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectDeviceType(activity,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(applicationComponentImpl).get());
            // The Chromecast bridge comes from an instance method on applicationComponentImpl.
            // Every other shared dependency here goes through a static provider accessor followed
            // by get().
            ActivityMembersInjector.injectChromecastBridge(activity, applicationComponentImpl.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponentImpl).get());
            // The navigator is handed over through CachedProviders.lazy rather than resolved with
            // get(). The activity receives a wrapper, and the navigator provider is not called
            // during injection.
            ActivityMembersInjector.injectNavigator(activity,
                    CachedProviders.lazy(ApplicationComponentImpl.navigatorProvider(applicationComponentImpl)));
            ActivityMembersInjector.injectStringProvider(activity,
                    (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectKeysInteractor(activity,
                    (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectCloseSignalSource(activity,
                    (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectThemeHelper(activity,
                    (ThemeHelper) ApplicationComponentImpl.themeHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectPlaybackHelper(activity,
                    (PlaybackHelper) ApplicationComponentImpl.playbackHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectConfigRepository(activity,
                    (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectAdManager(activity,
                    (AdManager) ApplicationComponentImpl.adManagerProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectAccountHelper(activity,
                    (AccountHelper) ApplicationComponentImpl.accountHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(activity,
                    (TeamColorProvider) ApplicationComponentImpl.teamColorsProvider(applicationComponentImpl).get());
            // menuConfigHelperProvider and screenHelperProvider are fields of this subcomponent,
            // not application-level accessors. They are read with get() during injection, so they
            // must be assigned before inject is called.
            ScheduleActivityMembersInjector.injectMenuConfigHelper(activity, menuConfigHelperProvider.get());
            ScheduleActivityMembersInjector.injectScreenHelper(activity, screenHelperProvider.get());
            // categoryNamesProvider is a field of this subcomponent, and its get() runs last in
            // injection. It must be non-null by the time inject is called.
            StatsCategoryActivityInjector.injectCategoryNames(activity, categoryNamesProvider.get());
            return activity;
        }

        @Override
        public void inject(StatsCategoryActivity activity) {
            injectStatsCategoryActivity(activity);
        }
    }

    /**
     * This subcomponent builds its own media, banner, menu and screen providers in initialize. The
     * activity itself is not bound into any provider here. The initialize parameter is never read.
     */
    private static final class SpoilerFreeOptInActivitySubcomponentImpl
            implements ActivityBindingModule_SpoilerFreeOptInActivity.SpoilerFreeOptInActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<MenuConfigHelper> menuConfigHelperProvider;
        private Provider<ScreenHelper> screenHelperProvider;
        /**
         * This field refers back to this instance. It is assigned during field initialization,
         * before the constructor body calls initialize.
         */
        private final SpoilerFreeOptInActivitySubcomponentImpl spoilerFreeOptInActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Assigning applicationComponentImpl before initialize is required. initialize reads it in
         * every statement and would otherwise see null.
         */
        private SpoilerFreeOptInActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                SpoilerFreeOptInActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(activity);
        }

        private void initialize(SpoilerFreeOptInActivity activity) {
            // The framework provider is not wrapped, so each get() goes back to
            // CalvetraMediaFramework_Factory. It has to be assigned first because the media-flow
            // helper below captures it.
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.applicationContextProvider(applicationComponentImpl),
                    ApplicationComponentImpl.mediaFrameworkSettingsProvider(applicationComponentImpl));
            // This statement also assigns mediaFlowHelperProvider as a side effect of building its
            // argument. It must run after calvetraMediaFrameworkProvider is set above. Java
            // evaluates the field when the call is made, so if these lines were swapped, the
            // factory would hold null instead of the framework provider.
            mediaLoaderProvider = CachedProviders.provider(MediaLoader_Factory.create(mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                    ApplicationComponentImpl.preferencesProvider(applicationComponentImpl),
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.httpClientProvider(applicationComponentImpl),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
                    ApplicationComponentImpl.mediaConfigProvider(applicationComponentImpl), calvetraMediaFrameworkProvider),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl)));
            // liveNowHelperProvider is not wrapped either. It is assigned before
            // bannerDismissListenerProvider, which takes it as an argument.
            liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl));
            // This reads mediaLoaderProvider and liveNowHelperProvider, so it must stay below both
            // assignments. If it moved higher, the factory would receive null fields. The last
            // four providers are passed in this order: mediaLoader, liveNowHelper, navigator,
            // configRepository. They must match the parameter order of
            // BannerDismissListener_Factory.create.
            bannerDismissListenerProvider = CachedProviders.provider(BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.liveGamesProvider(applicationComponentImpl), mediaLoaderProvider,
                    liveNowHelperProvider, ApplicationComponentImpl.navigatorProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl)));
            // The menu and screen helpers are wrapped with SingleInstanceProviders. The media
            // loader and banner listener are wrapped with CachedProviders. Changing a wrapper may
            // change how many instances one activity sees.
            menuConfigHelperProvider = SingleInstanceProviders.provider(MenuConfigHelper_Factory.create(
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl)));
            screenHelperProvider = SingleInstanceProviders.provider(ScreenHelper_Factory.create());
        }

        /**
         * The shared and schedule groups match the other subcomponents. The last step injects the
         * string provider a second time, through SpoilerFreeOptInActivityInjector.
         */
        private SpoilerFreeOptInActivity injectSpoilerFreeOptInActivity(SpoilerFreeOptInActivity activity) {
            ActivityMembersInjector.injectBannerDismissListener(activity, bannerDismissListenerProvider.get());
            ActivityMembersInjector.injectAndroidInjector(activity,
                    ApplicationComponentImpl.androidInjector(applicationComponentImpl));
            ActivityMembersInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectScheduleRepository(activity,
                    (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectTracker(activity,
                    (Tracker) ApplicationComponentImpl.trackerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectAnalytics(activity,
                    (Analytics) ApplicationComponentImpl.analyticsProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectConfigManager(activity,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectConfigResourceManager(activity,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectDeviceType(activity,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectChromecastBridge(activity, applicationComponentImpl.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectNavigator(activity,
                    CachedProviders.lazy(ApplicationComponentImpl.navigatorProvider(applicationComponentImpl)));
            ActivityMembersInjector.injectStringProvider(activity,
                    (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectKeysInteractor(activity,
                    (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectCloseSignalSource(activity,
                    (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectThemeHelper(activity,
                    (ThemeHelper) ApplicationComponentImpl.themeHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectPlaybackHelper(activity,
                    (PlaybackHelper) ApplicationComponentImpl.playbackHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectConfigRepository(activity,
                    (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectAdManager(activity,
                    (AdManager) ApplicationComponentImpl.adManagerProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectAccountHelper(activity,
                    (AccountHelper) ApplicationComponentImpl.accountHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(activity,
                    (TeamColorProvider) ApplicationComponentImpl.teamColorsProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectMenuConfigHelper(activity, menuConfigHelperProvider.get());
            ScheduleActivityMembersInjector.injectScreenHelper(activity, screenHelperProvider.get());
            // The string provider is requested again here, even though the common group already
            // injected it. These are two separate get() calls on stringsProvider.
            SpoilerFreeOptInActivityInjector.injectStringProvider(activity,
                    (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
            return activity;
        }

        @Override
        public void inject(SpoilerFreeOptInActivity activity) {
            injectSpoilerFreeOptInActivity(activity);
        }
    }

    /**
     * This is the only subcomponent shown that binds its activity into the graph, through
     * splashActivityProvider. That makes initialize's parameter significant here. The splash
     * presenter depends on that binding.
     */
    private static final class SplashActivitySubcomponentImpl
            implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<SplashActivity> splashActivityProvider;
        private Provider<SplashInteractor> interactorProvider;
        private Provider<Market> marketProvider;
        private Provider<PushNotificationUtil> pushNotificationUtilProvider;
        private Provider<CoreInteractor> coreInteractorProvider;
        private Provider<TosApiClient> tosApiClientProvider;
        private Provider<ClubInteractor> clubInteractorProvider;
        private Provider<SplashPresenter> splashPresenterProvider;
        private Provider<AppStartHelper> appStartHelperProvider;
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * applicationComponentImpl must be set before initialize runs, because every provider
         * built there reads from it.
         */
        private SplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SplashActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(activity);
        }

        /**
         * The statements in this method are ordered by dependency. Each provider is assigned
         * before any later factory captures it as an argument. Moving a line above the providers
         * it uses would pass null into that factory.
         */
        private void initialize(SplashActivity activity) {
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.applicationContextProvider(applicationComponentImpl),
                    ApplicationComponentImpl.mediaFrameworkSettingsProvider(applicationComponentImpl));
            // This has the same two-in-one assignment as the other subcomponents.
            // mediaFlowHelperProvider is set here while the argument is built, and it consumes
            // calvetraMediaFrameworkProvider. The two lines above must therefore run first.
            mediaLoaderProvider = CachedProviders.provider(MediaLoader_Factory.create(mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                    ApplicationComponentImpl.preferencesProvider(applicationComponentImpl),
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.httpClientProvider(applicationComponentImpl),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
                    ApplicationComponentImpl.mediaConfigProvider(applicationComponentImpl), calvetraMediaFrameworkProvider),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl)));
            liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl));
            // The banner listener depends on mediaLoaderProvider and liveNowHelperProvider
            // assigned just above. Keep this statement after them so that neither field is still
            // null when it is captured.
            bannerDismissListenerProvider = CachedProviders.provider(BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.liveGamesProvider(applicationComponentImpl), mediaLoaderProvider,
                    liveNowHelperProvider, ApplicationComponentImpl.navigatorProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl)));
            // This wraps the activity passed into the constructor, so the presenter below is bound
            // to this exact activity instance. It has to be assigned before
            // splashPresenterProvider is built, which reads it.
            splashActivityProvider = InstanceProviders.of(activity);
            // The interactor uses only the tracker and analytics accessors, so it can sit anywhere
            // before the presenter.
            interactorProvider = CachedProviders.provider(SplashInteractor_Factory.create(
                    ApplicationComponentImpl.trackerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.analyticsProvider(applicationComponentImpl)));
            // The market provider has no dependencies. It must still be assigned before
            // splashPresenterProvider, which receives it.
            marketProvider = CachedProviders.provider(Market_Factory.create());
            // pushNotificationUtilProvider is shared by coreInteractorProvider and
            // clubInteractorProvider below. Both take this same field, so it must be assigned
            // before either of them.
            pushNotificationUtilProvider = CachedProviders.provider(PushNotificationUtil_Factory.create(
                    ApplicationComponentImpl.pushNotificationSettingsProvider(applicationComponentImpl),
                    ApplicationComponentImpl.userProvider(applicationComponentImpl)));
            // CoreInteractor_Factory receives pushNotificationUtilProvider in its second position,
            // so that provider must already be assigned.
            coreInteractorProvider = CachedProviders.provider(CoreInteractor_Factory.create(
                    ApplicationComponentImpl.httpClientProvider(applicationComponentImpl), pushNotificationUtilProvider,
                    ApplicationComponentImpl.preferencesProvider(applicationComponentImpl),
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl)));
            // tosApiClientProvider is consumed only by the presenter below, so it must be assigned
            // before that statement.
            tosApiClientProvider = CachedProviders.provider(TosApiClient_Factory.create(
                    ApplicationComponentImpl.httpClientProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl)));
            // clubInteractorProvider also takes pushNotificationUtilProvider. It is later passed
            // to the presenter through a raw cast.
            clubInteractorProvider = CachedProviders.provider(ClubInteractor_Factory.create(
                    ApplicationComponentImpl.preferencesProvider(applicationComponentImpl), pushNotificationUtilProvider,
                    ApplicationComponentImpl.pushNotificationSettingsProvider(applicationComponentImpl)));
            // The argument list is positional and must match SplashPresenter_Factory.create
            // exactly. The raw (Provider) casts on splashActivityProvider and
            // clubInteractorProvider drop the generic type, so the compiler will not catch a
            // swapped or mistyped argument in those two slots. Every local provider used here must
            // already be assigned by this point: splashActivity, interactor, market,
            // coreInteractor, tosApiClient and clubInteractor.
            splashPresenterProvider = CachedProviders.provider(SplashPresenter_Factory.create(
                    ApplicationComponentImpl.preferencesProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl),
                    ApplicationComponentImpl.appStartStateProvider(applicationComponentImpl),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
                    ApplicationComponentImpl.navigatorProvider(applicationComponentImpl),
                    ApplicationComponentImpl.remoteConfigLoaderProvider(applicationComponentImpl),
                    (Provider) splashActivityProvider, interactorProvider,
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.applicationProvider(applicationComponentImpl), marketProvider,
                    coreInteractorProvider, tosApiClientProvider,
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
                    (Provider) clubInteractorProvider,
                    ApplicationComponentImpl.userStorageProvider(applicationComponentImpl),
                    ApplicationComponentImpl.pushNotificationSettingsProvider(applicationComponentImpl)));
            // AppStartOptions_Factory.create() is called inline, so this helper gets its own
            // options factory rather than one held in a field. This provider is wrapped with
            // SingleInstanceProviders, unlike the CachedProviders wrapping used for the presenter.
            appStartHelperProvider = SingleInstanceProviders.provider(AppStartHelper_Factory.create(
                    ApplicationComponentImpl.userProvider(applicationComponentImpl), AppStartOptions_Factory.create(),
                    ApplicationComponentImpl.paywallFactoryProvider(applicationComponentImpl),
                    ApplicationComponentImpl.onboardingManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.subscriptionManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl)));
        }

        /**
         * The common group comes first, then the SplashActivityInjector members. The splash
         * activity receives none of the ScheduleActivityMembersInjector members.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            // The banner listener is injected first, as in the other subcomponents. Its provider
            // must be assigned by initialize beforehand.
            ActivityMembersInjector.injectBannerDismissListener(activity, bannerDismissListenerProvider.get());
            ActivityMembersInjector.injectAndroidInjector(activity,
                    ApplicationComponentImpl.androidInjector(applicationComponentImpl));
            ActivityMembersInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectScheduleRepository(activity,
                    (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectTracker(activity,
                    (Tracker) ApplicationComponentImpl.trackerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectAnalytics(activity,
                    (Analytics) ApplicationComponentImpl.analyticsProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectConfigManager(activity,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectConfigResourceManager(activity,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectDeviceType(activity,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectChromecastBridge(activity, applicationComponentImpl.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectNavigator(activity,
                    CachedProviders.lazy(ApplicationComponentImpl.navigatorProvider(applicationComponentImpl)));
            ActivityMembersInjector.injectStringProvider(activity,
                    (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectKeysInteractor(activity,
                    (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectCloseSignalSource(activity,
                    (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectThemeHelper(activity,
                    (ThemeHelper) ApplicationComponentImpl.themeHelperProvider(applicationComponentImpl).get());
            SplashActivityInjector.injectClubListManager(activity,
                    (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl).get());
            SplashActivityInjector.injectLandingPageManager(activity,
                    (LandingPageManager) ApplicationComponentImpl.landingPageManagerProvider(applicationComponentImpl).get());
            // Calling get() here takes the presenter from splashPresenterProvider. That presenter
            // was created with splashActivityProvider, which wraps the constructor's activity.
            // Injecting a different SplashActivity through this subcomponent would hand it a
            // presenter built for the constructor's activity.
            SplashActivityInjector.injectSplashPresenter(activity, splashPresenterProvider.get());
            SplashActivityInjector.injectOnboardingManager(activity,
                    (OnboardingManager) ApplicationComponentImpl.onboardingManagerProvider(applicationComponentImpl).get());
            SplashActivityInjector.injectPaywallFactory(activity,
                    (PaywallFactory) ApplicationComponentImpl.paywallFactoryProvider(applicationComponentImpl).get());
            // A new PaywallIntentFactory is built on every injection instead of coming from the
            // graph. Two injected splash activities therefore never share one.
            SplashActivityInjector.injectPaywallIntentFactory(activity, new PaywallIntentFactory());
            // appStartHelperProvider comes from SingleInstanceProviders, set up in initialize.
            // Like the other local providers, it must be assigned before inject is called.
            SplashActivityInjector.injectAppStartHelper(activity, appStartHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    /**
     * This subcomponent extends the shared setup with a push-notification settings interactor. It
     * also injects the application-level PushNotificationSettings.
     */
    private static final class SettingsPushNotificationsActivitySubcomponentImpl
            implements ActivityBindingModule_SettingsPushNotificationsActivity.SettingsPushNotificationsActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<MenuConfigHelper> menuConfigHelperProvider;
        private Provider<ScreenHelper> screenHelperProvider;
        private Provider<PushNotificationSettingsInteractor> pushNotificationSettingsInteractorProvider;
        private final SettingsPushNotificationsActivitySubcomponentImpl settingsPushNotificationsActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * The constructor order is the same as in the other subcomponents: store the application
         * component, then initialize. initialize depends on the stored field.
         */
        private SettingsPushNotificationsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                SettingsPushNotificationsActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(activity);
        }

        /**
         * The shared media and banner chain comes first. It is followed by the menu and screen
         * helpers, and then the settings interactor. None of these read the activity argument.
         */
        private void initialize(SettingsPushNotificationsActivity activity) {
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.applicationContextProvider(applicationComponentImpl),
                    ApplicationComponentImpl.mediaFrameworkSettingsProvider(applicationComponentImpl));
            // mediaFlowHelperProvider is assigned inside this argument list and captures
            // calvetraMediaFrameworkProvider. That field must be assigned above this line.
            mediaLoaderProvider = CachedProviders.provider(MediaLoader_Factory.create(mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                    ApplicationComponentImpl.preferencesProvider(applicationComponentImpl),
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.httpClientProvider(applicationComponentImpl),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
                    ApplicationComponentImpl.mediaConfigProvider(applicationComponentImpl), calvetraMediaFrameworkProvider),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl)));
            liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl));
            // The banner listener takes mediaLoaderProvider and liveNowHelperProvider. Both must
            // be assigned above this statement.
            bannerDismissListenerProvider = CachedProviders.provider(BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.liveGamesProvider(applicationComponentImpl), mediaLoaderProvider,
                    liveNowHelperProvider, ApplicationComponentImpl.navigatorProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl)));
            menuConfigHelperProvider = SingleInstanceProviders.provider(MenuConfigHelper_Factory.create(
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl)));
            screenHelperProvider = SingleInstanceProviders.provider(ScreenHelper_Factory.create());
            // The interactor uses only the tracker and analytics accessors. It is read last during
            // injection, by SettingsPushNotificationsActivityInjector.injectInteractor.
            pushNotificationSettingsInteractorProvider = CachedProviders.provider(PushNotificationSettingsInteractor_Factory.create(
                    ApplicationComponentImpl.trackerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.analyticsProvider(applicationComponentImpl)));
        }

        /**
         * The three groups run in order: common members, schedule members, then the interactor and
         * the push settings for this activity.
         */
        private SettingsPushNotificationsActivity injectSettingsPushNotificationsActivity(
                SettingsPushNotificationsActivity activity) {
            ActivityMembersInjector.injectBannerDismissListener(activity, bannerDismissListenerProvider.get());
            ActivityMembersInjector.injectAndroidInjector(activity,
                    ApplicationComponentImpl.androidInjector(applicationComponentImpl));
            ActivityMembersInjector.injectUser(activity,
                    (User) ApplicationComponentImpl.userProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectScheduleRepository(activity,
                    (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectTracker(activity,
                    (Tracker) ApplicationComponentImpl.trackerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectAnalytics(activity,
                    (Analytics) ApplicationComponentImpl.analyticsProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectConfigManager(activity,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectConfigResourceManager(activity,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectDeviceType(activity,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectChromecastBridge(activity, applicationComponentImpl.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(activity,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectNavigator(activity,
                    CachedProviders.lazy(ApplicationComponentImpl.navigatorProvider(applicationComponentImpl)));
            ActivityMembersInjector.injectStringProvider(activity,
                    (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectKeysInteractor(activity,
                    (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectCloseSignalSource(activity,
                    (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(applicationComponentImpl).get());
            ActivityMembersInjector.injectThemeHelper(activity,
                    (ThemeHelper) ApplicationComponentImpl.themeHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectPlaybackHelper(activity,
                    (PlaybackHelper) ApplicationComponentImpl.playbackHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectConfigRepository(activity,
                    (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectAdManager(activity,
                    (AdManager) ApplicationComponentImpl.adManagerProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectAccountHelper(activity,
                    (AccountHelper) ApplicationComponentImpl.accountHelperProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(activity,
                    (TeamColorProvider) ApplicationComponentImpl.teamColorsProvider(applicationComponentImpl).get());
            ScheduleActivityMembersInjector.injectMenuConfigHelper(activity, menuConfigHelperProvider.get());
            ScheduleActivityMembersInjector.injectScreenHelper(activity, screenHelperProvider.get());
            // pushNotificationSettingsInteractorProvider is local to this subcomponent. It is null
            // until initialize has run.
            SettingsPushNotificationsActivityInjector.injectInteractor(activity,
                    pushNotificationSettingsInteractorProvider.get());
            // The settings object comes from the application-level accessor, not from a provider
            // built in this subcomponent.
            SettingsPushNotificationsActivityInjector.injectPushNotificationSettings(activity,
                    (PushNotificationSettings) ApplicationComponentImpl.pushNotificationSettingsProvider(applicationComponentImpl).get());
            return activity;
        }

        @Override
        public void inject(SettingsPushNotificationsActivity activity) {
            injectSettingsPushNotificationsActivity(activity);
        }
    }

    /**
     * This subcomponent builds the same media, banner, menu and screen providers as the others.
     * The activity passed to initialize is not bound.
     */
    private static final class SettingsActivitySubcomponentImpl
            implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<MenuConfigHelper> menuConfigHelperProvider;
        private Provider<ScreenHelper> screenHelperProvider;
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * applicationComponentImpl is assigned before initialize, which reads it in every provider
         * it builds.
         */
        private SettingsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(activity);
        }

        private void initialize(SettingsActivity activity) {
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.applicationContextProvider(applicationComponentImpl),
                    ApplicationComponentImpl.mediaFrameworkSettingsProvider(applicationComponentImpl));
            // This is the same ordering rule as elsewhere: calvetraMediaFrameworkProvider is
            // captured here, and mediaFlowHelperProvider is assigned within this statement.
            mediaLoaderProvider = CachedProviders.provider(MediaLoader_Factory.create(mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                    ApplicationComponentImpl.preferencesProvider(applicationComponentImpl),
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.httpClientProvider(applicationComponentImpl),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
                    ApplicationComponentImpl.mediaConfigProvider(applicationComponentImpl), calvetraMediaFrameworkProvider),
                    ApplicationComponentImpl.stringsProvider(applicationComponentImpl)));
            liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl));
            // The banner listener must follow the media loader and live-now helper assignments it
            // takes as arguments.
            bannerDismissListenerProvider = CachedProviders.provider(BannerDismissListener_Factory.create(
                    ApplicationComponentImpl.userProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.liveGamesProvider(applicationComponentImpl), mediaLoaderProvider,
                    liveNowHelperProvider, ApplicationComponentImpl.navigatorProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl)));
            // The menu helper depends only on the config manager and config resource manager
            // accessors, so its position after the banner chain is not forced.
            menuConfigHelperProvider = SingleInstanceProviders.provider(MenuConfigHelper_Factory.create(
                    ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
                    ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl)));
            // ScreenHelper_Factory.create() takes no arguments. This line can go anywhere in
            // initialize.
            screenHelperProvider = SingleInstanceProviders.provider(ScreenHelper_Factory.create());
        }
    }
}
