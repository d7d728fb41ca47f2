package com.obdezo.gc1112.free.core.model.dagger;

import android.content.SharedPreferences;
import com.calvetra.config.strings.StringProvider;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.PushNotificationKeyCreator;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.deeplink.DeepLinkRouter;
import com.obdezo.gc1112.free.geofence.services.GeofenceBroadcastReceiver;
import com.obdezo.gc1112.free.media.video.presenter.VideoPlayerPresenter;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;
import com.obdezo.gc1112.free.pushnotification.services.NHLFirebaseMessagingService;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;
import com.obdezo.gc1112.free.pushnotification.webservices.PushNotificationAPIImp;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment;
import com.obdezo.gc1112.free.web.viewcontrollers.WebIntegrationFragment;
import com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragment;

import javax.inject.Provider;
import unnamed.AnalyticsTracker6;
import unnamed.AnalyticsTracker6_Factory;
import unnamed.CachingProvider;
import unnamed.ConfigProvider;
import unnamed.ConfigProvider_Factory;
import unnamed.ConnectivityMonitor;
import unnamed.ContentRepository;
import unnamed.DateProvider;
import unnamed.DateProvider_Factory;
import unnamed.DeepLinkRouter_Factory;
import unnamed.GeofenceBroadcastReceiverSubcomponent;
import unnamed.InstanceProvider;
import unnamed.NHLFirebaseMessagingServiceSubcomponent;
import unnamed.NavigationManager;
import unnamed.PlaybackChecker;
import unnamed.PlaybackChecker_Factory;
import unnamed.PlaybackEvents;
import unnamed.PlaybackEvents_Factory;
import unnamed.PlayerEventsTracker;
import unnamed.PlayerEventsTracker_Factory;
import unnamed.PushNotificationAPIImp_Factory;
import unnamed.PushNotificationIntentServiceSubcomponent;
import unnamed.ScopedProvider;
import unnamed.ScreenNavigator;
import unnamed.ScreenTracker;
import unnamed.UserPreferences;
import unnamed.VideoLauncher;
import unnamed.VideoPlayerPresenter_Factory;

public final class DaggerApplicationComponent {

    private static final class GeofenceReceiverComponent implements GeofenceBroadcastReceiverSubcomponent {

        private final ApplicationComponentImpl component;

        /**
         * The receiver passed here is not kept. initialize ignores it, and injection uses
         * whichever receiver is given to inject.
         */
        private GeofenceReceiverComponent(ApplicationComponentImpl component, GeofenceBroadcastReceiver service) {
            this.component = component;
            initialize(service);
        }

        private void initialize(GeofenceBroadcastReceiver service){
            this.pushNotificationHelper = CachingProvider.wrap(com.obdezo.gc1112.free.pushnotification.helpers.PushNotificationHelper_Factory.create());
        }

        @Override
        public void inject(GeofenceBroadcastReceiver receiver) {
            this.injectReceiver(receiver);
        }

        /**
         * Only the helper provider is local to this subcomponent; everything else comes from the
         * application component.
         */
        private GeofenceBroadcastReceiver injectReceiver(GeofenceBroadcastReceiver receiver) {
            com.obdezo.gc1112.free.geofence.services.GeofenceBroadcastReceiver_MembersInjector.injectPushNotificationHelper(receiver, this.pushNotificationHelper.get());
            // The settings are fetched from the application component at each injection, not held
            // by this subcomponent.
            com.obdezo.gc1112.free.geofence.services.GeofenceBroadcastReceiver_MembersInjector.injectPushNotificationSettings(receiver, (PushNotificationSettings) ApplicationComponentImpl.pushNotificationSettingsProvider(this.component).get());
            return receiver;
        }

        private Provider<com.obdezo.gc1112.free.pushnotification.helpers.PushNotificationHelper> pushNotificationHelper;
    }

    private static final class PushNotificationIntentServiceComponent implements PushNotificationIntentServiceSubcomponent {

        private final ApplicationComponentImpl component;

        private final PushNotificationIntentService service;

        private final PushNotificationIntentServiceComponent self = this;

        /**
         * initialize has to run inside the constructor because the create methods read provider
         * fields that it assigns.
         */
        private PushNotificationIntentServiceComponent(ApplicationComponentImpl component, PushNotificationIntentService service) {
            this.component = component;
            this.service = service;
            this.initialize(service);
        }

        /**
         * This returns a fresh helper on each call, separate from the liveNowHelper provider
         * field.
         */
        private LiveNowHelper createLiveNowHelper() {
            return new LiveNowHelper((ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
        }

        private PushNotificationKeyCreator createKeyCreator() {
            return new PushNotificationKeyCreator((StringProvider) ApplicationComponentImpl.stringsProvider(component).get(), (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get(), (PushNotificationSettings) ApplicationComponentImpl.pushNotificationSettingsProvider(component).get(), (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get(), (User) ApplicationComponentImpl.userProvider(component).get(), (SharedPreferences) ApplicationComponentImpl.sharedPreferencesProvider(component).get());
        }

        /**
         * The pushNotificationHelper is taken from the provider wrapped in initialize. Calling
         * this before initialize has run would fail on a null field.
         */
        private com.obdezo.gc1112.free.pushnotification.interactors.GeoFenceInteractor createGeoFenceInteractor() {
            return com.obdezo.gc1112.free.pushnotification.interactors.GeoFenceInteractor_Factory.newInstance((StringProvider) ApplicationComponentImpl.stringsProvider(component).get(), (PushNotificationSettings) ApplicationComponentImpl.pushNotificationSettingsProvider(component).get(), this.createLiveNowHelper(), this.pushNotificationHelper.get(), (User) ApplicationComponentImpl.userProvider(component).get(), (GeoFenceSharedPreferences) ApplicationComponentImpl.geoFenceSharedPreferencesProvider(component).get());
        }

        /**
         * A new interactor is built on every injection, and createLiveNowHelper is called twice in
         * this one expression. The key creator, the geofence interactor and the direct argument
         * therefore each get their own freshly built helpers rather than one shared object. The
         * service passed in is the one held since construction, not the argument given to inject.
         */
        private com.obdezo.gc1112.free.pushnotification.interactors.PushNotificationInteractor createInteractor() {return com.obdezo.gc1112.free.pushnotification.interactors.PushNotificationInteractor_Factory.newInstance((PushNotificationSettings) ApplicationComponentImpl.pushNotificationSettingsProvider(component).get(), (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get(), this.pushNotificationApi.get(), (User) ApplicationComponentImpl.userProvider(component).get(), this.service, this.createKeyCreator(), this.createGeoFenceInteractor(), this.createLiveNowHelper(), this.dateProvider.get(), (com.obdezo.core.utils.CoreUtils) ApplicationComponentImpl.coreUtilsProvider(component).get());}

        private void initialize(PushNotificationIntentService service){
            this.liveNowHelper = LiveNowHelper_Factory.create(ApplicationComponentImpl.clubListManagerProvider(component));
            // liveNowHelper is an unwrapped factory, assigned on the line above because this line
            // reads it. It feeds only the API factory; the interactor builds its helpers through
            // createLiveNowHelper instead.
            this.pushNotificationApi = CachingProvider.wrap(PushNotificationAPIImp_Factory.create(ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.pushNotificationSettingsProvider(component), liveNowHelper));
            this.pushNotificationHelper = CachingProvider.wrap(com.obdezo.gc1112.free.pushnotification.helpers.PushNotificationHelper_Factory.create());
            this.dateProvider = CachingProvider.wrap(DateProvider_Factory.create());
        }

        @Override
        public void inject(PushNotificationIntentService service) {
            this.injectService(service);
        }

        private PushNotificationIntentService injectService(PushNotificationIntentService service) {
            com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService_MembersInjector.injectInteractor(service, this.createInteractor());
            return service;
        }

        private Provider<LiveNowHelper> liveNowHelper;

        private Provider<PushNotificationAPIImp> pushNotificationApi;
        private Provider<com.obdezo.gc1112.free.pushnotification.helpers.PushNotificationHelper> pushNotificationHelper;
        private Provider<DateProvider> dateProvider;
    }

    private static final class FirebaseMessagingServiceComponent implements NHLFirebaseMessagingServiceSubcomponent {

        private final ApplicationComponentImpl component;

        private final FirebaseMessagingServiceComponent self = this;

        private FirebaseMessagingServiceComponent(ApplicationComponentImpl component, NHLFirebaseMessagingService service) {
            this.component = component;
            this.initialize(service);
        }

        /**
         * A router is rebuilt each time this method is called, but it always draws its deep link
         * handler from the deepLinkHandler provider set in initialize.
         */
        private com.obdezo.gc1112.free.pushnotification.PushNotificationRouter createDeepLinkRouter() {return com.obdezo.gc1112.free.pushnotification.PushNotificationRouter_Factory.newInstance(ApplicationComponentImpl.context(component), this.deepLinkHandler.get(), ApplicationComponentImpl.videoIntentFactory(component), (ScreenNavigator) ApplicationComponentImpl.screenNavigatorProvider(component).get());}

        private com.obdezo.gc1112.free.pushnotification.PushMessageHandler createMessageHandler() {return com.obdezo.gc1112.free.pushnotification.PushMessageHandler_Factory.newInstance(ApplicationComponentImpl.context(component), (StringProvider) ApplicationComponentImpl.stringsProvider(component).get(), (ScreenNavigator) ApplicationComponentImpl.screenNavigatorProvider(component).get(), (UserPreferences) ApplicationComponentImpl.userPreferencesProvider(component).get(), (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get(), this.createDeepLinkRouter(), this.notificationChannels.get(), (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());}

        private void initialize(NHLFirebaseMessagingService service){
            this.deepLinkHandlerProvider = CachingProvider.wrap(com.obdezo.gc1112.free.deeplink.DeepLinkHandler_Factory.create(ApplicationComponentImpl.clubListManagerProvider(component)));
            // deepLinkHandlerProvider must be assigned first because it is passed into the router
            // factory here. Reordering these two lines would give the router a null provider.
            this.deepLinkHandler = ScopedProvider.wrap(DeepLinkRouter_Factory.create(deepLinkHandlerProvider, ApplicationComponentImpl.clubListManagerProvider(component), ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.deepLinkConfigProvider(component), ApplicationComponentImpl.deepLinkParserProvider(component), ApplicationComponentImpl.contentRepositoryProvider(component), ApplicationComponentImpl.screenNavigatorProvider(component)));
            this.notificationChannels = CachingProvider.wrap(com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.userPreferencesProvider(component)));
        }

        @Override
        public void inject(NHLFirebaseMessagingService service) {
            this.injectService(service);
        }

        private NHLFirebaseMessagingService injectService(NHLFirebaseMessagingService service) {
            // A new message handler is built for each injection. Only the wrapped providers from
            // initialize, deepLinkHandler and notificationChannels, are reused across calls.
            com.obdezo.gc1112.free.pushnotification.services.NHLFirebaseMessagingService_MembersInjector.injectMessageHandler(service, this.createMessageHandler());
            return service;
        }

        private Provider<com.obdezo.gc1112.free.deeplink.DeepLinkHandler> deepLinkHandlerProvider;
        private Provider<DeepLinkRouter> deepLinkHandler;
        private Provider<NotificationChannelManager> notificationChannels;
    }

    private static final class WhatsNewFragmentComponent implements FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent {

        private final ApplicationComponentImpl component;

        private final WhatsNewFragmentComponent self = this;

        private WhatsNewFragmentComponent(ApplicationComponentImpl component, WhatsNewFragment fragment) {
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(WhatsNewFragment fragment){
            // The assignment inside the argument list sets the fragment field as a side effect.
            // The same InstanceProvider is stored and handed to the presenter factory, so the
            // presenter is built around the fragment given at construction.
            this.presenter = ScopedProvider.wrap(com.obdezo.gc1112.free.whatsNew.page.WhatsNewPresenter_Factory.create(this.fragment = InstanceProvider.of(fragment)));
        }

        @Override
        public void inject(WhatsNewFragment fragment) {
            this.injectFragment(fragment);
        }

        private WhatsNewFragment injectFragment(WhatsNewFragment fragment) {
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectScreenTracker(fragment, (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragment_MembersInjector.injectPresenter(fragment, this.presenter.get());
            com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragment_MembersInjector.injectConfigResourceManager(fragment, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(component).get());
            com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragment_MembersInjector.injectNavigationManager(fragment, (NavigationManager) ApplicationComponentImpl.navigationManagerProvider(component).get());
            return fragment;
        }

        private Provider<WhatsNewFragment> fragment;
        private Provider<com.obdezo.gc1112.free.whatsNew.page.WhatsNewPresenter> presenter;
    }

    private static final class WebViewFragmentComponent implements FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent {

        private final ApplicationComponentImpl component;

        private final WebViewFragmentComponent self = this;

        /**
         * There is no initialize here. The fragment argument is unused, and every dependency is
         * read from the application component when inject runs.
         */
        private WebViewFragmentComponent(ApplicationComponentImpl component, WebViewFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(WebViewFragment fragment) {
            this.injectFragment(fragment);
        }

        /**
         * The base class members are injected first, then the navigation members, then the web
         * view members. NavigationFragment and WebViewFragment each receive the strings through
         * their own injector, both from the same provider.
         */
        private WebViewFragment injectFragment(WebViewFragment fragment) {
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectScreenTracker(fragment, (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            com.obdezo.gc1112.free.nav.NavigationFragment_MembersInjector.injectStrings(fragment, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
            com.obdezo.gc1112.free.nav.NavigationFragment_MembersInjector.injectClubListManager(fragment, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
            com.obdezo.gc1112.free.nav.NavigationFragment_MembersInjector.injectNavigationManager(fragment, (NavigationManager) ApplicationComponentImpl.navigationManagerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment_MembersInjector.injectStrings(fragment, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
            return fragment;
        }
    }

    private static final class WebIntegrationFragmentComponent implements FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent {

        private final ApplicationComponentImpl component;

        private final WebIntegrationFragmentComponent self = this;

        /**
         * As with the web view component, nothing is prepared at construction. The fragment
         * argument is not stored.
         */
        private WebIntegrationFragmentComponent(ApplicationComponentImpl component, WebIntegrationFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(WebIntegrationFragment fragment) {
            this.injectFragment(fragment);
        }

        private WebIntegrationFragment injectFragment(WebIntegrationFragment fragment) {
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectScreenTracker(fragment, (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            com.obdezo.gc1112.free.nav.NavigationFragment_MembersInjector.injectStrings(fragment, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
            com.obdezo.gc1112.free.nav.NavigationFragment_MembersInjector.injectClubListManager(fragment, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
            com.obdezo.gc1112.free.nav.NavigationFragment_MembersInjector.injectNavigationManager(fragment, (NavigationManager) ApplicationComponentImpl.navigationManagerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment_MembersInjector.injectStrings(fragment, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
            return fragment;
        }
    }

    private static final class WchScheduleListChildFragmentComponent implements FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent {

        private final ApplicationComponentImpl component;

        private final WchScheduleListChildFragmentComponent self = this;

        private WchScheduleListChildFragmentComponent(ApplicationComponentImpl component, WchScheduleListChildFragment fragment) {
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * The analytics tracker is wrapped once per subcomponent, so every injection through this
         * component draws from the same wrapper.
         */
        private void initialize(WchScheduleListChildFragment fragment){
            this.presenter = ScopedProvider.wrap(AnalyticsTracker6_Factory.create(ApplicationComponentImpl.analyticsProvider(component), ApplicationComponentImpl.screenTrackerProvider(component)));
        }

        @Override
        public void inject(WchScheduleListChildFragment fragment) {
            this.injectFragment(fragment);
        }

        private WchScheduleListChildFragment injectFragment(WchScheduleListChildFragment fragment) {
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectScreenTracker(fragment, (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment_MembersInjector.injectContentRepository(fragment, (ContentRepository) ApplicationComponentImpl.contentRepositoryProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment_MembersInjector.injectUserPreferences(fragment, (UserPreferences) ApplicationComponentImpl.userPreferencesProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment_MembersInjector.injectConfigManager(fragment, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment_MembersInjector.injectStrings(fragment, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
            // The tracker comes from the wrapper built in initialize rather than from the
            // application component.
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment_MembersInjector.injectAnalyticsTracker(fragment, this.presenter.get());
            return fragment;
        }

        private Provider<AnalyticsTracker6> presenter;
    }

    private static final class WchPageVideoMediaFragmentComponent implements FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent {

        private final ApplicationComponentImpl component;

        private final WchPageVideoMediaFragmentComponent self = this;

        private WchPageVideoMediaFragmentComponent(ApplicationComponentImpl component, WchPageVideoMediaFragment fragment) {
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(WchPageVideoMediaFragment fragment){
            this.presenter = ScopedProvider.wrap(AnalyticsTracker6_Factory.create(ApplicationComponentImpl.analyticsProvider(component), ApplicationComponentImpl.screenTrackerProvider(component)));
        }

        @Override
        public void inject(WchPageVideoMediaFragment fragment) {
            this.injectFragment(fragment);
        }

        private WchPageVideoMediaFragment injectFragment(WchPageVideoMediaFragment fragment) {
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectScreenTracker(fragment, (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectUserPreferences(fragment, (UserPreferences) ApplicationComponentImpl.userPreferencesProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectContentRepository(fragment, (ContentRepository) ApplicationComponentImpl.contentRepositoryProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectAnalyticsTracker(fragment, this.presenter.get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectVideoLauncher(fragment, (VideoLauncher) ApplicationComponentImpl.videoLauncherProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment_MembersInjector.injectStrings(fragment, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
            // The video intent factory is taken directly from the application component, with no
            // provider.
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment_MembersInjector.injectVideoIntentFactory(fragment, ApplicationComponentImpl.videoIntentFactory(component));
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment_MembersInjector.injectClubListManager(fragment, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
            return fragment;
        }

        private Provider<AnalyticsTracker6> presenter;
    }

    private static final class WchPageNewsMediaFragmentComponent implements FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent {

        private final ApplicationComponentImpl component;

        private final WchPageNewsMediaFragmentComponent self = this;

        private WchPageNewsMediaFragmentComponent(ApplicationComponentImpl component, WchPageNewsMediaFragment fragment) {
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(WchPageNewsMediaFragment fragment){
            this.presenter = ScopedProvider.wrap(AnalyticsTracker6_Factory.create(ApplicationComponentImpl.analyticsProvider(component), ApplicationComponentImpl.screenTrackerProvider(component)));
        }

        @Override
        public void inject(WchPageNewsMediaFragment fragment) {
            this.injectFragment(fragment);
        }

        private WchPageNewsMediaFragment injectFragment(WchPageNewsMediaFragment fragment) {
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectScreenTracker(fragment, (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectUserPreferences(fragment, (UserPreferences) ApplicationComponentImpl.userPreferencesProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectContentRepository(fragment, (ContentRepository) ApplicationComponentImpl.contentRepositoryProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectAnalyticsTracker(fragment, this.presenter.get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectVideoLauncher(fragment, (VideoLauncher) ApplicationComponentImpl.videoLauncherProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment_MembersInjector.injectStrings(fragment, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
            return fragment;
        }

        private Provider<AnalyticsTracker6> presenter;
    }

    private static final class WchMoreFragmentComponent implements FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent {

        private final ApplicationComponentImpl component;

        private final WchMoreFragmentComponent self = this;

        private WchMoreFragmentComponent(ApplicationComponentImpl component, WchMoreFragment fragment) {
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(WchMoreFragment fragment){
            this.presenter = ScopedProvider.wrap(AnalyticsTracker6_Factory.create(ApplicationComponentImpl.analyticsProvider(component), ApplicationComponentImpl.screenTrackerProvider(component)));
        }

        @Override
        public void inject(WchMoreFragment fragment) {
            this.injectFragment(fragment);
        }

        private WchMoreFragment injectFragment(WchMoreFragment fragment) {
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectScreenTracker(fragment, (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
            com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) ApplicationComponentImpl.connectivityMonitorProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectUserPreferences(fragment, (UserPreferences) ApplicationComponentImpl.userPreferencesProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectContentRepository(fragment, (ContentRepository) ApplicationComponentImpl.contentRepositoryProvider(component).get());
            // Base class fields are set before the subclass fields below.
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectAnalyticsTracker(fragment, this.presenter.get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchBaseFragment_MembersInjector.injectVideoLauncher(fragment, (VideoLauncher) ApplicationComponentImpl.videoLauncherProvider(component).get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment_MembersInjector.injectStrings(fragment, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
            // The tracker is injected twice, once through the base injector and once through the
            // subclass injector, each time through the same provider's get().
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment_MembersInjector.injectAnalyticsTracker(fragment, this.presenter.get());
            com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment_MembersInjector.injectClubListManager(fragment, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
            return fragment;
        }

        private Provider<AnalyticsTracker6> presenter;
    }

    private static final class VideoPlayerFragmentComponent implements FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent {

        private final ApplicationComponentImpl component;

        private final VideoPlayerFragmentComponent self = this;

        private VideoPlayerFragmentComponent(ApplicationComponentImpl component, VideoPlayerFragment fragment) {
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(VideoPlayerFragment fragment){
            // The fragment given at construction is captured here, and the presenter is built
            // around it.
            this.fragment = InstanceProvider.of(fragment);
            this.playbackEventsProvider = ScopedProvider.wrap(PlaybackEvents_Factory.create(ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.userProvider(component)));
            this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.mediaFrameworkConfigProvider(component), ApplicationComponentImpl.mediaFrameworkSessionProvider(component));
            // This needs calvetraMediaFrameworkProvider from the previous line. The mediaFlow
            // factory is used unwrapped, so this component holds no instance of its own for it,
            // and both the presenter and the loader below depend on it.
            this.mediaFlow = com.obdezo.core.media.mediaflow.MediaFlowHelper_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.mediaAccessProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.mediaEnvironmentProvider(component), this.calvetraMediaFrameworkProvider);
            this.mediaHelper = ScopedProvider.wrap(com.obdezo.core.media.helpers.MediaUrlHelper_Factory.create(ApplicationComponentImpl.mediaUrlConfigProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.userProvider(component)));
            this.helperProvider = ScopedProvider.wrap(ConfigProvider_Factory.create(ApplicationComponentImpl.analyticsProvider(component), ApplicationComponentImpl.screenTrackerProvider(component), ApplicationComponentImpl.playbackConfigProvider(component)));
            this.videoTracker = com.obdezo.core.media.video.tracking.VideoTracker_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.stringsProvider(component));
            this.eventsProvider = CachingProvider.wrap(PlayerEventsTracker_Factory.create(ApplicationComponentImpl.playerEventBusProvider(component)));
            this.dateProvider = CachingProvider.wrap(DateProvider_Factory.create());
            // The engine factory is left unwrapped and is reached only through the presenter.
            this.playbackEngine = com.fentatia.player.exo.ExoPlaybackEngineFactory_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.playbackEngineSettingsProvider(component), ApplicationComponentImpl.playbackEngineConfigProvider(component), ApplicationComponentImpl.playbackEngineListenerProvider(component));
            // Every provider passed here must already be assigned above. The factory receives the
            // field's current value, so moving this line up would hand it null providers. The
            // fragment provider is passed through a raw Provider cast to match the factory's
            // parameter type.
            this.presenter = ScopedProvider.wrap(VideoPlayerPresenter_Factory.create((Provider) this.fragment, ApplicationComponentImpl.playerEventBusProvider(component), ApplicationComponentImpl.videoAnalyticsProvider(component), this.playbackEventsProvider, this.mediaFlow, ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.mediaRepositoryProvider(component), ApplicationComponentImpl.configManagerProvider(component), this.mediaHelper, ApplicationComponentImpl.contentRepositoryProvider(component), this.helperProvider, this.videoTracker, ApplicationComponentImpl.userProvider(component), this.eventsProvider, this.dateProvider, ApplicationComponentImpl.mediaEnvironmentProvider(component), ApplicationComponentImpl.adsProvider(component), ApplicationComponentImpl.captionsProvider(component), ApplicationComponentImpl.videoSettingsProvider(component), this.playbackEngine));
            // This shares the same mediaFlow factory as the presenter, so it has to be created
            // after mediaFlow is assigned.
            this.loadingHelper = ScopedProvider.wrap(com.obdezo.core.media.loading.MediaLoader_Factory.create(this.mediaFlow, ApplicationComponentImpl.stringsProvider(component)));
            // Like loadingHelper, this is assigned but not read anywhere in this class.
            this.sessionHelper = ScopedProvider.wrap(PlaybackChecker_Factory.create(ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.userProvider(component)));
        }

        private Provider<VideoPlayerFragment> fragment;
        private Provider<PlaybackEvents> playbackEventsProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlow;
        private Provider<MediaUrlHelper> mediaHelper;
        private Provider<ConfigProvider> helperProvider;
        private Provider<com.obdezo.core.media.video.tracking.VideoTracker> videoTracker;
        private Provider<PlayerEventsTracker> eventsProvider;
        private Provider<DateProvider> dateProvider;
        private Provider<ExoPlaybackEngine.Factory> playbackEngine;
        private Provider<VideoPlayerPresenter> presenter;
        private Provider<MediaLoader> loadingHelper;
        private Provider<PlaybackChecker> sessionHelper;
    }
}
