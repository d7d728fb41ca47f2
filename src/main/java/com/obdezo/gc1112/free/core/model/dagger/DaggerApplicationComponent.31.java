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
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.tracking.Tracker;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.appstart.ForceUpdateActivity;
import com.obdezo.gc1112.free.connect.ConnectSettingsActivity;
import com.obdezo.gc1112.free.connect.ConnectSettingsInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.LiveNowPresenterFactory;
import com.obdezo.gc1112.free.media.helpers.MediaHelper;
import com.obdezo.gc1112.free.media.helpers.MediaHelperFactory;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ForgotPasswordActivity;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionActivity;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionInjector;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionPresenterFactory;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionSource;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionSourceFactory;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedItemExpandedWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedItemExpandedWrapperModule;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedItemWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedItemWrapperModule;
import com.obdezo.gc1112.free.video.util.VideoUtil;
import com.obdezo.gc1112.free.video.util.VideoUtilFactory;

import javax.inject.Provider;
import unnamed.ActivityProviderFactory;
import unnamed.AdLoader;
import unnamed.AnalyticsHelper;
import unnamed.CachedProviders;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.ConnectArgsFactory;
import unnamed.ConnectPresenterFactory;
import unnamed.ConnectivityHelper;
import unnamed.DensityProvider;
import unnamed.DeviceType;
import unnamed.FavoriteTeamTracker;
import unnamed.FavoriteTeamTrackerFactory;
import unnamed.FeedSelectionPresenter;
import unnamed.KeysInteractor;
import unnamed.Memoizer;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import unnamed.ScheduleBanner;
import unnamed.ScheduleBannerFactory;
import unnamed.ScheduleConfig;
import unnamed.ScheduleConfigFactory;
import unnamed.ScheduleDataSource;
import unnamed.ScheduleRepository;
import unnamed.TeamColorProvider;

// Activity subcomponents: each builds its providers in initialize and then injects the
// shared base activity members before its own ones.
public final class DaggerApplicationComponent {
  private static final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> providesMediaFlowHelperProvider;

    private Provider<MediaLoader> providesMediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> providesLiveNowPresenterProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The application component is stored before initialize runs because every provider lookup in
     * initialize reads this field. Reversing the two lines would dereference null.
     */
    private ForgotPasswordActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ForgotPasswordActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      // Runs once per subcomponent, so the providers built here are shared by every inject call on
      // this instance.
      initialize(activity);
    }

    private void initialize(final ForgotPasswordActivity activity) {
      this.calvetraMediaFrameworkProvider =
          CalvetraMediaFramework_Factory.create(
              ApplicationComponentImpl.getMediaClientProvider(applicationComponentImpl),
              ApplicationComponentImpl.getMediaConfigProvider(applicationComponentImpl));
      // The flow helper depends on the media framework provider above, so the framework line has
      // to run first. Otherwise a null provider is captured in the factory.
      this.providesMediaLoaderProvider =
          Memoizer.memoize(
              MediaLoaderFactory.create(
                  providesMediaFlowHelperProvider =
                      MediaFlowHelperFactory.create(
                          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getMediaStateProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getPlaybackSettingsProvider(applicationComponentImpl),
                          calvetraMediaFrameworkProvider),
                  ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      // The live-now presenter below is given this helper provider and the media loader provider.
      // Both must be assigned before it.
      this.liveNowHelperProvider =
          LiveNowHelper_Factory.create(
              ApplicationComponentImpl.getApplicationContext(applicationComponentImpl));
      // This presenter feeds the injectPresenter call in the inject method, so initialize must
      // finish before any injection runs. The constructor guarantees that by calling initialize
      // before returning.
      this.providesLiveNowPresenterProvider =
          Memoizer.memoize(
              LiveNowPresenterFactory.create(
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getLiveGamesProvider(applicationComponentImpl),
                  providesMediaLoaderProvider,
                  liveNowHelperProvider,
                  ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
    }

    /**
     * Fills only the shared activity members; this activity gets nothing beyond the base set. The
     * presenter is read from the subcomponent's own provider, and the rest come from the
     * application component.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ActivityMembersInjector.injectPresenter(instance, providesLiveNowPresenterProvider.get());
      ActivityMembersInjector.injectDispatchingAndroidInjector(
          instance, ApplicationComponentImpl.getDispatchingAndroidInjector(applicationComponentImpl));
      // Each member is read through its provider at the moment of injection, so an activity
      // injected later can receive a different object if the provider does not reuse one.
      ActivityMembersInjector.injectUser(
          instance, (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectScheduleRepository(
          instance, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConnectivityHelper(
          instance, (ConnectivityHelper) ApplicationComponentImpl.getConnectivityHelperProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConfigResourceManager(
          instance, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectDeviceType(
          instance, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
      // The Chromecast bridge is the one member obtained by a direct call on the application
      // component rather than through a provider getter.
      ActivityMembersInjector.injectChromecastBridge(
          instance, applicationComponentImpl.provideChromecastBridge());
      ActivityMembersInjector.injectCompanionBridge(
          instance, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(applicationComponentImpl).get());
      // The navigator is handed over wrapped as a lazy value instead of being fetched now. The
      // activity only resolves it when it first asks for it.
      ActivityMembersInjector.injectLazyProvider(
          instance, Memoizer.toLazy(ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl)));
      ActivityMembersInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectKeysInteractor(
          instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectCloseSignalSource(
          instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectAnalyticsHelper(
          instance, (AnalyticsHelper) ApplicationComponentImpl.getAnalyticsHelperProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Entry point for this subcomponent; it delegates to the typed injector and discards the
     * returned instance.
     */
    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }
  }

  private static final class ForceUpdateActivitySubcomponentImpl
      implements ActivityBindingModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent {
    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> providesMediaFlowHelperProvider;

    private Provider<MediaLoader> providesMediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> providesLiveNowPresenterProvider;

    private final ForceUpdateActivitySubcomponentImpl
        forceUpdateActivitySubcomponentImpl =
            ForceUpdateActivitySubcomponentImpl.this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The component is stored before initialize for the same reason as in the other subcomponents:
     * the provider lookups read it.
     */
    private ForceUpdateActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ForceUpdateActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(activity);
    }

    private void initialize(final ForceUpdateActivity activity) {
      // Same chain as the other subcomponents: framework, then flow helper and loader, then
      // helper, then presenter. Each step reads the fields set by the steps before it.
      this.calvetraMediaFrameworkProvider =
          CalvetraMediaFramework_Factory.create(
              ApplicationComponentImpl.getMediaClientProvider(applicationComponentImpl),
              ApplicationComponentImpl.getMediaConfigProvider(applicationComponentImpl));
      this.providesMediaLoaderProvider =
          Memoizer.memoize(
              MediaLoaderFactory.create(
                  providesMediaFlowHelperProvider =
                      MediaFlowHelperFactory.create(
                          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getMediaStateProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getPlaybackSettingsProvider(applicationComponentImpl),
                          calvetraMediaFrameworkProvider),
                  ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      this.liveNowHelperProvider =
          LiveNowHelper_Factory.create(
              ApplicationComponentImpl.getApplicationContext(applicationComponentImpl));
      this.providesLiveNowPresenterProvider =
          Memoizer.memoize(
              LiveNowPresenterFactory.create(
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getLiveGamesProvider(applicationComponentImpl),
                  providesMediaLoaderProvider,
                  liveNowHelperProvider,
                  ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
    }

    /**
     * Only the base activity members are injected, in the same order as the other activities.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      ActivityMembersInjector.injectPresenter(instance, providesLiveNowPresenterProvider.get());
      ActivityMembersInjector.injectDispatchingAndroidInjector(
          instance, ApplicationComponentImpl.getDispatchingAndroidInjector(applicationComponentImpl));
      ActivityMembersInjector.injectUser(
          instance, (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectScheduleRepository(
          instance, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConnectivityHelper(
          instance, (ConnectivityHelper) ApplicationComponentImpl.getConnectivityHelperProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConfigResourceManager(
          instance, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectDeviceType(
          instance, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectChromecastBridge(
          instance, applicationComponentImpl.provideChromecastBridge());
      ActivityMembersInjector.injectCompanionBridge(
          instance, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectLazyProvider(
          instance, Memoizer.toLazy(ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl)));
      ActivityMembersInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectKeysInteractor(
          instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectCloseSignalSource(
          instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectAnalyticsHelper(
          instance, (AnalyticsHelper) ApplicationComponentImpl.getAnalyticsHelperProvider(applicationComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(ForceUpdateActivity activity) {
      injectForceUpdateActivity(activity);
    }
  }

  private static final class FeedSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent {
    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> providesMediaFlowHelperProvider;

    private Provider<MediaLoader> providesMediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> providesLiveNowPresenterProvider;

    private Provider<ScheduleConfig> scheduleConfigProvider;

    private Provider<ScheduleBanner> scheduleBannerProvider;

    private Provider<FeedSelectionActivity> provideContextProvider;

    private Provider<FeedSelectionSource> feedSelectionSourceProvider;

    private Provider<MediaHelper> mediaHelperProvider;

    private Provider<VideoUtil> provideVideoUtilProvider;

    private Provider<FeedItemWrapper.Factory> feedItemWrapperFactoryProvider;

    private Provider<FeedItemExpandedWrapper.Factory> feedItemExpandedWrapperFactoryProvider;

    private Provider<FeedSelectionPresenter> feedPresenterProvider;

    private final FeedSelectionActivitySubcomponentImpl
        feedSelectionActivitySubcomponentImpl =
            FeedSelectionActivitySubcomponentImpl.this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The activity is passed into initialize so it can be wrapped as a provider for the feed
     * source and the presenter.
     */
    private FeedSelectionActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        FeedSelectionActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(activity);
    }

    /**
     * The first four steps repeat the shared live-now chain. The rest build the feed selection
     * graph on top of the media loader.
     */
    private void initialize(final FeedSelectionActivity activity) {
      this.calvetraMediaFrameworkProvider =
          CalvetraMediaFramework_Factory.create(
              ApplicationComponentImpl.getMediaClientProvider(applicationComponentImpl),
              ApplicationComponentImpl.getMediaConfigProvider(applicationComponentImpl));
      // Built before the live-now presenter and the media and video helpers because all three are
      // handed this field, and Java reads it at the moment of each create call. Moving this step
      // lower would hand them null.
      this.providesMediaLoaderProvider =
          Memoizer.memoize(
              MediaLoaderFactory.create(
                  providesMediaFlowHelperProvider =
                      MediaFlowHelperFactory.create(
                          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getMediaStateProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getPlaybackSettingsProvider(applicationComponentImpl),
                          calvetraMediaFrameworkProvider),
                  ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      this.liveNowHelperProvider =
          LiveNowHelper_Factory.create(
              ApplicationComponentImpl.getApplicationContext(applicationComponentImpl));
      this.providesLiveNowPresenterProvider =
          Memoizer.memoize(
              LiveNowPresenterFactory.create(
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getLiveGamesProvider(applicationComponentImpl),
                  providesMediaLoaderProvider,
                  liveNowHelperProvider,
                  ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
      // Reads both the config manager and the config resource manager providers from the
      // application component.
      this.scheduleConfigProvider =
          CachedProviders.of(
              ScheduleConfigFactory.create(
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl)));
      this.scheduleBannerProvider =
          CachedProviders.of(ScheduleBannerFactory.create());
      // The activity provider is assigned inline here and then read again by the feed presenter
      // below. This step must therefore stay above the presenter assignment, or the presenter
      // factory gets null.
      this.feedSelectionSourceProvider =
          FeedSelectionSourceFactory.create(
              provideContextProvider = ActivityProviderFactory.create(activity));
      // Reads the media loader provider, so it must come after it. The video util below reads this
      // field in turn, so the order is loader, then media helper, then video util.
      this.mediaHelperProvider =
          Memoizer.memoize(
              MediaHelperFactory.create(
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  providesMediaLoaderProvider,
                  ApplicationComponentImpl.getPushNotificationUtilProvider(applicationComponentImpl)));
      // Depends on the media helper provider assigned just above. Swapping these two steps would
      // pass null into VideoUtilFactory.
      this.provideVideoUtilProvider =
          Memoizer.memoize(
              VideoUtilFactory.create(
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  mediaHelperProvider));
      // The two wrapper factories take only the string provider. They are independent of each
      // other and of the media chain, so their relative order does not matter.
      this.feedItemWrapperFactoryProvider =
          FeedItemWrapperModule.create(
              ApplicationComponentImpl.getStringProvider(applicationComponentImpl));
      this.feedItemExpandedWrapperFactoryProvider =
          FeedItemExpandedWrapperModule.create(
              ApplicationComponentImpl.getStringProvider(applicationComponentImpl));
      // Assigned last because it reads the context, feed source, video util and both wrapper
      // factory fields. Every one of those must already be set when this line runs.
      this.feedPresenterProvider =
          Memoizer.memoize(
              FeedSelectionPresenterFactory.create(
                  (Provider) provideContextProvider,
                  feedSelectionSourceProvider,
                  ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getPushNotificationUtilProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getFeedTrackerProvider(applicationComponentImpl),
                  provideVideoUtilProvider,
                  feedItemWrapperFactoryProvider,
                  feedItemExpandedWrapperFactoryProvider));
    }

    /**
     * Fills the shared activity members first, then the schedule members, then the feed selection
     * members. Each injector writes into the same instance, so later steps can rely on the earlier
     * fields when the activity uses them.
     */
    private FeedSelectionActivity injectFeedSelectionActivity(FeedSelectionActivity instance) {
      ActivityMembersInjector.injectPresenter(instance, providesLiveNowPresenterProvider.get());
      ActivityMembersInjector.injectDispatchingAndroidInjector(
          instance, ApplicationComponentImpl.getDispatchingAndroidInjector(applicationComponentImpl));
      ActivityMembersInjector.injectUser(
          instance, (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectScheduleRepository(
          instance, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConnectivityHelper(
          instance, (ConnectivityHelper) ApplicationComponentImpl.getConnectivityHelperProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConfigResourceManager(
          instance, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectDeviceType(
          instance, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectChromecastBridge(
          instance, applicationComponentImpl.provideChromecastBridge());
      ActivityMembersInjector.injectCompanionBridge(
          instance, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectLazyProvider(
          instance, Memoizer.toLazy(ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl)));
      ActivityMembersInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectKeysInteractor(
          instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectCloseSignalSource(
          instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectAnalyticsHelper(
          instance, (AnalyticsHelper) ApplicationComponentImpl.getAnalyticsHelperProvider(applicationComponentImpl).get());
      // Schedule members are injected only for this activity and the club schedule subcomponent.
      // They share the schedule config and banner providers that this subcomponent builds in
      // initialize.
      ScheduleActivityMembersInjector.injectScheduleDataSource(
          instance, (ScheduleDataSource) ApplicationComponentImpl.getScheduleDataSourceProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectConfigRepository(
          instance, (ConfigRepository) ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectDensityProvider(
          instance, (DensityProvider) ApplicationComponentImpl.getDensityProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAdLoader(
          instance, (AdLoader) ApplicationComponentImpl.getAdLoaderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectTeamColorProvider(
          instance, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(applicationComponentImpl).get());
      // Comes from this subcomponent's own provider, not from the application component. Each
      // subcomponent instance therefore holds its own schedule config provider.
      ScheduleActivityMembersInjector.injectScheduleConfig(
          instance, scheduleConfigProvider.get());
      ScheduleActivityMembersInjector.injectScheduleBanner(
          instance, scheduleBannerProvider.get());
      FeedSelectionInjector.injectPaywallFactory(
          instance, (PaywallFactory) ApplicationComponentImpl.getPaywallFactoryProvider(applicationComponentImpl).get());
      // A new PaywallIntentFactory is made on every injection rather than being taken from a
      // provider.
      FeedSelectionInjector.injectPaywallIntentFactory(
          instance, new PaywallIntentFactory());
      // Taken from the memoized presenter provider. That provider was built with this activity
      // through the activity provider, so it is tied to this subcomponent.
      FeedSelectionInjector.injectFeedSelectionPresenter(
          instance, feedPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedSelectionActivity activity) {
      injectFeedSelectionActivity(activity);
    }
  }

  private static final class ConnectSettingsActivitySubcomponentImpl
      implements ActivityBindingModule_ConnectSettingsActivity.ConnectSettingsActivitySubcomponent {
    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> providesMediaFlowHelperProvider;

    private Provider<MediaLoader> providesMediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> providesLiveNowPresenterProvider;

    private Provider<AppStartNavigator> connectPresenterProvider;

    private final ConnectSettingsActivitySubcomponentImpl
        connectSettingsActivitySubcomponentImpl =
            ConnectSettingsActivitySubcomponentImpl.this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The component is stored first so that initialize can reach the application providers.
     */
    private ConnectSettingsActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ConnectSettingsActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(activity);
    }

    /**
     * After the shared live-now chain, this adds only the connect presenter provider. That
     * provider does not depend on the media chain.
     */
    private void initialize(final ConnectSettingsActivity activity) {
      this.calvetraMediaFrameworkProvider =
          CalvetraMediaFramework_Factory.create(
              ApplicationComponentImpl.getMediaClientProvider(applicationComponentImpl),
              ApplicationComponentImpl.getMediaConfigProvider(applicationComponentImpl));
      this.providesMediaLoaderProvider =
          Memoizer.memoize(
              MediaLoaderFactory.create(
                  providesMediaFlowHelperProvider =
                      MediaFlowHelperFactory.create(
                          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getMediaStateProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getPlaybackSettingsProvider(applicationComponentImpl),
                          calvetraMediaFrameworkProvider),
                  ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      this.liveNowHelperProvider =
          LiveNowHelper_Factory.create(
              ApplicationComponentImpl.getApplicationContext(applicationComponentImpl));
      this.providesLiveNowPresenterProvider =
          Memoizer.memoize(
              LiveNowPresenterFactory.create(
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getLiveGamesProvider(applicationComponentImpl),
                  providesMediaLoaderProvider,
                  liveNowHelperProvider,
                  ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
      // ConnectArgsFactory.create takes no inputs, so it is the only dependency here not drawn
      // from the application component.
      this.connectPresenterProvider =
          CachedProviders.of(
              ConnectPresenterFactory.create(
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  ConnectArgsFactory.create(),
                  ApplicationComponentImpl.getPaywallFactoryProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getPreferenceManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConnectConfigProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl)));
    }

    /**
     * Base members come first, then the two connect settings members. The user is injected twice,
     * once by each injector, from the same provider.
     */
    private ConnectSettingsActivity injectConnectSettingsActivity(ConnectSettingsActivity instance) {
      ActivityMembersInjector.injectPresenter(instance, providesLiveNowPresenterProvider.get());
      ActivityMembersInjector.injectDispatchingAndroidInjector(
          instance, ApplicationComponentImpl.getDispatchingAndroidInjector(applicationComponentImpl));
      ActivityMembersInjector.injectUser(
          instance, (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectScheduleRepository(
          instance, (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConnectivityHelper(
          instance, (ConnectivityHelper) ApplicationComponentImpl.getConnectivityHelperProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectConfigResourceManager(
          instance, (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectDeviceType(
          instance, (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectChromecastBridge(
          instance, applicationComponentImpl.provideChromecastBridge());
      ActivityMembersInjector.injectCompanionBridge(
          instance, (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectLazyProvider(
          instance, Memoizer.toLazy(ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl)));
      ActivityMembersInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectKeysInteractor(
          instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectCloseSignalSource(
          instance, (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(applicationComponentImpl).get());
      ActivityMembersInjector.injectAnalyticsHelper(
          instance, (AnalyticsHelper) ApplicationComponentImpl.getAnalyticsHelperProvider(applicationComponentImpl).get());
      ConnectSettingsInjector.injectUser(
          instance, (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      // The connect presenter provider is typed as AppStartNavigator, so that is the type the
      // activity receives here.
      ConnectSettingsInjector.injectAppStartNavigator(
          instance, connectPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ConnectSettingsActivity activity) {
      injectConnectSettingsActivity(activity);
    }
  }

  private static final class ClubScheduleActivitySubcomponentImpl
      implements ActivityBindingModule_ClubScheduleActivity.ClubScheduleActivitySubcomponent {
    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> mediaFlowHelperProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> liveNowPresenterProvider;

    private Provider<ScheduleConfig> scheduleConfigProvider;

    private Provider<ScheduleBanner> scheduleBannerProvider;

    private Provider<FavoriteTeamTracker> clubScheduleProvider;

    private final ClubScheduleActivitySubcomponentImpl
        clubScheduleActivitySubcomponentImpl =
            ClubScheduleActivitySubcomponentImpl.this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private ClubScheduleActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ClubScheduleActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(activity);
    }

    /**
     * Same ordering rule as the other subcomponents. Here the media fields drop the "provides"
     * prefix but are wired identically.
     */
    private void initialize(final ClubScheduleActivity activity) {
      this.calvetraMediaFrameworkProvider =
          CalvetraMediaFramework_Factory.create(
              ApplicationComponentImpl.getMediaClientProvider(applicationComponentImpl),
              ApplicationComponentImpl.getMediaConfigProvider(applicationComponentImpl));
      this.mediaLoaderProvider =
          Memoizer.memoize(
              MediaLoaderFactory.create(
                  mediaFlowHelperProvider =
                      MediaFlowHelperFactory.create(
                          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getMediaStateProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
                          ApplicationComponentImpl.getPlaybackSettingsProvider(applicationComponentImpl),
                          calvetraMediaFrameworkProvider),
                  ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      this.liveNowHelperProvider =
          LiveNowHelper_Factory.create(
              ApplicationComponentImpl.getApplicationContext(applicationComponentImpl));
      this.liveNowPresenterProvider =
          Memoizer.memoize(
              LiveNowPresenterFactory.create(
                  ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getLiveGamesProvider(applicationComponentImpl),
                  mediaLoaderProvider,
                  liveNowHelperProvider,
                  ApplicationComponentImpl.getNavigatorProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
      this.scheduleConfigProvider =
          CachedProviders.of(
              ScheduleConfigFactory.create(
                  ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl)));
      this.scheduleBannerProvider =
          CachedProviders.of(ScheduleBannerFactory.create());
      // Built from the tracker and connectivity providers only, so it can sit anywhere after the
      // component field is set.
      this.clubScheduleProvider =
          Memoizer.memoize(
              FavoriteTeamTrackerFactory.create(
                  ApplicationComponentImpl.getTrackerProvider(applicationComponentImpl),
                  ApplicationComponentImpl.getConnectivityHelperProvider(applicationComponentImpl)));
    }

  }
}
