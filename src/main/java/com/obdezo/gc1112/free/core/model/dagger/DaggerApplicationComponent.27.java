package com.obdezo.gc1112.free.core.model.dagger;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.club.interactors.ClubInteractor;
import com.obdezo.core.club.interactors.ClubInteractor_Factory;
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
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioListActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity_MembersInjector;
import com.obdezo.gc1112.free.deeplink.DeepLinkRouter;
import com.obdezo.gc1112.free.deeplink.DeepLinksHandler;
import com.obdezo.gc1112.free.deeplink.DeepLinksHandler_Factory;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity_MembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener_Factory;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.news.dagger.modules.ProvideTablet_Factory;
import com.obdezo.gc1112.free.news.presenter.NewsArticlePresenter;
import com.obdezo.gc1112.free.news.presenter.NewsArticlePresenter_Factory;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity_MembersInjector;

import javax.inject.Provider;
import unnamed.ActivityHelper;
import unnamed.AdLoader;
import unnamed.AppTracker;
import unnamed.CachedProviders;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.ConnectHelper;
import unnamed.ConnectHelper_Factory;
import unnamed.ConnectLauncher;
import unnamed.ConnectLauncher_Factory;
import unnamed.DeepLinkAttribution;
import unnamed.DeepLinkRouter_Factory;
import unnamed.DensityProvider;
import unnamed.DeviceType;
import unnamed.EditorialNavigator;
import unnamed.InstanceProviders;
import unnamed.KeysInteractor;
import unnamed.MemoizedProviders;
import unnamed.ModalManager;
import unnamed.NewsArticleAdapter;
import unnamed.NewsArticleAdapter_Factory;
import unnamed.NewsArticleModel;
import unnamed.NewsArticleModel_Factory;
import unnamed.NotificationHelper;
import unnamed.NotificationHelper_Factory;
import unnamed.PaywallIntentFactory;
import unnamed.PlaybackSessionManager;
import unnamed.ScheduleRepository;
import unnamed.SessionDataSource;
import unnamed.SessionTracker;
import unnamed.TeamColorProvider;
import unnamed.ToolbarHelper;
import unnamed.ToolbarHelper_Factory;
import unnamed.ViewCreator;
import unnamed.ViewCreator_Factory;

/**
 * Holds one subcomponent implementation per activity type. Each one builds its own provider graph
 * from the accessors on ApplicationComponentImpl, so nothing created in one subcomponent's
 * initialize is shared with another.
 */
public final class DaggerApplicationComponent {

  /**
   * Subcomponent for NHLSimpleAppBarActivity. It wires the BaseActivity members first and then the
   * NHLSimpleAppBarActivity members, in that order.
   */
  private static final class NHLSimpleAppBarActivitySubcomponentImpl
      implements ActivityBindingModule_NhlSimpleAppBarActivity.NHLSimpleAppBarActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> mediaFlowHelperProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> bannerDismissListenerProvider;

    private Provider<ViewCreator> createViewProvider;

    private Provider<ToolbarHelper> helperProvider;

    /**
     * applicationComponentImpl must be assigned before initialize runs, because initialize reads
     * it on every line. Swapping these two statements would pass null into every factory.
     */
    private NHLSimpleAppBarActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, NHLSimpleAppBarActivity arg1Impl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(arg1Impl);
    }

    /**
     * The unchecked suppression covers the generic provider values produced by the factory and
     * wrapper calls below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NHLSimpleAppBarActivity arg0) {
      // Providers are built in dependency order. Each field is read at the moment it is passed to
      // the next factory, so moving a line above the one that assigns its input would capture
      // null. For example, mediaFlowHelperProvider needs calvetraMediaFrameworkProvider, and
      // bannerDismissListenerProvider needs both mediaLoaderProvider and liveNowHelperProvider.
      this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
          ApplicationComponentImpl.getMediaFrameworkProvider(applicationComponentImpl),
          ApplicationComponentImpl.getMediaFrameworkConfigProvider(applicationComponentImpl));
      this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
          ApplicationComponentImpl.getRetrofitProvider(applicationComponentImpl),
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          ApplicationComponentImpl.getPlaybackUrlFetcherProvider(applicationComponentImpl),
          calvetraMediaFrameworkProvider);
      // Only mediaLoaderProvider is wrapped in CachedProviders.cached.
      // calvetraMediaFrameworkProvider, mediaFlowHelperProvider and liveNowHelperProvider are passed
      // on unwrapped.
      this.mediaLoaderProvider = CachedProviders.cached(MediaLoader_Factory.create(
          mediaFlowHelperProvider,
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      this.liveNowHelperProvider = LiveNowHelper_Factory.create(
          ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl));
      this.bannerDismissListenerProvider = CachedProviders.cached(BannerDismissListener_Factory.create(
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getLiveStatusRepositoryProvider(applicationComponentImpl),
          mediaLoaderProvider,
          liveNowHelperProvider,
          ApplicationComponentImpl.getPaywallModalManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
      // ViewCreator and ToolbarHelper go through MemoizedProviders.memoized rather than
      // CachedProviders.cached. Keep the wrapper that matches the intended lifetime when editing
      // either binding.
      this.createViewProvider = MemoizedProviders.memoized(ViewCreator_Factory.create(
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl)));
      this.helperProvider = MemoizedProviders.memoized(ToolbarHelper_Factory.create());
    }

    /**
     * Every get() here runs at injection time, so each dependency is resolved once per inject call
     * and stored on the activity. BaseActivity members come first, then NHLSimpleAppBarActivity
     * members.
     */
    private NHLSimpleAppBarActivity injectNHLSimpleAppBarActivity(
        NHLSimpleAppBarActivity instance) {
      // bannerDismissListenerProvider is read here, so initialize must have run before this point.
      // The constructor guarantees that.
      BaseActivity_MembersInjector.injectBannerDismissListener(instance, bannerDismissListenerProvider.get());
      // The activity delegate comes straight from an accessor, not through a provider, so no get()
      // is needed.
      BaseActivity_MembersInjector.injectActivityDelegate(instance,
          ApplicationComponentImpl.getActivityDelegate(applicationComponentImpl));
      // The cast narrows the provider's value to the parameter type the injector expects. The same
      // pattern repeats for each member below.
      BaseActivity_MembersInjector.injectUser(instance,
          (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectScheduleRepository(instance,
          (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectTrackingManager(instance,
          (TrackingManager) ApplicationComponentImpl.getTrackingManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectAppTracker(instance,
          (AppTracker) ApplicationComponentImpl.getAppTrackerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectConfigManager(instance,
          (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectConfigResourceManager(instance,
          (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectDeviceType(instance,
          (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
      // The Chromecast bridge is obtained through an instance method on applicationComponentImpl,
      // unlike the static accessors used elsewhere.
      BaseActivity_MembersInjector.injectChromecastBridge(instance, applicationComponentImpl.provideChromecastBridge());
      BaseActivity_MembersInjector.injectCompanionBridge(instance,
          (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(applicationComponentImpl).get());
      // The paywall modal manager is handed over as a wrapped provider with no get() call. It is
      // therefore not resolved during injection, unlike the other members.
      BaseActivity_MembersInjector.injectPaywallModalManager(instance,
          CachedProviders.lazy(ApplicationComponentImpl.getPaywallModalManagerProvider(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectStringProvider(instance,
          (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectKeysInteractor(instance,
          (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectCloseSignalSource(instance,
          (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectActivityHelper(instance,
          (ActivityHelper) ApplicationComponentImpl.getActivityHelperProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectModalManager(instance,
          (ModalManager) ApplicationComponentImpl.getModalManagerProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectConfigRepository(instance,
          (ConfigRepository) ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectDensityProvider(instance,
          (DensityProvider) ApplicationComponentImpl.getDensityProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectAdLoader(instance,
          (AdLoader) ApplicationComponentImpl.getAdLoaderProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectTeamColorProvider(instance,
          (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(applicationComponentImpl).get());
      // Both memoized providers are read only after the base members are set.
      NHLSimpleAppBarActivity_MembersInjector.injectViewCreator(instance, createViewProvider.get());
      NHLSimpleAppBarActivity_MembersInjector.injectToolbarHelper(instance, helperProvider.get());
      return instance;
    }

    /**
     * The injected instance returned by the helper is ignored. The activity is modified in place.
     */
    @Override
    public void inject(NHLSimpleAppBarActivity arg0) {
      injectNHLSimpleAppBarActivity(arg0);
    }

  }

  /**
   * Subcomponent for DeepLinkRoutingActivity. It injects only the DeepLinkRoutingActivity members
   * and does not use the BaseActivity injector.
   */
  private static final class DeepLinkRoutingActivitySubcomponentImpl
      implements ActivityBindingModule_DeepLinkRoutingActivity.DeepLinkRoutingActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Holds a reference to this instance. It is assigned during field initialization, before the
     * constructor body runs.
     */
    private final DeepLinkRoutingActivitySubcomponentImpl deepLinkRoutingActivitySubcomponentImpl = this;

    private Provider<DeepLinksHandler> deepLinksHandlerProvider;

    private Provider<DeepLinkRouter> deepLinkRouterProvider;

    private Provider<ConnectLauncher> fragmentProvider;

    private Provider<ConnectHelper> connectProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    /**
     * applicationComponentImpl is set before initialize, which depends on it.
     */
    private DeepLinkRoutingActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, DeepLinkRoutingActivity arg1Impl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(arg1Impl);
    }

    /**
     * The unchecked suppression also covers the raw (Provider) cast applied to fragmentProvider
     * further down.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DeepLinkRoutingActivity arg0) {
      // deepLinksHandlerProvider must be assigned before deepLinkRouterProvider, which takes it as
      // its first argument. Reversing the two lines would pass null into the router factory.
      this.deepLinksHandlerProvider = MemoizedProviders.memoized(DeepLinksHandler_Factory.create(
          ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl)));
      this.deepLinkRouterProvider = CachedProviders.cached(DeepLinkRouter_Factory.create(
          deepLinksHandlerProvider,
          ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          ApplicationComponentImpl.getDeepLinkNavigatorProvider(applicationComponentImpl),
          ApplicationComponentImpl.getExecutorProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigProvider(applicationComponentImpl),
          ApplicationComponentImpl.getPaywallModalManagerProvider(applicationComponentImpl)));
      // fragmentProvider must be set before connectProvider is built. The raw cast below only
      // changes the static type; it passes the same provider object.
      this.fragmentProvider = CachedProviders.cached(ConnectLauncher_Factory.create(
          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
          ApplicationComponentImpl.getNotificationSettingsProvider(applicationComponentImpl)));
      // ConnectHelper receives the ConnectLauncher provider itself, not a launcher instance, so
      // the launcher is not created here.
      this.connectProvider = CachedProviders.cached(ConnectHelper_Factory.create(
          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl),
          ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl),
          (Provider) fragmentProvider));
      this.notificationHelperProvider = CachedProviders.cached(NotificationHelper_Factory.create(
          ApplicationComponentImpl.getTrackingManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getAppTrackerProvider(applicationComponentImpl)));
    }

    /**
     * All dependencies are resolved at injection time. deepLinkRouterProvider, connectProvider and
     * notificationHelperProvider must already be initialized, which the constructor ensures.
     */
    private DeepLinkRoutingActivity injectDeepLinkRoutingActivity(
        DeepLinkRoutingActivity instance) {
      DeepLinkRoutingActivity_MembersInjector.injectAppTracker(instance,
          (AppTracker) ApplicationComponentImpl.getAppTrackerProvider(applicationComponentImpl).get());
      DeepLinkRoutingActivity_MembersInjector.injectStringProvider(instance,
          (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      DeepLinkRoutingActivity_MembersInjector.injectClubListManager(instance,
          (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl).get());
      DeepLinkRoutingActivity_MembersInjector.injectDeviceType(instance,
          (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
      DeepLinkRoutingActivity_MembersInjector.injectConfigManager(instance,
          (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      DeepLinkRoutingActivity_MembersInjector.injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
      DeepLinkRoutingActivity_MembersInjector.injectConnectHelper(instance, connectProvider.get());
      // A new PaywallIntentFactory is constructed on every injection and is not taken from any
      // provider.
      DeepLinkRoutingActivity_MembersInjector.injectPaywallIntentFactory(instance, new PaywallIntentFactory());
      DeepLinkRoutingActivity_MembersInjector.injectDeepLinkAttribution(instance,
          (DeepLinkAttribution) ApplicationComponentImpl.getDeepLinkAttributionProvider(applicationComponentImpl).get());
      DeepLinkRoutingActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(DeepLinkRoutingActivity arg0) {
      injectDeepLinkRoutingActivity(arg0);
    }

  }

  /**
   * Subcomponent for AudioListActivity. It builds the same provider chain as the
   * NHLSimpleAppBarActivity subcomponent, as separate objects.
   */
  private static final class AudioListActivitySubcomponentImpl
      implements ActivityBindingModule_NhlAudioActivity.AudioListActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference, assigned before the constructor body runs.
     */
    private final AudioListActivitySubcomponentImpl audioListActivitySubcomponentImpl = this;

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> mediaFlowHelperProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> bannerDismissListenerProvider;

    private Provider<ViewCreator> createViewProvider;

    private Provider<ToolbarHelper> helperProvider;

    /**
     * The field must be set before initialize reads it.
     */
    private AudioListActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AudioListActivity arg1Impl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(arg1Impl);
    }

    /**
     * The dependency order below matches the other activity subcomponents. Each provider field is
     * captured when it is passed on, so its assignment must come first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AudioListActivity arg0) {
      this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
          ApplicationComponentImpl.getMediaFrameworkProvider(applicationComponentImpl),
          ApplicationComponentImpl.getMediaFrameworkConfigProvider(applicationComponentImpl));
      this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
          ApplicationComponentImpl.getRetrofitProvider(applicationComponentImpl),
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          ApplicationComponentImpl.getPlaybackUrlFetcherProvider(applicationComponentImpl),
          calvetraMediaFrameworkProvider);
      this.mediaLoaderProvider = CachedProviders.cached(MediaLoader_Factory.create(
          mediaFlowHelperProvider,
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      this.liveNowHelperProvider = LiveNowHelper_Factory.create(
          ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl));
      this.bannerDismissListenerProvider = CachedProviders.cached(BannerDismissListener_Factory.create(
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getLiveStatusRepositoryProvider(applicationComponentImpl),
          mediaLoaderProvider,
          liveNowHelperProvider,
          ApplicationComponentImpl.getPaywallModalManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
      this.createViewProvider = MemoizedProviders.memoized(ViewCreator_Factory.create(
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl)));
      this.helperProvider = MemoizedProviders.memoized(ToolbarHelper_Factory.create());
    }

    /**
     * AudioListActivity is passed to the NHLSimpleAppBarActivity injector methods, so it must stay
     * assignable to that type for this to compile.
     */
    private AudioListActivity injectAudioListActivity(AudioListActivity instance) {
      // BaseActivity members are set before the app-bar members, matching the other subcomponents.
      BaseActivity_MembersInjector.injectBannerDismissListener(instance, bannerDismissListenerProvider.get());
      BaseActivity_MembersInjector.injectActivityDelegate(instance,
          ApplicationComponentImpl.getActivityDelegate(applicationComponentImpl));
      BaseActivity_MembersInjector.injectUser(instance,
          (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectScheduleRepository(instance,
          (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectTrackingManager(instance,
          (TrackingManager) ApplicationComponentImpl.getTrackingManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectAppTracker(instance,
          (AppTracker) ApplicationComponentImpl.getAppTrackerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectConfigManager(instance,
          (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectConfigResourceManager(instance,
          (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectDeviceType(instance,
          (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectChromecastBridge(instance, applicationComponentImpl.provideChromecastBridge());
      BaseActivity_MembersInjector.injectCompanionBridge(instance,
          (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(applicationComponentImpl).get());
      // The wrapped provider is passed without calling get(), so the paywall modal manager is not
      // resolved here.
      BaseActivity_MembersInjector.injectPaywallModalManager(instance,
          CachedProviders.lazy(ApplicationComponentImpl.getPaywallModalManagerProvider(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectStringProvider(instance,
          (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectKeysInteractor(instance,
          (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectCloseSignalSource(instance,
          (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectActivityHelper(instance,
          (ActivityHelper) ApplicationComponentImpl.getActivityHelperProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectModalManager(instance,
          (ModalManager) ApplicationComponentImpl.getModalManagerProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectConfigRepository(instance,
          (ConfigRepository) ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectDensityProvider(instance,
          (DensityProvider) ApplicationComponentImpl.getDensityProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectAdLoader(instance,
          (AdLoader) ApplicationComponentImpl.getAdLoaderProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectTeamColorProvider(instance,
          (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectViewCreator(instance, createViewProvider.get());
      NHLSimpleAppBarActivity_MembersInjector.injectToolbarHelper(instance, helperProvider.get());
      return instance;
    }

    @Override
    public void inject(AudioListActivity arg0) {
      injectAudioListActivity(arg0);
    }

  }

  /**
   * Subcomponent for NewsArticleActivity. On top of the shared media and toolbar chain, it binds
   * the activity instance and builds the article presenter, model, interactor and adapter.
   */
  private static final class NewsArticleActivitySubcomponentImpl
      implements ActivityBindingModule_NewsArticleActivity.NewsArticleActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference, assigned during field initialization.
     */
    private final NewsArticleActivitySubcomponentImpl newsArticleActivitySubcomponentImpl = this;

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> mediaFlowHelperProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> bannerDismissListenerProvider;

    private Provider<ViewCreator> createViewProvider;

    private Provider<ToolbarHelper> helperProvider;

    private Provider<Boolean> provideTabletProvider;

    private Provider<NewsArticleModel> newsArticleFragmentProvider;

    private Provider<NewsArticleActivity> getActivityProvider;

    private Provider<ClubInteractor> createInteractorProvider;

    private Provider<NewsArticlePresenter> createPresenterProvider;

    private Provider<NewsArticleAdapter> createAdapterProvider;

    /**
     * applicationComponentImpl must be set before initialize, and initialize also binds the
     * activity passed in here.
     */
    private NewsArticleActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        NewsArticleActivity arg1Impl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(arg1Impl);
    }

    /**
     * Builds a new PlaybackSessionManager, SessionTracker and SessionDataSource on every call, so
     * none of these are cached by this subcomponent.
     */
    private PlaybackSessionManager playbackSessionManager() {
      return new PlaybackSessionManager(tracker());
    }

    /**
     * Receives the application provider rather than a resolved application instance.
     */
    private SessionDataSource dataSource() {
      return new SessionDataSource(ApplicationComponentImpl.getApplicationProvider(applicationComponentImpl));
    }

    private SessionTracker tracker() {
      return new SessionTracker(dataSource());
    }

    /**
     * The unchecked suppression also covers the raw (Provider) cast on getActivityProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NewsArticleActivity arg0) {
      // Provider fields are built in dependency order. provideTabletProvider must precede
      // newsArticleFragmentProvider, and the model, activity and interactor providers must all
      // precede createPresenterProvider.
      this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
          ApplicationComponentImpl.getMediaFrameworkProvider(applicationComponentImpl),
          ApplicationComponentImpl.getMediaFrameworkConfigProvider(applicationComponentImpl));
      this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
          ApplicationComponentImpl.getRetrofitProvider(applicationComponentImpl),
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          ApplicationComponentImpl.getPlaybackUrlFetcherProvider(applicationComponentImpl),
          calvetraMediaFrameworkProvider);
      this.mediaLoaderProvider = CachedProviders.cached(MediaLoader_Factory.create(
          mediaFlowHelperProvider,
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      this.liveNowHelperProvider = LiveNowHelper_Factory.create(
          ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl));
      this.bannerDismissListenerProvider = CachedProviders.cached(BannerDismissListener_Factory.create(
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getLiveStatusRepositoryProvider(applicationComponentImpl),
          mediaLoaderProvider,
          liveNowHelperProvider,
          ApplicationComponentImpl.getPaywallModalManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
      this.createViewProvider = MemoizedProviders.memoized(ViewCreator_Factory.create(
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl)));
      this.helperProvider = MemoizedProviders.memoized(ToolbarHelper_Factory.create());
      // The tablet flag provider takes no inputs and is wrapped in CachedProviders.cached.
      this.provideTabletProvider = CachedProviders.cached(ProvideTablet_Factory.create());
      this.newsArticleFragmentProvider = CachedProviders.cached(NewsArticleModel_Factory.create(
          ApplicationComponentImpl.getConfigProvider(applicationComponentImpl),
          provideTabletProvider,
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl)));
      // Binds the exact activity passed to the constructor. Every presenter created here therefore
      // sees that one activity, tying this subcomponent to a single activity instance.
      this.getActivityProvider = InstanceProviders.of(arg0);
      // createInteractorProvider is memoized, while the presenter that consumes it is cached.
      this.createInteractorProvider = MemoizedProviders.memoized(ClubInteractor_Factory.create(
          ApplicationComponentImpl.getConfigProvider(applicationComponentImpl),
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          ApplicationComponentImpl.getDensityProvider(applicationComponentImpl),
          ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl)));
      // getActivityProvider is cast to a raw Provider before being passed in. The same provider
      // object is handed to the presenter factory.
      this.createPresenterProvider = CachedProviders.cached(NewsArticlePresenter_Factory.create(
          newsArticleFragmentProvider,
          ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl),
          (Provider) getActivityProvider,
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          createInteractorProvider,
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl)));
      // The adapter depends only on the tracking manager and the app tracker.
      this.createAdapterProvider = CachedProviders.cached(NewsArticleAdapter_Factory.create(
          ApplicationComponentImpl.getTrackingManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getAppTrackerProvider(applicationComponentImpl)));
    }

    /**
     * Injection runs in three layers: BaseActivity members, then NHLSimpleAppBarActivity members,
     * then NewsArticleActivity members. NewsArticleActivity must stay assignable to
     * NHLSimpleAppBarActivity for the middle layer to compile.
     */
    private NewsArticleActivity injectNewsArticleActivity(NewsArticleActivity instance) {
      BaseActivity_MembersInjector.injectBannerDismissListener(instance, bannerDismissListenerProvider.get());
      BaseActivity_MembersInjector.injectActivityDelegate(instance,
          ApplicationComponentImpl.getActivityDelegate(applicationComponentImpl));
      BaseActivity_MembersInjector.injectUser(instance,
          (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectScheduleRepository(instance,
          (ScheduleRepository) ApplicationComponentImpl.getScheduleRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectTrackingManager(instance,
          (TrackingManager) ApplicationComponentImpl.getTrackingManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectAppTracker(instance,
          (AppTracker) ApplicationComponentImpl.getAppTrackerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectConfigManager(instance,
          (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectConfigResourceManager(instance,
          (ConfigResourceManager) ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectDeviceType(instance,
          (DeviceType) ApplicationComponentImpl.getDeviceTypeProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectChromecastBridge(instance, applicationComponentImpl.provideChromecastBridge());
      BaseActivity_MembersInjector.injectCompanionBridge(instance,
          (CompanionBridge) ApplicationComponentImpl.getCompanionBridgeProvider(applicationComponentImpl).get());
      // Passed as a wrapped provider with no get(), so it is not resolved during injection.
      BaseActivity_MembersInjector.injectPaywallModalManager(instance,
          CachedProviders.lazy(ApplicationComponentImpl.getPaywallModalManagerProvider(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectStringProvider(instance,
          (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectKeysInteractor(instance,
          (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectCloseSignalSource(instance,
          (CloseSignalSource) ApplicationComponentImpl.getCloseSignalSourceProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectActivityHelper(instance,
          (ActivityHelper) ApplicationComponentImpl.getActivityHelperProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectModalManager(instance,
          (ModalManager) ApplicationComponentImpl.getModalManagerProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectConfigRepository(instance,
          (ConfigRepository) ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectDensityProvider(instance,
          (DensityProvider) ApplicationComponentImpl.getDensityProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectAdLoader(instance,
          (AdLoader) ApplicationComponentImpl.getAdLoaderProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectTeamColorProvider(instance,
          (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(applicationComponentImpl).get());
      NHLSimpleAppBarActivity_MembersInjector.injectViewCreator(instance, createViewProvider.get());
      NHLSimpleAppBarActivity_MembersInjector.injectToolbarHelper(instance, helperProvider.get());
      // Calling get() here makes the presenter factory run at injection time. That reads
      // getActivityProvider, which already holds this activity.
      NewsArticleActivity_MembersInjector.injectPresenter(instance, createPresenterProvider.get());
      NewsArticleActivity_MembersInjector.injectEditorialNavigator(instance,
          (EditorialNavigator) ApplicationComponentImpl.getEditorialNavigatorProvider(applicationComponentImpl).get());
      NewsArticleActivity_MembersInjector.injectStringProvider(instance,
          (StringProvider) ApplicationComponentImpl.getStringProvider(applicationComponentImpl).get());
      // The user is injected twice, once through the BaseActivity injector and again here, each
      // time from a fresh get().
      NewsArticleActivity_MembersInjector.injectUser(instance,
          (User) ApplicationComponentImpl.getUserProvider(applicationComponentImpl).get());
      NewsArticleActivity_MembersInjector.injectAdapter(instance, createAdapterProvider.get());
      // Each injection builds its own session chain through playbackSessionManager().
      NewsArticleActivity_MembersInjector.injectPlaybackSessionManager(instance, playbackSessionManager());
      return instance;
    }

    @Override
    public void inject(NewsArticleActivity arg0) {
      injectNewsArticleActivity(arg0);
    }

  }

  /**
   * Subcomponent for NavViewActivity. Its initialize builds the same media, banner and toolbar
   * provider chain as the other activity subcomponents.
   */
  private static final class NavViewActivitySubcomponentImpl
      implements ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference, assigned before the constructor body.
     */
    private final NavViewActivitySubcomponentImpl navViewActivitySubcomponentImpl = this;

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlowHelper> mediaFlowHelperProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> bannerDismissListenerProvider;

    private Provider<ViewCreator> createViewProvider;

    private Provider<ToolbarHelper> helperProvider;

    /**
     * applicationComponentImpl must be assigned before initialize, which reads it.
     */
    private NavViewActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        NavViewActivity arg1Impl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(arg1Impl);
    }

    /**
     * Provider fields are assigned in dependency order. Each one is captured when passed to the
     * next factory, so reordering would hand null to a later factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NavViewActivity arg0) {
      this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(
          ApplicationComponentImpl.getMediaFrameworkProvider(applicationComponentImpl),
          ApplicationComponentImpl.getMediaFrameworkConfigProvider(applicationComponentImpl));
      this.mediaFlowHelperProvider = MediaFlowHelper_Factory.create(
          ApplicationComponentImpl.getContextProvider(applicationComponentImpl),
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
          ApplicationComponentImpl.getRetrofitProvider(applicationComponentImpl),
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl),
          ApplicationComponentImpl.getPlaybackUrlFetcherProvider(applicationComponentImpl),
          calvetraMediaFrameworkProvider);
      this.mediaLoaderProvider = CachedProviders.cached(MediaLoader_Factory.create(
          mediaFlowHelperProvider,
          ApplicationComponentImpl.getStringProvider(applicationComponentImpl)));
      this.liveNowHelperProvider = LiveNowHelper_Factory.create(
          ApplicationComponentImpl.getClubListManagerProvider(applicationComponentImpl));
      // bannerDismissListenerProvider consumes mediaLoaderProvider and liveNowHelperProvider, so
      // both must be assigned above this line.
      this.bannerDismissListenerProvider = CachedProviders.cached(BannerDismissListener_Factory.create(
          ApplicationComponentImpl.getUserProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getLiveStatusRepositoryProvider(applicationComponentImpl),
          mediaLoaderProvider,
          liveNowHelperProvider,
          ApplicationComponentImpl.getPaywallModalManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigRepositoryProvider(applicationComponentImpl)));
      this.createViewProvider = MemoizedProviders.memoized(ViewCreator_Factory.create(
          ApplicationComponentImpl.getConfigManagerProvider(applicationComponentImpl),
          ApplicationComponentImpl.getConfigResourceManagerProvider(applicationComponentImpl)));
      this.helperProvider = MemoizedProviders.memoized(ToolbarHelper_Factory.create());
    }
  }
}
