package com.obdezo.gc1112.free.core.model.dagger;

import androidx.fragment.app.FragmentManager;
import com.calvetra.config.strings.StringsProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoader_Factory;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.mediaflow.MediaFlowHelper_Factory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.tracking.EventTracker;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseScheduleActivity_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ClubListActivity_MembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenter_ProvidePresenterFactory;
import com.obdezo.gc1112.free.settings.presenters.AboutAppPresenter;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment_MembersInjector;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity_MembersInjector;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity_MembersInjector;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity_MembersInjector;
import com.obdezo.gc1112.free.whatsNew.WhatsNewActivity;
import com.obdezo.gc1112.free.whatsNew.WhatsNewActivity_MembersInjector;
import com.obdezo.gc1112.free.whatsNew.WhatsNewModule_FragmentManagerFactory;
import com.obdezo.gc1112.free.whatsNew.WhatsNewModule_ProvidePresenterFactory2;
import com.obdezo.gc1112.free.whatsNew.WhatsNewPresenter;
import com.obdezo.gc1112.free.whatsNew.page.WhatsNewModule_ProvidePresenterFactory;
import com.obdezo.gc1112.free.whatsNew.page.WhatsNewPagePresenter;

import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.ActivityHelper;
import unnamed.AdLoader;
import unnamed.AdobeEventTrackerAdapter;
import unnamed.Analytics;
import unnamed.AnalyticsTracker6;
import unnamed.ApiClient;
import unnamed.AppSettings;
import unnamed.CachedProviders;
import unnamed.ClientConstants;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.DensityProvider;
import unnamed.DeviceType;
import unnamed.ImageLoader;
import unnamed.InstanceProviders;
import unnamed.KeysInteractor;
import unnamed.ProvidersPresenter;
import unnamed.ProvidersPresenterFactory;
import unnamed.ScheduleAdLoader;
import unnamed.ScheduleAdLoaderFactory;
import unnamed.ScheduleRepository;
import unnamed.SingleProviders;
import unnamed.TeamColorProvider;
import unnamed.WchPageModule_WchPagePresenterFactory;

// Dependency wiring for the app's activity and fragment subcomponents.
public final class DaggerApplicationComponent {

    /**
     * Injects an AboutAppFragment from the presenter and settings providers held here, plus the
     * application-wide strings and user bindings.
     */
    private static final class AboutAppFragmentSubcomponentImpl implements FragmentBindingModule_AboutAppFragment.AboutAppFragmentSubcomponent {

        private Provider<AboutAppFragment> aboutAppFragmentProvider;
        private Provider<AboutAppPresenter> aboutAppPresenterProvider;
        private Provider<AppSettings> provideSettingsProvider;
        private final ApplicationComponentImpl appComponent;

        /**
         * Fills the fragment's fields and returns the same instance so the call can be chained.
         * Each get() runs when the call is made, so the fragment receives whatever its provider
         * hands out at that moment.
         */
        private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
            AboutAppFragment_MembersInjector.injectPresenter(instance, aboutAppPresenterProvider.get());
            AboutAppFragment_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
            AboutAppFragment_MembersInjector.injectStrings(instance,
                    (StringsProvider) ApplicationComponentImpl.stringsProvider(appComponent).get());
            AboutAppFragment_MembersInjector.injectUser(instance,
                    (User) ApplicationComponentImpl.userProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(AboutAppFragment fragment) {
            injectAboutAppFragment(fragment);
        }
    }

    /**
     * Builds the providers for one WhatsNewActivity and injects it. The activity passed to the
     * constructor is captured at that point, so every activity-bound binding here refers to that
     * one instance.
     */
    private static final class WhatsNewActivitySubcomponentImpl implements ActivityBindingModule_WhatsNewActivity.WhatsNewActivitySubcomponent {

        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> providePresenterProvider;
        private Provider<WhatsNewActivity> whatsNewActivityProvider;
        private Provider<FragmentManager> fragmentManagerProvider;
        private Provider<WhatsNewPagePresenter> providePresenterProvider2;
        private Provider<WhatsNewPresenter> providePresenterProvider3;
        private final WhatsNewActivitySubcomponentImpl activitySubcomponentImpl = this;
        private final ApplicationComponentImpl appComponent;

        /**
         * The application component is stored before initialize() runs because every provider
         * built there reads bindings from it.
         */
        private WhatsNewActivitySubcomponentImpl(ApplicationComponentImpl appComponent,
                WhatsNewActivity whatsNewActivityParam) {
            this.appComponent = appComponent;
            initialize(whatsNewActivityParam);
        }

        /**
         * Order matters here: each factory receives provider references that must already be
         * assigned. If a line moved above the one that sets its dependency, the factory would
         * capture null and fail on its first get().
         */
        @SuppressWarnings("unchecked")
        private void initialize(WhatsNewActivity whatsNewActivityParam) {
            // Left unwrapped, so each request through mediaFlowHelperProvider builds a fresh
            // instance from its two application-level providers.
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.onlineEventTrackerProvider(appComponent),
                    ApplicationComponentImpl.secretsHelperProvider(appComponent));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                    ApplicationComponentImpl.mediaTrackerProvider(appComponent),
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.mediaAccessProvider(appComponent),
                    ApplicationComponentImpl.stringsProvider(appComponent),
                    ApplicationComponentImpl.consoleProvider(appComponent), calvetraMediaFrameworkProvider);
            // Wrapped in CachedProviders.cached, so the media loader is reused within this
            // subcomponent, including the one handed to the live-now presenter below.
            this.mediaLoaderProvider = CachedProviders.cached(MediaLoader_Factory.create(mediaFlowHelperProvider,
                    ApplicationComponentImpl.stringsProvider(appComponent)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(appComponent));
            // Needs mediaLoaderProvider and liveNowHelperProvider, so it must come after both.
            this.providePresenterProvider = CachedProviders.cached(LiveNowPresenter_ProvidePresenterFactory.create(
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.configManagerProvider(appComponent),
                    ApplicationComponentImpl.videoManagerProvider(appComponent), mediaLoaderProvider,
                    liveNowHelperProvider, ApplicationComponentImpl.accessPolicyProvider(appComponent),
                    ApplicationComponentImpl.configRepositoryProvider(appComponent)));
            // Binds the activity given at construction. A later inject() call with a different
            // activity still resolves the fragment manager and presenter from this one.
            this.whatsNewActivityProvider = InstanceProviders.of(whatsNewActivityParam);
            // Cached so the page presenter gets one FragmentManager per subcomponent instead of
            // resolving it on every request.
            this.fragmentManagerProvider = CachedProviders.cached(
                    WhatsNewModule_FragmentManagerFactory.create(whatsNewActivityProvider));
            this.providePresenterProvider2 = CachedProviders.cached(WhatsNewModule_ProvidePresenterFactory.create(
                    fragmentManagerProvider, ApplicationComponentImpl.clientConstantsProvider(appComponent)));
            // The raw Provider cast hands the activity provider to a factory whose parameter type
            // differs. The unchecked warning it raises is the one suppressed on this method.
            this.providePresenterProvider3 = CachedProviders.cached(WhatsNewModule_ProvidePresenterFactory2.create(
                    (Provider) whatsNewActivityProvider, ApplicationComponentImpl.configManagerProvider(appComponent),
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.accessPolicyProvider(appComponent)));
        }

        /**
         * Superclass fields are injected first (BaseActivity), then the WhatsNewActivity fields,
         * following the class hierarchy. Each application-level value is cast from its provider's
         * get() at the moment of injection.
         */
        private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
            BaseActivity_MembersInjector.injectLiveNowPresenter(instance, providePresenterProvider.get());
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
                    ApplicationComponentImpl.dispatchingAndroidInjector(appComponent));
            BaseActivity_MembersInjector.injectUser(instance,
                    (User) ApplicationComponentImpl.userProvider(appComponent).get());
            BaseActivity_MembersInjector.injectScheduleRepository(instance,
                    (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(appComponent).get());
            BaseActivity_MembersInjector.injectEventTracker(instance,
                    (EventTracker) ApplicationComponentImpl.eventTrackerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectAdobeEventTrackerAdapter(instance,
                    (AdobeEventTrackerAdapter) ApplicationComponentImpl.adobeEventTrackerAdapterProvider(appComponent).get());
            BaseActivity_MembersInjector.injectConfigManager(instance,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectConfigResourceManager(instance,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectDeviceType(instance,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(appComponent).get());
            // Taken from a component method rather than a provider, so it is resolved each time an
            // activity is injected.
            BaseActivity_MembersInjector.injectChromecastBridge(instance, appComponent.provideChromecastBridge());
            BaseActivity_MembersInjector.injectCompanionBridge(instance,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(appComponent).get());
            // Passes a lazy wrapper, so the access policy provider is not asked for a value until
            // the activity first uses it.
            BaseActivity_MembersInjector.injectVideoManager(instance,
                    CachedProviders.lazy(ApplicationComponentImpl.accessPolicyProvider(appComponent)));
            BaseActivity_MembersInjector.injectImageLoader(instance,
                    (StringsProvider) ApplicationComponentImpl.stringsProvider(appComponent).get());
            BaseActivity_MembersInjector.injectUserControl(instance,
                    (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(appComponent).get());
            BaseActivity_MembersInjector.injectAccessPolicy(instance,
                    (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(appComponent).get());
            BaseActivity_MembersInjector.injectActivityHelper(instance,
                    (ActivityHelper) ApplicationComponentImpl.activityHelperProvider(appComponent).get());
            // Both presenters come from cached providers, so injecting again through this
            // subcomponent returns the same presenter objects.
            WhatsNewActivity_MembersInjector.injectPagePresenter(instance, providePresenterProvider2.get());
            WhatsNewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider3.get());
            WhatsNewActivity_MembersInjector.injectId(instance,
                    (ClientConstants) ApplicationComponentImpl.clientConstantsProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(WhatsNewActivity whatsNewActivity) {
            injectWhatsNewActivity(whatsNewActivity);
        }
    }

    /**
     * Subcomponent for WchScheduleActivity. It repeats the live-now wiring from the other activity
     * subcomponents and adds the schedule-specific presenter and ad loader.
     */
    private static final class WchScheduleActivitySubcomponentImpl implements ActivityBindingModule_WchScheduleActivity.WchScheduleActivitySubcomponent {

        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> providePresenterProvider;
        private Provider<ProvidersPresenter> providersPresenterProvider;
        private Provider<ScheduleAdLoader> provideAdLoaderProvider;
        private final WchScheduleActivitySubcomponentImpl activitySubcomponentImpl = this;
        private final ApplicationComponentImpl appComponent;

        private WchScheduleActivitySubcomponentImpl(ApplicationComponentImpl appComponent,
                WchScheduleActivity wchScheduleActivityParam) {
            this.appComponent = appComponent;
            initialize(wchScheduleActivityParam);
        }

        /**
         * Same ordering rule as the other initializers: media framework, then flow helper, then
         * loader, then the live-now presenter that uses them.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WchScheduleActivity wchScheduleActivityParam) {
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.onlineEventTrackerProvider(appComponent),
                    ApplicationComponentImpl.secretsHelperProvider(appComponent));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                    ApplicationComponentImpl.mediaTrackerProvider(appComponent),
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.mediaAccessProvider(appComponent),
                    ApplicationComponentImpl.stringsProvider(appComponent),
                    ApplicationComponentImpl.consoleProvider(appComponent), calvetraMediaFrameworkProvider);
            this.mediaLoaderProvider = CachedProviders.cached(MediaLoader_Factory.create(mediaFlowHelperProvider,
                    ApplicationComponentImpl.stringsProvider(appComponent)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(appComponent));
            this.providePresenterProvider = CachedProviders.cached(LiveNowPresenter_ProvidePresenterFactory.create(
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.configManagerProvider(appComponent),
                    ApplicationComponentImpl.videoManagerProvider(appComponent), mediaLoaderProvider,
                    liveNowHelperProvider, ApplicationComponentImpl.accessPolicyProvider(appComponent),
                    ApplicationComponentImpl.configRepositoryProvider(appComponent)));
            // Wrapped with SingleProviders.single rather than CachedProviders.cached. The wrapper
            // built here is held for the life of the subcomponent.
            this.providersPresenterProvider = SingleProviders.single(ProvidersPresenterFactory.create(
                    ApplicationComponentImpl.configManagerProvider(appComponent),
                    ApplicationComponentImpl.configResourceManagerProvider(appComponent)));
            // The ad loader factory takes no dependencies, so this line can sit anywhere in
            // initialize().
            this.provideAdLoaderProvider = SingleProviders.single(ScheduleAdLoaderFactory.create());
        }

        /**
         * Injects BaseActivity fields, then BaseScheduleActivity fields, then the one
         * WchScheduleActivity field. Keep that layering if a field is added to any of those
         * levels.
         */
        private WchScheduleActivity injectWchScheduleActivity(WchScheduleActivity instance) {
            BaseActivity_MembersInjector.injectLiveNowPresenter(instance, providePresenterProvider.get());
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
                    ApplicationComponentImpl.dispatchingAndroidInjector(appComponent));
            BaseActivity_MembersInjector.injectUser(instance,
                    (User) ApplicationComponentImpl.userProvider(appComponent).get());
            BaseActivity_MembersInjector.injectScheduleRepository(instance,
                    (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(appComponent).get());
            BaseActivity_MembersInjector.injectEventTracker(instance,
                    (EventTracker) ApplicationComponentImpl.eventTrackerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectAdobeEventTrackerAdapter(instance,
                    (AdobeEventTrackerAdapter) ApplicationComponentImpl.adobeEventTrackerAdapterProvider(appComponent).get());
            BaseActivity_MembersInjector.injectConfigManager(instance,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectConfigResourceManager(instance,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectDeviceType(instance,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(appComponent).get());
            BaseActivity_MembersInjector.injectChromecastBridge(instance, appComponent.provideChromecastBridge());
            BaseActivity_MembersInjector.injectCompanionBridge(instance,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(appComponent).get());
            BaseActivity_MembersInjector.injectVideoManager(instance,
                    CachedProviders.lazy(ApplicationComponentImpl.accessPolicyProvider(appComponent)));
            BaseActivity_MembersInjector.injectImageLoader(instance,
                    (StringsProvider) ApplicationComponentImpl.stringsProvider(appComponent).get());
            BaseActivity_MembersInjector.injectUserControl(instance,
                    (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(appComponent).get());
            BaseActivity_MembersInjector.injectAccessPolicy(instance,
                    (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(appComponent).get());
            BaseActivity_MembersInjector.injectActivityHelper(instance,
                    (ActivityHelper) ApplicationComponentImpl.activityHelperProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectAnalytics(instance,
                    (Analytics) ApplicationComponentImpl.analyticsProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectConsole(instance,
                    (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectDensityProvider(instance,
                    (DensityProvider) ApplicationComponentImpl.densityProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectAdLoader(instance,
                    (AdLoader) ApplicationComponentImpl.adLoaderProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectTeamColorProvider(instance,
                    (TeamColorProvider) ApplicationComponentImpl.teamColorProvider(appComponent).get());
            // Both values come from the providers built in initialize(), not from the application
            // component.
            BaseScheduleActivity_MembersInjector.injectProvidersPresenter(instance, providersPresenterProvider.get());
            BaseScheduleActivity_MembersInjector.injectAdLoader2(instance, provideAdLoaderProvider.get());
            WchScheduleActivity_MembersInjector.injectStringsProvider(instance,
                    (StringsProvider) ApplicationComponentImpl.stringsProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(WchScheduleActivity wchScheduleActivity) {
            injectWchScheduleActivity(wchScheduleActivity);
        }
    }

    /**
     * Subcomponent for WchPageTabletActivity. It wires the same schedule bindings as
     * WchScheduleActivity and adds the club-list level.
     */
    private static final class WchPageTabletActivitySubcomponentImpl implements ActivityBindingModule_WchPageTabletActivity.WchPageTabletActivitySubcomponent {

        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> providePresenterProvider;
        private Provider<ProvidersPresenter> providersPresenterProvider;
        private Provider<ScheduleAdLoader> provideAdLoaderProvider;
        private final WchPageTabletActivitySubcomponentImpl activitySubcomponentImpl = this;
        private final ApplicationComponentImpl appComponent;

        private WchPageTabletActivitySubcomponentImpl(ApplicationComponentImpl appComponent,
                WchPageTabletActivity wchPageTabletActivityParam) {
            this.appComponent = appComponent;
            initialize(wchPageTabletActivityParam);
        }

        /**
         * Same dependency order as the schedule subcomponent, which keeps each captured provider
         * non-null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WchPageTabletActivity wchPageTabletActivityParam) {
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.onlineEventTrackerProvider(appComponent),
                    ApplicationComponentImpl.secretsHelperProvider(appComponent));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                    ApplicationComponentImpl.mediaTrackerProvider(appComponent),
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.mediaAccessProvider(appComponent),
                    ApplicationComponentImpl.stringsProvider(appComponent),
                    ApplicationComponentImpl.consoleProvider(appComponent), calvetraMediaFrameworkProvider);
            this.mediaLoaderProvider = CachedProviders.cached(MediaLoader_Factory.create(mediaFlowHelperProvider,
                    ApplicationComponentImpl.stringsProvider(appComponent)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(appComponent));
            this.providePresenterProvider = CachedProviders.cached(LiveNowPresenter_ProvidePresenterFactory.create(
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.configManagerProvider(appComponent),
                    ApplicationComponentImpl.videoManagerProvider(appComponent), mediaLoaderProvider,
                    liveNowHelperProvider, ApplicationComponentImpl.accessPolicyProvider(appComponent),
                    ApplicationComponentImpl.configRepositoryProvider(appComponent)));
            this.providersPresenterProvider = SingleProviders.single(ProvidersPresenterFactory.create(
                    ApplicationComponentImpl.configManagerProvider(appComponent),
                    ApplicationComponentImpl.configResourceManagerProvider(appComponent)));
            this.provideAdLoaderProvider = SingleProviders.single(ScheduleAdLoaderFactory.create());
        }

        /**
         * Injection goes down four levels: BaseActivity, BaseScheduleActivity, ClubListActivity,
         * then WchPageTabletActivity.
         */
        private WchPageTabletActivity injectWchPageTabletActivity(WchPageTabletActivity instance) {
            BaseActivity_MembersInjector.injectLiveNowPresenter(instance, providePresenterProvider.get());
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
                    ApplicationComponentImpl.dispatchingAndroidInjector(appComponent));
            BaseActivity_MembersInjector.injectUser(instance,
                    (User) ApplicationComponentImpl.userProvider(appComponent).get());
            BaseActivity_MembersInjector.injectScheduleRepository(instance,
                    (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(appComponent).get());
            BaseActivity_MembersInjector.injectEventTracker(instance,
                    (EventTracker) ApplicationComponentImpl.eventTrackerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectAdobeEventTrackerAdapter(instance,
                    (AdobeEventTrackerAdapter) ApplicationComponentImpl.adobeEventTrackerAdapterProvider(appComponent).get());
            BaseActivity_MembersInjector.injectConfigManager(instance,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectConfigResourceManager(instance,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectDeviceType(instance,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(appComponent).get());
            BaseActivity_MembersInjector.injectChromecastBridge(instance, appComponent.provideChromecastBridge());
            BaseActivity_MembersInjector.injectCompanionBridge(instance,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(appComponent).get());
            BaseActivity_MembersInjector.injectVideoManager(instance,
                    CachedProviders.lazy(ApplicationComponentImpl.accessPolicyProvider(appComponent)));
            BaseActivity_MembersInjector.injectImageLoader(instance,
                    (StringsProvider) ApplicationComponentImpl.stringsProvider(appComponent).get());
            BaseActivity_MembersInjector.injectUserControl(instance,
                    (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(appComponent).get());
            BaseActivity_MembersInjector.injectAccessPolicy(instance,
                    (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(appComponent).get());
            BaseActivity_MembersInjector.injectActivityHelper(instance,
                    (ActivityHelper) ApplicationComponentImpl.activityHelperProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectAnalytics(instance,
                    (Analytics) ApplicationComponentImpl.analyticsProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectConsole(instance,
                    (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectDensityProvider(instance,
                    (DensityProvider) ApplicationComponentImpl.densityProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectAdLoader(instance,
                    (AdLoader) ApplicationComponentImpl.adLoaderProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectTeamColorProvider(instance,
                    (TeamColorProvider) ApplicationComponentImpl.teamColorProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectProvidersPresenter(instance, providersPresenterProvider.get());
            BaseScheduleActivity_MembersInjector.injectAdLoader2(instance, provideAdLoaderProvider.get());
            // The club list manager is requested at two levels, once for the ClubListActivity
            // field and once for the WchPageTabletActivity field. Each request calls get()
            // separately.
            ClubListActivity_MembersInjector.injectClubListManager(instance,
                    (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(appComponent).get());
            WchPageTabletActivity_MembersInjector.injectTeamColorProvider(instance,
                    (TeamColorProvider) ApplicationComponentImpl.teamColorProvider(appComponent).get());
            WchPageTabletActivity_MembersInjector.injectClubListManager(instance,
                    (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(appComponent).get());
            WchPageTabletActivity_MembersInjector.injectImageLoaderUtils(instance,
                    (ImageLoader) ApplicationComponentImpl.imageLoaderProvider(appComponent).get());
            WchPageTabletActivity_MembersInjector.injectStringsProvider(instance,
                    (StringsProvider) ApplicationComponentImpl.stringsProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(WchPageTabletActivity wchPageTabletActivity) {
            injectWchPageTabletActivity(wchPageTabletActivity);
        }
    }

    /**
     * Subcomponent for WchPageActivity. On top of the schedule wiring it adds a page presenter
     * built from the two event-tracking bindings.
     */
    private static final class WchPageActivitySubcomponentImpl implements ActivityBindingModule_WchPageActivity.WchPageActivitySubcomponent {

        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> providePresenterProvider;
        private Provider<ProvidersPresenter> providersPresenterProvider;
        private Provider<ScheduleAdLoader> provideAdLoaderProvider;
        private Provider<AnalyticsTracker6> wchPagePresenterProvider;
        private final WchPageActivitySubcomponentImpl activitySubcomponentImpl = this;
        private final ApplicationComponentImpl appComponent;

        private WchPageActivitySubcomponentImpl(ApplicationComponentImpl appComponent,
                WchPageActivity wchPageActivityParam) {
            this.appComponent = appComponent;
            initialize(wchPageActivityParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WchPageActivity wchPageActivityParam) {
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
                    ApplicationComponentImpl.onlineEventTrackerProvider(appComponent),
                    ApplicationComponentImpl.secretsHelperProvider(appComponent));
            this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
                    ApplicationComponentImpl.mediaTrackerProvider(appComponent),
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.mediaAccessProvider(appComponent),
                    ApplicationComponentImpl.stringsProvider(appComponent),
                    ApplicationComponentImpl.consoleProvider(appComponent), calvetraMediaFrameworkProvider);
            this.mediaLoaderProvider = CachedProviders.cached(MediaLoader_Factory.create(mediaFlowHelperProvider,
                    ApplicationComponentImpl.stringsProvider(appComponent)));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(
                    ApplicationComponentImpl.clubListManagerProvider(appComponent));
            this.providePresenterProvider = CachedProviders.cached(LiveNowPresenter_ProvidePresenterFactory.create(
                    ApplicationComponentImpl.userProvider(appComponent),
                    ApplicationComponentImpl.configManagerProvider(appComponent),
                    ApplicationComponentImpl.videoManagerProvider(appComponent), mediaLoaderProvider,
                    liveNowHelperProvider, ApplicationComponentImpl.accessPolicyProvider(appComponent),
                    ApplicationComponentImpl.configRepositoryProvider(appComponent)));
            this.providersPresenterProvider = SingleProviders.single(ProvidersPresenterFactory.create(
                    ApplicationComponentImpl.configManagerProvider(appComponent),
                    ApplicationComponentImpl.configResourceManagerProvider(appComponent)));
            this.provideAdLoaderProvider = SingleProviders.single(ScheduleAdLoaderFactory.create());
            // Cached so repeated injections through this subcomponent reuse one presenter. Its two
            // inputs come straight from the application component.
            this.wchPagePresenterProvider = CachedProviders.cached(WchPageModule_WchPagePresenterFactory.create(
                    ApplicationComponentImpl.eventTrackerProvider(appComponent),
                    ApplicationComponentImpl.adobeEventTrackerAdapterProvider(appComponent)));
        }

        /**
         * Injects the BaseActivity and BaseScheduleActivity levels first, then the WchPageActivity
         * fields. Some bindings, such as user, config manager and device type, are requested again
         * at that last level.
         */
        private WchPageActivity injectWchPageActivity(WchPageActivity instance) {
            BaseActivity_MembersInjector.injectLiveNowPresenter(instance, providePresenterProvider.get());
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
                    ApplicationComponentImpl.dispatchingAndroidInjector(appComponent));
            BaseActivity_MembersInjector.injectUser(instance,
                    (User) ApplicationComponentImpl.userProvider(appComponent).get());
            BaseActivity_MembersInjector.injectScheduleRepository(instance,
                    (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(appComponent).get());
            BaseActivity_MembersInjector.injectEventTracker(instance,
                    (EventTracker) ApplicationComponentImpl.eventTrackerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectAdobeEventTrackerAdapter(instance,
                    (AdobeEventTrackerAdapter) ApplicationComponentImpl.adobeEventTrackerAdapterProvider(appComponent).get());
            BaseActivity_MembersInjector.injectConfigManager(instance,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectConfigResourceManager(instance,
                    (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(appComponent).get());
            BaseActivity_MembersInjector.injectDeviceType(instance,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(appComponent).get());
            BaseActivity_MembersInjector.injectChromecastBridge(instance, appComponent.provideChromecastBridge());
            BaseActivity_MembersInjector.injectCompanionBridge(instance,
                    (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(appComponent).get());
            BaseActivity_MembersInjector.injectVideoManager(instance,
                    CachedProviders.lazy(ApplicationComponentImpl.accessPolicyProvider(appComponent)));
            BaseActivity_MembersInjector.injectImageLoader(instance,
                    (StringsProvider) ApplicationComponentImpl.stringsProvider(appComponent).get());
            BaseActivity_MembersInjector.injectUserControl(instance,
                    (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(appComponent).get());
            BaseActivity_MembersInjector.injectAccessPolicy(instance,
                    (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(appComponent).get());
            BaseActivity_MembersInjector.injectActivityHelper(instance,
                    (ActivityHelper) ApplicationComponentImpl.activityHelperProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectAnalytics(instance,
                    (Analytics) ApplicationComponentImpl.analyticsProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectConsole(instance,
                    (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectDensityProvider(instance,
                    (DensityProvider) ApplicationComponentImpl.densityProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectAdLoader(instance,
                    (AdLoader) ApplicationComponentImpl.adLoaderProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectTeamColorProvider(instance,
                    (TeamColorProvider) ApplicationComponentImpl.teamColorProvider(appComponent).get());
            BaseScheduleActivity_MembersInjector.injectProvidersPresenter(instance, providersPresenterProvider.get());
            BaseScheduleActivity_MembersInjector.injectAdLoader2(instance, provideAdLoaderProvider.get());
            WchPageActivity_MembersInjector.injectStringsProvider(instance,
                    (StringsProvider) ApplicationComponentImpl.stringsProvider(appComponent).get());
            WchPageActivity_MembersInjector.injectUser(instance,
                    (User) ApplicationComponentImpl.userProvider(appComponent).get());
            WchPageActivity_MembersInjector.injectApiClient(instance,
                    (ApiClient) ApplicationComponentImpl.apiClientProvider(appComponent).get());
            WchPageActivity_MembersInjector.injectConfigManager(instance,
                    (ConfigManager) ApplicationComponentImpl.configManagerProvider(appComponent).get());
            WchPageActivity_MembersInjector.injectImageLoaderUtils(instance,
                    (ImageLoader) ApplicationComponentImpl.imageLoaderProvider(appComponent).get());
            WchPageActivity_MembersInjector.injectAccessPolicy(instance,
                    (AccessPolicy) ApplicationComponentImpl.accessPolicyProvider(appComponent).get());
            WchPageActivity_MembersInjector.injectDeviceType(instance,
                    (DeviceType) ApplicationComponentImpl.deviceTypeProvider(appComponent).get());
            // The presenter comes from the cached provider built last in initialize().
            WchPageActivity_MembersInjector.injectPresenter(instance, wchPagePresenterProvider.get());
            // Video intents come from a static accessor on the application component rather than
            // from a provider.
            WchPageActivity_MembersInjector.injectVideoIntents(instance,
                    ApplicationComponentImpl.videoIntents(appComponent));
            return instance;
        }

        @Override
        public void inject(WchPageActivity wchPageActivity) {
            injectWchPageActivity(wchPageActivity);
        }
    }

    /**
     * Declares the same live-now provider set as the other activity subcomponents, with the config
     * presenter and loader stored under different field names.
     */
    private static final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent {

        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> providePresenterProvider;
        private Provider<ProvidersPresenter> configPresenterProvider;
        private Provider<ScheduleAdLoader> loaderProvider;
        private final WebViewActivitySubcomponentImpl activitySubcomponentImpl = this;
    }
}
