package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoaderFactory;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.mediaflow.MediaFlowHelperFactory;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.arena.search.SearchActivity;
import com.obdezo.gc1112.free.arena.wrappers.SearchAdapterModule;
import com.obdezo.gc1112.free.arena.wrappers.SearchHeader;
import com.obdezo.gc1112.free.arena.wrappers.SearchHeaderWrapperFactory;
import com.obdezo.gc1112.free.arena.wrappers.SearchItemFactory;
import com.obdezo.gc1112.free.arena.wrappers.SearchTile;
import com.obdezo.gc1112.free.arena.wrappers.SearchTileWrapperFactory;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ClubManagerMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.LivePresenterFactory;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingActivityMembersInjector;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity;
import com.obdezo.gc1112.free.register.RegisterActivityMembersInjector;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity;
import com.obdezo.gc1112.free.termsofservice.TermsOfServiceMembersInjector;

import javax.inject.Provider;
import unnamed.AppStartNavigatorFactory;
import unnamed.ClientKeyFactory;
import unnamed.ExtraHelper;
import unnamed.ExtraHelperFactory;
import unnamed.InstanceFactory;
import unnamed.NotificationPresenter;
import unnamed.NotificationPresenterFactory;
import unnamed.ProviderDelegate;
import unnamed.ProviderWrapper;
import unnamed.SearchActivityInjector;
import unnamed.SearchAdapterFactory;
import unnamed.SearchPresenter;
import unnamed.SearchPresenterFactory;
import unnamed.SearchPresenterSource;
import unnamed.SearchPresenterSourceFactory;
import unnamed.SearchTracking;
import unnamed.SearchTrackingFactory;
import unnamed.SearchWrapper;
import unnamed.SearchWrapperFactory;
import unnamed.ViewHelper;
import unnamed.ViewHelperFactory;

/**
 * Holds one subcomponent per activity type. Each builds its own chain of providers from the
 * application component's providers, and then writes the results into the activity's fields.
 */
public final class DaggerApplicationComponent {

    /**
     * Binds the search screen. Only this subcomponent builds the search presenter, its wrappers,
     * the adapter factory and search tracking.
     */
    private static final class SearchActivitySubcomponentImpl implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent {

        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;

        private Provider<MediaLoader> mediaLoaderProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> livePresenterProvider;

        private Provider<SearchActivity> activityProvider;

        private Provider<SearchPresenterSource> presenterSourceProvider;

        private Provider<SearchWrapper> searchWrapperProvider;

        private Provider<SearchTile.SearchTileWrapper> tileWrapperProvider;

        private Provider<SearchHeader.SearchHeaderWrapper> headerWrapperProvider;

        private Provider<SearchAdapterFactory> adapterFactoryProvider;

        private Provider<SearchTracking> searchTrackingProvider;

        private Provider<SearchPresenter> searchPresenterProvider;

        private final SearchActivitySubcomponentImpl self = this;

        /**
         * Every shared dependency is read through this reference, so each subcomponent must be
         * given the application component that owns those providers.
         */
        private final ApplicationComponentImpl applicationComponent;

        /**
         * The constructor runs initialize straight away, so every provider field is set before
         * inject can be called.
         */
        private SearchActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SearchActivity searchActivityParam) {
            this.applicationComponent = applicationComponentImpl;
            initialize(searchActivityParam);
        }

        /**
         * Order matters here. Each create call receives the current value of the fields passed to
         * it. A provider used as an argument must therefore be assigned on an earlier line, or a
         * null would be captured instead.
         */
        private void initialize(final SearchActivity searchActivityParam) {
            // The media framework provider comes first because the media flow helper on the next
            // line takes it as its last argument.
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(applicationComponent.mediaFrameworkConfigProvider, applicationComponent.mediaFrameworkClientProvider);
            this.mediaFlowHelperProvider = MediaFlowHelperFactory.create(applicationComponent.mediaFlowUtilProvider, applicationComponent.userProvider, applicationComponent.mediaSettingsProvider, applicationComponent.getStringProvider, applicationComponent.mediaPreferencesProvider, mediaFrameworkProvider);
            // The media loader wraps the helper built just above. The live presenter below depends
            // on it.
            this.mediaLoaderProvider = ProviderDelegate.provider(MediaLoaderFactory.create(mediaFlowHelperProvider, applicationComponent.getStringProvider));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(applicationComponent.getClubListManagerProvider);
            // Built from application providers and the two local providers above, so it must
            // follow the media loader and live now helper lines.
            this.livePresenterProvider = ProviderDelegate.provider(LivePresenterFactory.create(applicationComponent.userProvider, applicationComponent.getConfigManagerProvider, applicationComponent.liveNowSourceProvider, mediaLoaderProvider, liveNowHelperProvider, applicationComponent.rxProvider, applicationComponent.getConfigRepositoryProvider));
            // Wraps the activity passed to this subcomponent, so the search presenter can receive
            // that same activity instance as a dependency.
            this.activityProvider = InstanceFactory.create(searchActivityParam);
            // One presenter source provider is shared by the search wrapper, the header wrapper
            // and the search presenter. All three are given this same field.
            this.presenterSourceProvider = ProviderWrapper.provider(SearchPresenterSourceFactory.create());
            // Needs the presenter source provider, which is why the line above must run first.
            this.searchWrapperProvider = ProviderDelegate.provider(SearchWrapperFactory.create(applicationComponent.mediaFlowUtilProvider, applicationComponent.getStringProvider, applicationComponent.getNavigatorProvider, presenterSourceProvider, applicationComponent.searchServiceProvider));
            this.tileWrapperProvider = SearchTileWrapperFactory.create(applicationComponent.getStringProvider, applicationComponent.imageLoaderProvider);
            // The header wrapper takes the shared presenter source. The tile wrapper on the line
            // before does not.
            this.headerWrapperProvider = SearchHeaderWrapperFactory.create(applicationComponent.imageLoaderProvider, presenterSourceProvider);
            // the adapter module takes the header wrapper's factory itself
            this.adapterFactoryProvider = ProviderDelegate.provider(SearchAdapterModule.create(tileWrapperProvider, (SearchHeaderWrapperFactory) headerWrapperProvider, SearchItemFactory.create()));
            // Search tracking draws only on the application-level tracking agent and tracking
            // helper.
            this.searchTrackingProvider = ProviderDelegate.provider(SearchTrackingFactory.create(applicationComponent.trackingAgentProvider, applicationComponent.trackingHelperProvider));
            // Assembled last because it takes the activity, search wrapper, adapter factory,
            // tracking and presenter source providers set above. Moving this line earlier would
            // capture nulls.
            this.searchPresenterProvider = ProviderDelegate.provider(SearchPresenterFactory.create(activityProvider, searchWrapperProvider, adapterFactoryProvider, applicationComponent.teamColorProvider, searchTrackingProvider, presenterSourceProvider));
        }

        /**
         * Fills the base activity fields first, then the search presenter. Each get call resolves
         * its value when injection happens, not when initialize runs.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            ActivityMembersInjector.injectLivePresenter(instance, livePresenterProvider.get());
            // The dispatching injector is asked of the application component on every injection
            // rather than held in a field.
            ActivityMembersInjector.injectDispatchingAndroidInjector(instance, applicationComponent.getDispatchingAndroidInjector());
            ActivityMembersInjector.injectUser(instance, applicationComponent.userProvider.get());
            ActivityMembersInjector.injectScheduleRepository(instance, applicationComponent.getScheduleRepositoryProvider.get());
            ActivityMembersInjector.injectTracker(instance, applicationComponent.trackingAgentProvider.get());
            ActivityMembersInjector.injectTrackingHelper(instance, applicationComponent.trackingHelperProvider.get());
            ActivityMembersInjector.injectConfigManager(instance, applicationComponent.getConfigManagerProvider.get());
            ActivityMembersInjector.injectConfigResourceManager(instance, applicationComponent.getConfigResourceManagerProvider.get());
            ActivityMembersInjector.injectDeviceType(instance, applicationComponent.getDeviceTypeProvider.get());
            // The Chromecast bridge is fetched through a method on the application component, not
            // a provider field.
            ActivityMembersInjector.injectChromecastBridge(instance, applicationComponent.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(instance, applicationComponent.getCompanionBridgeProvider.get());
            // The Rx provider is handed over wrapped by ProviderDelegate.lazy rather than resolved
            // here, unlike the other base fields.
            ActivityMembersInjector.injectRxProvider(instance, ProviderDelegate.lazy(applicationComponent.rxProvider));
            ActivityMembersInjector.injectStringProvider(instance, applicationComponent.getStringProvider.get());
            ActivityMembersInjector.injectKeysInteractor(instance, applicationComponent.getKeysInteractorProvider.get());
            ActivityMembersInjector.injectCloseSignalSource(instance, applicationComponent.closeSignalSourceProvider.get());
            ActivityMembersInjector.injectActivityDelegate(instance, applicationComponent.activityDelegateProvider.get());
            // The presenter is set after all base fields. Getting it here also resolves its whole
            // chain of providers at that moment.
            SearchActivityInjector.injectPresenter(instance, searchPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(SearchActivity instance) {
            injectSearchActivity(instance);
        }
    }

    /**
     * Binds the register activity. It fills base fields, schedule fields, club list fields and
     * register fields, in that order.
     */
    private static final class RogersRegisterActivitySubcomponentImpl implements ActivityBindingModule_RogersRegisterActivity.RogersRegisterActivitySubcomponent {

        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;

        private Provider<MediaLoader> mediaLoaderProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> livePresenterProvider;

        private Provider<ViewHelper> viewHelperProvider;

        private Provider<ExtraHelper> extraHelperProvider;

        private Provider<AppStartNavigator> appStartNavigatorProvider;

        private final RogersRegisterActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl applicationComponent;

        private RogersRegisterActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, RogersRegisterActivity rogersRegisterActivityParam) {
            this.applicationComponent = applicationComponentImpl;
            initialize(rogersRegisterActivityParam);
        }

        /**
         * Same media and live presenter chain as the other subcomponents, plus view helper, extra
         * helper and app start navigator providers. Dependencies are again assigned before their
         * users.
         */
        private void initialize(final RogersRegisterActivity rogersRegisterActivityParam) {
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(applicationComponent.mediaFrameworkConfigProvider, applicationComponent.mediaFrameworkClientProvider);
            this.mediaFlowHelperProvider = MediaFlowHelperFactory.create(applicationComponent.mediaFlowUtilProvider, applicationComponent.userProvider, applicationComponent.mediaSettingsProvider, applicationComponent.getStringProvider, applicationComponent.mediaPreferencesProvider, mediaFrameworkProvider);
            this.mediaLoaderProvider = ProviderDelegate.provider(MediaLoaderFactory.create(mediaFlowHelperProvider, applicationComponent.getStringProvider));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(applicationComponent.getClubListManagerProvider);
            this.livePresenterProvider = ProviderDelegate.provider(LivePresenterFactory.create(applicationComponent.userProvider, applicationComponent.getConfigManagerProvider, applicationComponent.liveNowSourceProvider, mediaLoaderProvider, liveNowHelperProvider, applicationComponent.rxProvider, applicationComponent.getConfigRepositoryProvider));
            // The view helper draws on the config manager and config resource manager from the
            // application component.
            this.viewHelperProvider = ProviderWrapper.provider(ViewHelperFactory.create(applicationComponent.getConfigManagerProvider, applicationComponent.getConfigResourceManagerProvider));
            this.extraHelperProvider = ProviderWrapper.provider(ExtraHelperFactory.create());
            // A new client key factory is created inline here and passed straight in, rather than
            // kept in a field.
            this.appStartNavigatorProvider = ProviderWrapper.provider(AppStartNavigatorFactory.create(applicationComponent.userProvider, ClientKeyFactory.create(), applicationComponent.accountManagerProvider, applicationComponent.provideCalvetraIdSdkProvider, applicationComponent.appSettingsProvider, applicationComponent.getConfigManagerProvider));
        }

        /**
         * Injection runs from the most general injector to the most specific: activity, schedule,
         * club manager, then register.
         */
        private RogersRegisterActivity injectRogersRegisterActivity(RogersRegisterActivity instance) {
            ActivityMembersInjector.injectLivePresenter(instance, livePresenterProvider.get());
            ActivityMembersInjector.injectDispatchingAndroidInjector(instance, applicationComponent.getDispatchingAndroidInjector());
            ActivityMembersInjector.injectUser(instance, applicationComponent.userProvider.get());
            ActivityMembersInjector.injectScheduleRepository(instance, applicationComponent.getScheduleRepositoryProvider.get());
            ActivityMembersInjector.injectTracker(instance, applicationComponent.trackingAgentProvider.get());
            ActivityMembersInjector.injectTrackingHelper(instance, applicationComponent.trackingHelperProvider.get());
            ActivityMembersInjector.injectConfigManager(instance, applicationComponent.getConfigManagerProvider.get());
            ActivityMembersInjector.injectConfigResourceManager(instance, applicationComponent.getConfigResourceManagerProvider.get());
            ActivityMembersInjector.injectDeviceType(instance, applicationComponent.getDeviceTypeProvider.get());
            ActivityMembersInjector.injectChromecastBridge(instance, applicationComponent.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(instance, applicationComponent.getCompanionBridgeProvider.get());
            ActivityMembersInjector.injectRxProvider(instance, ProviderDelegate.lazy(applicationComponent.rxProvider));
            ActivityMembersInjector.injectStringProvider(instance, applicationComponent.getStringProvider.get());
            ActivityMembersInjector.injectKeysInteractor(instance, applicationComponent.getKeysInteractorProvider.get());
            ActivityMembersInjector.injectCloseSignalSource(instance, applicationComponent.closeSignalSourceProvider.get());
            ActivityMembersInjector.injectActivityDelegate(instance, applicationComponent.activityDelegateProvider.get());
            // The schedule fields use the local view helper and extra helper providers. The
            // remaining schedule fields come from the application component.
            ScheduleActivityMembersInjector.injectActivityListener(instance, applicationComponent.getActivityListenerProvider.get());
            ScheduleActivityMembersInjector.injectConfigRepository(instance, applicationComponent.getConfigRepositoryProvider.get());
            ScheduleActivityMembersInjector.injectDensityProvider(instance, applicationComponent.densityProvider.get());
            ScheduleActivityMembersInjector.injectAdLoader(instance, applicationComponent.adLoaderProvider.get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(instance, applicationComponent.teamColorProvider.get());
            ScheduleActivityMembersInjector.injectViewHelper(instance, viewHelperProvider.get());
            ScheduleActivityMembersInjector.injectExtraHelper(instance, extraHelperProvider.get());
            ClubManagerMembersInjector.injectClubListManager(instance, applicationComponent.getClubListManagerProvider.get());
            // User and string provider are set again through the register injector. Both values
            // come from the same application providers used for the base fields.
            RegisterActivityMembersInjector.injectUser(instance, applicationComponent.userProvider.get());
            RegisterActivityMembersInjector.injectStringProvider(instance, applicationComponent.getStringProvider.get());
            // The navigator comes from this subcomponent's own provider, built in initialize.
            RegisterActivityMembersInjector.injectAppStartNavigator(instance, appStartNavigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(RogersRegisterActivity instance) {
            injectRogersRegisterActivity(instance);
        }
    }

    /**
     * Binds the push notification club screen. Beyond the base fields it adds only team colour and
     * the notification presenter.
     */
    private static final class PushNotificationClubActivitySubcomponentImpl implements ActivityBindingModule_PushNotificationClubActivity.PushNotificationClubActivitySubcomponent {

        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;

        private Provider<MediaLoader> mediaLoaderProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> livePresenterProvider;

        private Provider<NotificationPresenter> notificationPresenterProvider;

        private final PushNotificationClubActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl applicationComponent;

        private PushNotificationClubActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, PushNotificationClubActivity pushNotificationClubActivityParam) {
            this.applicationComponent = applicationComponentImpl;
            initialize(pushNotificationClubActivityParam);
        }

        private void initialize(final PushNotificationClubActivity pushNotificationClubActivityParam) {
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(applicationComponent.mediaFrameworkConfigProvider, applicationComponent.mediaFrameworkClientProvider);
            this.mediaFlowHelperProvider = MediaFlowHelperFactory.create(applicationComponent.mediaFlowUtilProvider, applicationComponent.userProvider, applicationComponent.mediaSettingsProvider, applicationComponent.getStringProvider, applicationComponent.mediaPreferencesProvider, mediaFrameworkProvider);
            this.mediaLoaderProvider = ProviderDelegate.provider(MediaLoaderFactory.create(mediaFlowHelperProvider, applicationComponent.getStringProvider));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(applicationComponent.getClubListManagerProvider);
            this.livePresenterProvider = ProviderDelegate.provider(LivePresenterFactory.create(applicationComponent.userProvider, applicationComponent.getConfigManagerProvider, applicationComponent.liveNowSourceProvider, mediaLoaderProvider, liveNowHelperProvider, applicationComponent.rxProvider, applicationComponent.getConfigRepositoryProvider));
            // The notification presenter draws only on the tracking agent and tracking helper.
            this.notificationPresenterProvider = ProviderDelegate.provider(NotificationPresenterFactory.create(applicationComponent.trackingAgentProvider, applicationComponent.trackingHelperProvider));
        }

        private PushNotificationClubActivity injectPushNotificationClubActivity(PushNotificationClubActivity instance) {
            ActivityMembersInjector.injectLivePresenter(instance, livePresenterProvider.get());
            ActivityMembersInjector.injectDispatchingAndroidInjector(instance, applicationComponent.getDispatchingAndroidInjector());
            ActivityMembersInjector.injectUser(instance, applicationComponent.userProvider.get());
            ActivityMembersInjector.injectScheduleRepository(instance, applicationComponent.getScheduleRepositoryProvider.get());
            ActivityMembersInjector.injectTracker(instance, applicationComponent.trackingAgentProvider.get());
            ActivityMembersInjector.injectTrackingHelper(instance, applicationComponent.trackingHelperProvider.get());
            ActivityMembersInjector.injectConfigManager(instance, applicationComponent.getConfigManagerProvider.get());
            ActivityMembersInjector.injectConfigResourceManager(instance, applicationComponent.getConfigResourceManagerProvider.get());
            ActivityMembersInjector.injectDeviceType(instance, applicationComponent.getDeviceTypeProvider.get());
            ActivityMembersInjector.injectChromecastBridge(instance, applicationComponent.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(instance, applicationComponent.getCompanionBridgeProvider.get());
            ActivityMembersInjector.injectRxProvider(instance, ProviderDelegate.lazy(applicationComponent.rxProvider));
            ActivityMembersInjector.injectStringProvider(instance, applicationComponent.getStringProvider.get());
            ActivityMembersInjector.injectKeysInteractor(instance, applicationComponent.getKeysInteractorProvider.get());
            ActivityMembersInjector.injectCloseSignalSource(instance, applicationComponent.closeSignalSourceProvider.get());
            ActivityMembersInjector.injectActivityDelegate(instance, applicationComponent.activityDelegateProvider.get());
            // The onboarding fields are injected after all base activity fields.
            OnBoardingActivityMembersInjector.injectTeamColorProvider(instance, applicationComponent.teamColorProvider.get());
            OnBoardingActivityMembersInjector.injectNotificationPresenter(instance, notificationPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(PushNotificationClubActivity instance) {
            injectPushNotificationClubActivity(instance);
        }
    }

    /**
     * Binds the terms of service activity. It has the same schedule-level providers as the
     * register subcomponent, but no navigator or club list fields.
     */
    private static final class RogersTermsOfServiceActivitySubcomponentImpl implements ActivityBindingModule_RogersTermsOfServiceActivity.RogersTermsOfServiceActivitySubcomponent {

        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<MediaFlowHelper> mediaFlowHelperProvider;

        private Provider<MediaLoader> mediaLoaderProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> livePresenterProvider;

        private Provider<ViewHelper> viewHelperProvider;

        private Provider<ExtraHelper> extraHelperProvider;

        private final RogersTermsOfServiceActivitySubcomponentImpl self = this;

        private final ApplicationComponentImpl applicationComponent;

        private RogersTermsOfServiceActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, RogersTermsOfServiceActivity rogersTermsOfServiceActivityParam) {
            this.applicationComponent = applicationComponentImpl;
            initialize(rogersTermsOfServiceActivityParam);
        }

        private void initialize(final RogersTermsOfServiceActivity rogersTermsOfServiceActivityParam) {
            this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(applicationComponent.mediaFrameworkConfigProvider, applicationComponent.mediaFrameworkClientProvider);
            this.mediaFlowHelperProvider = MediaFlowHelperFactory.create(applicationComponent.mediaFlowUtilProvider, applicationComponent.userProvider, applicationComponent.mediaSettingsProvider, applicationComponent.getStringProvider, applicationComponent.mediaPreferencesProvider, mediaFrameworkProvider);
            this.mediaLoaderProvider = ProviderDelegate.provider(MediaLoaderFactory.create(mediaFlowHelperProvider, applicationComponent.getStringProvider));
            this.liveNowHelperProvider = LiveNowHelper_Factory.create(applicationComponent.getClubListManagerProvider);
            this.livePresenterProvider = ProviderDelegate.provider(LivePresenterFactory.create(applicationComponent.userProvider, applicationComponent.getConfigManagerProvider, applicationComponent.liveNowSourceProvider, mediaLoaderProvider, liveNowHelperProvider, applicationComponent.rxProvider, applicationComponent.getConfigRepositoryProvider));
            this.viewHelperProvider = ProviderWrapper.provider(ViewHelperFactory.create(applicationComponent.getConfigManagerProvider, applicationComponent.getConfigResourceManagerProvider));
            this.extraHelperProvider = ProviderWrapper.provider(ExtraHelperFactory.create());
        }

        /**
         * Fills base and schedule fields, then the terms-specific string provider. It uses the
         * same application string provider as the base field.
         */
        private RogersTermsOfServiceActivity injectRogersTermsOfServiceActivity(RogersTermsOfServiceActivity instance) {
            ActivityMembersInjector.injectLivePresenter(instance, livePresenterProvider.get());
            ActivityMembersInjector.injectDispatchingAndroidInjector(instance, applicationComponent.getDispatchingAndroidInjector());
            ActivityMembersInjector.injectUser(instance, applicationComponent.userProvider.get());
            ActivityMembersInjector.injectScheduleRepository(instance, applicationComponent.getScheduleRepositoryProvider.get());
            ActivityMembersInjector.injectTracker(instance, applicationComponent.trackingAgentProvider.get());
            ActivityMembersInjector.injectTrackingHelper(instance, applicationComponent.trackingHelperProvider.get());
            ActivityMembersInjector.injectConfigManager(instance, applicationComponent.getConfigManagerProvider.get());
            ActivityMembersInjector.injectConfigResourceManager(instance, applicationComponent.getConfigResourceManagerProvider.get());
            ActivityMembersInjector.injectDeviceType(instance, applicationComponent.getDeviceTypeProvider.get());
            ActivityMembersInjector.injectChromecastBridge(instance, applicationComponent.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(instance, applicationComponent.getCompanionBridgeProvider.get());
            ActivityMembersInjector.injectRxProvider(instance, ProviderDelegate.lazy(applicationComponent.rxProvider));
            ActivityMembersInjector.injectStringProvider(instance, applicationComponent.getStringProvider.get());
            ActivityMembersInjector.injectKeysInteractor(instance, applicationComponent.getKeysInteractorProvider.get());
            ActivityMembersInjector.injectCloseSignalSource(instance, applicationComponent.closeSignalSourceProvider.get());
            ActivityMembersInjector.injectActivityDelegate(instance, applicationComponent.activityDelegateProvider.get());
            ScheduleActivityMembersInjector.injectActivityListener(instance, applicationComponent.getActivityListenerProvider.get());
            ScheduleActivityMembersInjector.injectConfigRepository(instance, applicationComponent.getConfigRepositoryProvider.get());
            ScheduleActivityMembersInjector.injectDensityProvider(instance, applicationComponent.densityProvider.get());
            ScheduleActivityMembersInjector.injectAdLoader(instance, applicationComponent.adLoaderProvider.get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(instance, applicationComponent.teamColorProvider.get());
            ScheduleActivityMembersInjector.injectViewHelper(instance, viewHelperProvider.get());
            ScheduleActivityMembersInjector.injectExtraHelper(instance, extraHelperProvider.get());
            TermsOfServiceMembersInjector.injectStringProvider(instance, applicationComponent.getStringProvider.get());
            return instance;
        }

        @Override
        public void inject(RogersTermsOfServiceActivity instance) {
            injectRogersTermsOfServiceActivity(instance);
        }
    }

    /**
     * Binds the settings activity. It uses base fields and schedule fields only.
     */
    private static final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {

        private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

        private Provider<LiveNowHelper> liveNowHelperProvider;

        private Provider<BannerDismissListener> livePresenterProvider;

        private Provider<ViewHelper> viewHelperProvider;

        private Provider<ExtraHelper> extraHelperProvider;

        private final ApplicationComponentImpl applicationComponent;

        /**
         * The live presenter, view helper and extra helper come from this subcomponent's own
         * fields. The others come from the application component.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            ActivityMembersInjector.injectLivePresenter(instance, livePresenterProvider.get());
            ActivityMembersInjector.injectDispatchingAndroidInjector(instance, applicationComponent.getDispatchingAndroidInjector());
            ActivityMembersInjector.injectUser(instance, applicationComponent.userProvider.get());
            ActivityMembersInjector.injectScheduleRepository(instance, applicationComponent.getScheduleRepositoryProvider.get());
            ActivityMembersInjector.injectTracker(instance, applicationComponent.trackingAgentProvider.get());
            ActivityMembersInjector.injectTrackingHelper(instance, applicationComponent.trackingHelperProvider.get());
            ActivityMembersInjector.injectConfigManager(instance, applicationComponent.getConfigManagerProvider.get());
            ActivityMembersInjector.injectConfigResourceManager(instance, applicationComponent.getConfigResourceManagerProvider.get());
            ActivityMembersInjector.injectDeviceType(instance, applicationComponent.getDeviceTypeProvider.get());
            ActivityMembersInjector.injectChromecastBridge(instance, applicationComponent.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(instance, applicationComponent.getCompanionBridgeProvider.get());
            ActivityMembersInjector.injectRxProvider(instance, ProviderDelegate.lazy(applicationComponent.rxProvider));
            ActivityMembersInjector.injectStringProvider(instance, applicationComponent.getStringProvider.get());
            ActivityMembersInjector.injectKeysInteractor(instance, applicationComponent.getKeysInteractorProvider.get());
            ActivityMembersInjector.injectCloseSignalSource(instance, applicationComponent.closeSignalSourceProvider.get());
            ActivityMembersInjector.injectActivityDelegate(instance, applicationComponent.activityDelegateProvider.get());
            ScheduleActivityMembersInjector.injectActivityListener(instance, applicationComponent.getActivityListenerProvider.get());
            ScheduleActivityMembersInjector.injectConfigRepository(instance, applicationComponent.getConfigRepositoryProvider.get());
            ScheduleActivityMembersInjector.injectDensityProvider(instance, applicationComponent.densityProvider.get());
            ScheduleActivityMembersInjector.injectAdLoader(instance, applicationComponent.adLoaderProvider.get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(instance, applicationComponent.teamColorProvider.get());
            ScheduleActivityMembersInjector.injectViewHelper(instance, viewHelperProvider.get());
            ScheduleActivityMembersInjector.injectExtraHelper(instance, extraHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(SettingsActivity instance) {
            injectSettingsActivity(instance);
        }
    }
}
