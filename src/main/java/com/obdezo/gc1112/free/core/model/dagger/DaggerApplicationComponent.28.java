package com.obdezo.gc1112.free.core.model.dagger;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.helpers.MediaUrlHelperFactory;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoaderFactory;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.media.mediaflow.MediaFlowFactory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.purchase.manager.PurchaseManager;
import com.obdezo.core.tracking.AnalyticsTracker;
import com.obdezo.gc1112.free.appstart.AppStartManager;
import com.obdezo.gc1112.free.arena.map.MapActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ClubActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListenerFactory;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.nav.MainPresenter;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.nav.PressureLayoutHelper;
import com.obdezo.gc1112.free.nav.more.NavigationItemWebViewActivity;
import com.obdezo.gc1112.free.video.presenters.MediaLoadingPresenter;
import com.obdezo.gc1112.free.video.presenters.MediaLoadingPresenterFactory;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivityMembersInjector;

import com.calvetra.config.strings.StringProvider;
import javax.inject.Provider;
import unnamed.AdLoader;
import unnamed.AlertsManager;
import unnamed.AppStateMonitor;
import unnamed.ArenaMapHelper;
import unnamed.ArenaMapHelperFactory;
import unnamed.CachingProvider;
import unnamed.CastHandler;
import unnamed.CastHandlerFactory;
import unnamed.CastMediaInfoFactory;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.DensityProvider;
import unnamed.DeviceType;
import unnamed.FavoriteClub;
import unnamed.FavoriteClubFactory;
import unnamed.GoalsSeenInteractor;
import unnamed.GoalsSeenInteractorFactory;
import unnamed.InstanceProvider;
import unnamed.JumpToLiveController;
import unnamed.JumpToLiveControllerFactory;
import unnamed.JumpToUpcomingViewPresenter;
import unnamed.JumpToUpcomingViewPresenterFactory;
import unnamed.KeptDvrEventsInteractor;
import unnamed.KeptDvrEventsInteractorFactory;
import unnamed.KeysInteractor;
import unnamed.LeagueAndSquadIcon;
import unnamed.LeagueAndSquadIconFactory;
import unnamed.MapActivityMembersInjector;
import unnamed.MapPresenter;
import unnamed.MapPresenterFactory;
import unnamed.Market;
import unnamed.MarketHelper;
import unnamed.NavigationController;
import unnamed.NavigationHandler;
import unnamed.OnBoardingPlayerHelper;
import unnamed.OnBoardingPlayerHelperFactory;
import unnamed.PaywallIntentFactory;
import unnamed.PlaybackSessionManager;
import unnamed.PrivacyHelper;
import unnamed.ScheduleRepository;
import unnamed.SessionTracker;
import unnamed.SingleCachingProvider;
import unnamed.TeamColorProvider;

public final class DaggerApplicationComponent {

  /**
   * Member injector for NavViewActivity. It fills the fields that every activity shares, then the
   * schedule-level fields, then the PressureLayoutHelper one. Activity-wide objects come from
   * applicationComponentImpl; the banner, jump-to-upcoming and onboarding objects come from this
   * subcomponent's own providers.
   */
  private static final class NavViewActivitySubcomponentImpl implements ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent {

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> provideBannerDismissListenerProvider;

    private Provider<JumpToUpcomingViewPresenter> provideJumpToUpcomingViewPresenterProvider;

    private Provider<OnBoardingPlayerHelper> provideOnBoardingPlayerHelperProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Injection runs in a fixed order: ActivityMembersInjector fields first, then
     * ScheduleActivityMembersInjector, then the class-specific injector. A later setter can rely
     * on earlier fields already being present on the instance.
     */
    @SuppressWarnings("unchecked")
    private NavViewActivity injectNavViewActivity(NavViewActivity instance) {
      ActivityMembersInjector.setBannerPresenter(instance, provideBannerDismissListenerProvider.get());
      ActivityMembersInjector.setDispatchingAndroidInjector(instance, ApplicationComponentImpl.dispatchingAndroidInjector(applicationComponentImpl));
      ActivityMembersInjector.setUser(instance, (User) ApplicationComponentImpl.userProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setAnalyticsTracker(instance, (AnalyticsTracker) ApplicationComponentImpl.analyticsTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setSessionTracker(instance, (SessionTracker) ApplicationComponentImpl.sessionTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setDeviceType(instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setChromecastBridge(instance, applicationComponentImpl.provideChromecastBridge());
      ActivityMembersInjector.setCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponentImpl).get());
      // The presenter provider is wrapped instead of having get() called on it, so no presenter is
      // requested while injection runs.
      ActivityMembersInjector.setLazyPresenterProvider(instance, CachingProvider.lazy(ApplicationComponentImpl.presenterProvider(applicationComponentImpl)));
      ActivityMembersInjector.setStringProvider(instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setHelper(instance, (PrivacyHelper) ApplicationComponentImpl.privacyHelperProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAlertsManager(instance, (AlertsManager) ApplicationComponentImpl.alertsManagerProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectConfigRepository(instance, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectDensityProvider(instance, (DensityProvider) ApplicationComponentImpl.densityProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAdLoader(instance, (AdLoader) ApplicationComponentImpl.adLoaderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.setTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.teamColorProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectPresenter(instance, provideJumpToUpcomingViewPresenterProvider.get());
      ScheduleActivityMembersInjector.injectHelper(instance, provideOnBoardingPlayerHelperProvider.get());
      // This calls get() on the jump-to-upcoming provider a second time. Whether it hands back the
      // same object passed to injectPresenter depends on SingleCachingProvider, not on this
      // method.
      PressureLayoutHelper.injectHelper(instance, provideJumpToUpcomingViewPresenterProvider.get());
      return instance;
    }

    /**
     * Entry point used by the subcomponent interface. The injected instance that
     * injectNavViewActivity returns is discarded because the caller already holds it.
     */
    @Override
    public void inject(NavViewActivity arg0) {
      injectNavViewActivity(arg0);
    }
  }

  /**
   * Subcomponent for NavigationItemWebViewActivity. It builds its own media, banner and schedule
   * providers on top of the shared applicationComponentImpl. These providers are new objects per
   * subcomponent, so they are not the same provider objects as those in other subcomponents.
   */
  private static final class NavigationItemWebViewActivitySubcomponentImpl implements ActivityBindingModule_NavigationItemWebViewActivity.NavigationItemWebViewActivitySubcomponent {

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlow> mediaFlowProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> provideBannerDismissListenerProvider;

    private Provider<JumpToUpcomingViewPresenter> provideJumpToUpcomingViewPresenterProvider;

    private Provider<OnBoardingPlayerHelper> provideOnBoardingPlayerHelperProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final NavigationItemWebViewActivitySubcomponentImpl navigationItemWebViewActivitySubcomponentImpl;

    /**
     * The self-reference and the parent component are assigned before initialize runs, because
     * initialize reads applicationComponentImpl on every line.
     */
    private NavigationItemWebViewActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, NavigationItemWebViewActivity navigationItemWebViewActivity)  {
      this.navigationItemWebViewActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(navigationItemWebViewActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NavigationItemWebViewActivity navigationItemWebViewActivity)  {
      // This is the first link of the chain: media framework, then media flow, then media loader,
      // then banner dismiss listener.
      this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.contextProvider(applicationComponentImpl), ApplicationComponentImpl.frameworkSettingsProvider(applicationComponentImpl));
      this.mediaFlowProvider = MediaFlowFactory.create(ApplicationComponentImpl.applicationProvider(applicationComponentImpl), ApplicationComponentImpl.userProvider(applicationComponentImpl), ApplicationComponentImpl.mediaConfigProvider(applicationComponentImpl), ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl), ApplicationComponentImpl.appErrorManagerProvider(applicationComponentImpl), calvetraMediaFrameworkProvider);
      // The loader factory is wrapped in CachingProvider, while the media flow and framework
      // factories beneath it are used unwrapped.
      this.mediaLoaderProvider = CachingProvider.of(MediaLoaderFactory.create(mediaFlowProvider, ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl)));
      this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl));
      // The banner listener depends on this subcomponent's own mediaLoaderProvider and
      // liveNowHelperProvider, together with several shared application providers.
      this.provideBannerDismissListenerProvider = CachingProvider.of(BannerDismissListenerFactory.create(ApplicationComponentImpl.userProvider(applicationComponentImpl), ApplicationComponentImpl.configManagerProvider(applicationComponentImpl), ApplicationComponentImpl.bookmarkApiProvider(applicationComponentImpl), mediaLoaderProvider, liveNowHelperProvider, ApplicationComponentImpl.presenterProvider(applicationComponentImpl), ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl)));
      this.provideJumpToUpcomingViewPresenterProvider = SingleCachingProvider.of(JumpToUpcomingViewPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(applicationComponentImpl), ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl)));
      this.provideOnBoardingPlayerHelperProvider = SingleCachingProvider.of(OnBoardingPlayerHelperFactory.create());
    }

    /**
     * Fills the common activity fields and schedule fields, then adds the club list manager, which
     * only this activity type receives here.
     */
    @SuppressWarnings("unchecked")
    private NavigationItemWebViewActivity injectNavigationItemWebViewActivity(NavigationItemWebViewActivity instance) {
      ActivityMembersInjector.setBannerPresenter(instance, provideBannerDismissListenerProvider.get());
      ActivityMembersInjector.setDispatchingAndroidInjector(instance, ApplicationComponentImpl.dispatchingAndroidInjector(applicationComponentImpl));
      ActivityMembersInjector.setUser(instance, (User) ApplicationComponentImpl.userProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setAnalyticsTracker(instance, (AnalyticsTracker) ApplicationComponentImpl.analyticsTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setSessionTracker(instance, (SessionTracker) ApplicationComponentImpl.sessionTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setDeviceType(instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setChromecastBridge(instance, applicationComponentImpl.provideChromecastBridge());
      ActivityMembersInjector.setCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setLazyPresenterProvider(instance, CachingProvider.lazy(ApplicationComponentImpl.presenterProvider(applicationComponentImpl)));
      ActivityMembersInjector.setStringProvider(instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setHelper(instance, (PrivacyHelper) ApplicationComponentImpl.privacyHelperProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAlertsManager(instance, (AlertsManager) ApplicationComponentImpl.alertsManagerProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectConfigRepository(instance, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectDensityProvider(instance, (DensityProvider) ApplicationComponentImpl.densityProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAdLoader(instance, (AdLoader) ApplicationComponentImpl.adLoaderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.setTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.teamColorProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectPresenter(instance, provideJumpToUpcomingViewPresenterProvider.get());
      ScheduleActivityMembersInjector.injectHelper(instance, provideOnBoardingPlayerHelperProvider.get());
      // The club-level field is injected last, after all the activity and schedule fields are in
      // place.
      ClubActivityMembersInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Delegates to the injector method; the returned instance is not used.
     */
    @Override
    public void inject(NavigationItemWebViewActivity arg0) {
      injectNavigationItemWebViewActivity(arg0);
    }
  }

  /**
   * Subcomponent for MediaLoadingActivity. Besides the common chain, it builds the media loading
   * presenter and cast handler, and binds the activity itself so the presenter factory can take
   * it.
   */
  private static final class MediaLoadingActivitySubcomponentImpl implements ActivityBindingModule_MediaLoadingActivity.MediaLoadingActivitySubcomponent {

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlow> mediaFlowProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> provideBannerDismissListenerProvider;

    private Provider<JumpToUpcomingViewPresenter> provideJumpToUpcomingViewPresenterProvider;

    private Provider<OnBoardingPlayerHelper> provideOnBoardingPlayerHelperProvider;

    private Provider<MediaLoadingActivity> mediaLoadingActivityProvider;

    private Provider<GoalsSeenInteractor> provideGoalsSeenInteractor2Provider;

    private Provider<KeptDvrEventsInteractor> provideKeptDvrEventsInteractorProvider;

    private Provider<MediaUrlHelper> providesMediaUrlHelper2Provider;

    private Provider<FavoriteClub> provideFavoriteClubProvider;

    private Provider<MediaLoadingPresenter> mediaLoadingPresenterProvider;

    private Provider<CastHandler> castHandlerProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MediaLoadingActivitySubcomponentImpl mediaLoadingActivitySubcomponentImpl;

    /**
     * Same setup order as the other subcomponents: the self-reference and parent come first, then
     * initialize, which reads both.
     */
    private MediaLoadingActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MediaLoadingActivity mediaLoadingActivity)  {
      this.mediaLoadingActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(mediaLoadingActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MediaLoadingActivity mediaLoadingActivity)  {
      this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.contextProvider(applicationComponentImpl), ApplicationComponentImpl.frameworkSettingsProvider(applicationComponentImpl));
      this.mediaFlowProvider = MediaFlowFactory.create(ApplicationComponentImpl.applicationProvider(applicationComponentImpl), ApplicationComponentImpl.userProvider(applicationComponentImpl), ApplicationComponentImpl.mediaConfigProvider(applicationComponentImpl), ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl), ApplicationComponentImpl.appErrorManagerProvider(applicationComponentImpl), calvetraMediaFrameworkProvider);
      this.mediaLoaderProvider = CachingProvider.of(MediaLoaderFactory.create(mediaFlowProvider, ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl)));
      this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl));
      this.provideBannerDismissListenerProvider = CachingProvider.of(BannerDismissListenerFactory.create(ApplicationComponentImpl.userProvider(applicationComponentImpl), ApplicationComponentImpl.configManagerProvider(applicationComponentImpl), ApplicationComponentImpl.bookmarkApiProvider(applicationComponentImpl), mediaLoaderProvider, liveNowHelperProvider, ApplicationComponentImpl.presenterProvider(applicationComponentImpl), ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl)));
      this.provideJumpToUpcomingViewPresenterProvider = SingleCachingProvider.of(JumpToUpcomingViewPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(applicationComponentImpl), ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl)));
      this.provideOnBoardingPlayerHelperProvider = SingleCachingProvider.of(OnBoardingPlayerHelperFactory.create());
      // This wraps the activity passed to the constructor. The presenter therefore gets that
      // object, whichever instance is later handed to inject.
      this.mediaLoadingActivityProvider = InstanceProvider.of(mediaLoadingActivity);
      this.provideGoalsSeenInteractor2Provider = CachingProvider.of(GoalsSeenInteractorFactory.create(ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl), ApplicationComponentImpl.userProvider(applicationComponentImpl)));
      this.provideKeptDvrEventsInteractorProvider = CachingProvider.of(KeptDvrEventsInteractorFactory.create(ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl), ApplicationComponentImpl.userProvider(applicationComponentImpl)));
      this.providesMediaUrlHelper2Provider = CachingProvider.of(MediaUrlHelperFactory.create(ApplicationComponentImpl.mediaEndpointProvider(applicationComponentImpl), ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl), ApplicationComponentImpl.userProvider(applicationComponentImpl)));
      this.provideFavoriteClubProvider = SingleCachingProvider.of(FavoriteClubFactory.create(ApplicationComponentImpl.userProvider(applicationComponentImpl)));
      // The raw Provider cast lets the activity-typed provider be passed where the factory's
      // parameter type differs; the unchecked warning this causes is suppressed on the method.
      // mediaLoaderProvider is shared with the banner listener above, so both are built from the
      // same provider object.
      this.mediaLoadingPresenterProvider = CachingProvider.of(MediaLoadingPresenterFactory.create((Provider) mediaLoadingActivityProvider, mediaLoaderProvider, ApplicationComponentImpl.userProvider(applicationComponentImpl), provideGoalsSeenInteractor2Provider, ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl), provideKeptDvrEventsInteractorProvider, ApplicationComponentImpl.playbackSettingsProvider(applicationComponentImpl), providesMediaUrlHelper2Provider, provideFavoriteClubProvider, ApplicationComponentImpl.appSettingsProvider(applicationComponentImpl), ApplicationComponentImpl.configManagerProvider(applicationComponentImpl), ApplicationComponentImpl.castContextProvider(applicationComponentImpl)));
      // The cast handler and the presenter both draw on the shared castContextProvider.
      this.castHandlerProvider = SingleCachingProvider.of(CastHandlerFactory.create(ApplicationComponentImpl.castContextProvider(applicationComponentImpl)));
    }

    /**
     * Fills the common and schedule fields first, then the media-loading fields. The presenter is
     * fetched only after the loader, though both come from providers built in initialize.
     */
    @SuppressWarnings("unchecked")
    private MediaLoadingActivity injectMediaLoadingActivity(MediaLoadingActivity instance) {
      ActivityMembersInjector.setBannerPresenter(instance, provideBannerDismissListenerProvider.get());
      ActivityMembersInjector.setDispatchingAndroidInjector(instance, ApplicationComponentImpl.dispatchingAndroidInjector(applicationComponentImpl));
      ActivityMembersInjector.setUser(instance, (User) ApplicationComponentImpl.userProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setAnalyticsTracker(instance, (AnalyticsTracker) ApplicationComponentImpl.analyticsTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setSessionTracker(instance, (SessionTracker) ApplicationComponentImpl.sessionTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setDeviceType(instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setChromecastBridge(instance, applicationComponentImpl.provideChromecastBridge());
      ActivityMembersInjector.setCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setLazyPresenterProvider(instance, CachingProvider.lazy(ApplicationComponentImpl.presenterProvider(applicationComponentImpl)));
      ActivityMembersInjector.setStringProvider(instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setHelper(instance, (PrivacyHelper) ApplicationComponentImpl.privacyHelperProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAlertsManager(instance, (AlertsManager) ApplicationComponentImpl.alertsManagerProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectConfigRepository(instance, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectDensityProvider(instance, (DensityProvider) ApplicationComponentImpl.densityProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAdLoader(instance, (AdLoader) ApplicationComponentImpl.adLoaderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.setTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.teamColorProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectPresenter(instance, provideJumpToUpcomingViewPresenterProvider.get());
      ScheduleActivityMembersInjector.injectHelper(instance, provideOnBoardingPlayerHelperProvider.get());
      // A new CastMediaInfoFactory is built on each injection instead of being taken from a
      // provider.
      MediaLoadingActivityMembersInjector.injectCastMediaInfoFactory(instance, createCastMediaInfoFactory());
      MediaLoadingActivityMembersInjector.injectMediaLoading(instance, mediaLoaderProvider.get());
      MediaLoadingActivityMembersInjector.injectPresenter(instance, mediaLoadingPresenterProvider.get());
      // PaywallIntentFactory is constructed directly with no dependencies, so each injected
      // activity gets its own instance.
      MediaLoadingActivityMembersInjector.setPaywallIntentFactory(instance, new PaywallIntentFactory());
      MediaLoadingActivityMembersInjector.setCastHandler(instance, castHandlerProvider.get());
      // ConfigResourceManager was already set through ActivityMembersInjector above. This sets it
      // again through the media-loading injector from the same shared provider.
      MediaLoadingActivityMembersInjector.injectConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Builds the cast media info factory from the shared cast settings and the string provider
     * current at call time.
     */
    private CastMediaInfoFactory createCastMediaInfoFactory() {
      return new CastMediaInfoFactory(ApplicationComponentImpl.castSettings(applicationComponentImpl), (StringProvider) ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl).get());
    }

    /**
     * Delegates to the injector method; the returned instance is not used.
     */
    @Override
    public void inject(MediaLoadingActivity arg0) {
      injectMediaLoadingActivity(arg0);
    }
  }

  /**
   * Subcomponent for MapActivity. On top of the common chain, it builds the arena map helper, the
   * league and squad icon, and the map presenter, which takes the activity itself.
   */
  private static final class MapActivitySubcomponentImpl implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlow> mediaFlowProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> provideBannerDismissListenerProvider;

    private Provider<JumpToUpcomingViewPresenter> provideJumpToUpcomingViewPresenterProvider;

    private Provider<OnBoardingPlayerHelper> provideOnBoardingPlayerHelperProvider;

    private Provider<MapActivity> mapActivityProvider;

    private Provider<JumpToLiveController> jumpToLiveControllerProvider;

    private Provider<ArenaMapHelper> arenaMapHelperProvider;

    private Provider<LeagueAndSquadIcon> leagueAndSquadIconProvider;

    private Provider<MapPresenter> mapPresenterProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    /**
     * The self-reference and parent component are set before initialize, which depends on
     * applicationComponentImpl.
     */
    private MapActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MapActivity mapActivity)  {
      this.mapActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(mapActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapActivity mapActivity)  {
      this.calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.contextProvider(applicationComponentImpl), ApplicationComponentImpl.frameworkSettingsProvider(applicationComponentImpl));
      this.mediaFlowProvider = MediaFlowFactory.create(ApplicationComponentImpl.applicationProvider(applicationComponentImpl), ApplicationComponentImpl.userProvider(applicationComponentImpl), ApplicationComponentImpl.mediaConfigProvider(applicationComponentImpl), ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl), ApplicationComponentImpl.appErrorManagerProvider(applicationComponentImpl), calvetraMediaFrameworkProvider);
      this.mediaLoaderProvider = CachingProvider.of(MediaLoaderFactory.create(mediaFlowProvider, ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl)));
      this.liveNowHelperProvider = LiveNowHelper_Factory.create(ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl));
      this.provideBannerDismissListenerProvider = CachingProvider.of(BannerDismissListenerFactory.create(ApplicationComponentImpl.userProvider(applicationComponentImpl), ApplicationComponentImpl.configManagerProvider(applicationComponentImpl), ApplicationComponentImpl.bookmarkApiProvider(applicationComponentImpl), mediaLoaderProvider, liveNowHelperProvider, ApplicationComponentImpl.presenterProvider(applicationComponentImpl), ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl)));
      this.provideJumpToUpcomingViewPresenterProvider = SingleCachingProvider.of(JumpToUpcomingViewPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(applicationComponentImpl), ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl)));
      this.provideOnBoardingPlayerHelperProvider = SingleCachingProvider.of(OnBoardingPlayerHelperFactory.create());
      // This wraps the activity given to the constructor for use by the map presenter.
      this.mapActivityProvider = InstanceProvider.of(mapActivity);
      this.jumpToLiveControllerProvider = SingleCachingProvider.of(JumpToLiveControllerFactory.create());
      this.arenaMapHelperProvider = CachingProvider.of(ArenaMapHelperFactory.create(ApplicationComponentImpl.applicationProvider(applicationComponentImpl), ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl), ApplicationComponentImpl.arenaDataProvider(applicationComponentImpl), jumpToLiveControllerProvider, ApplicationComponentImpl.appSettingsProvider(applicationComponentImpl)));
      this.leagueAndSquadIconProvider = CachingProvider.of(LeagueAndSquadIconFactory.create(ApplicationComponentImpl.analyticsTrackerProvider(applicationComponentImpl), ApplicationComponentImpl.sessionTrackerProvider(applicationComponentImpl)));
      // The raw cast passes the MapActivity provider to the presenter factory; the unchecked
      // warning is suppressed on the method.
      this.mapPresenterProvider = CachingProvider.of(MapPresenterFactory.create((Provider) mapActivityProvider, arenaMapHelperProvider, ApplicationComponentImpl.teamColorProviderProvider(applicationComponentImpl), ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl), jumpToLiveControllerProvider, leagueAndSquadIconProvider));
    }

    /**
     * Fills the common and schedule fields, then the map presenter last.
     */
    @SuppressWarnings("unchecked")
    private MapActivity injectMapActivity(MapActivity instance) {
      ActivityMembersInjector.setBannerPresenter(instance, provideBannerDismissListenerProvider.get());
      ActivityMembersInjector.setDispatchingAndroidInjector(instance, ApplicationComponentImpl.dispatchingAndroidInjector(applicationComponentImpl));
      ActivityMembersInjector.setUser(instance, (User) ApplicationComponentImpl.userProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setAnalyticsTracker(instance, (AnalyticsTracker) ApplicationComponentImpl.analyticsTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setSessionTracker(instance, (SessionTracker) ApplicationComponentImpl.sessionTrackerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setDeviceType(instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setChromecastBridge(instance, applicationComponentImpl.provideChromecastBridge());
      ActivityMembersInjector.setCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setLazyPresenterProvider(instance, CachingProvider.lazy(ApplicationComponentImpl.presenterProvider(applicationComponentImpl)));
      ActivityMembersInjector.setStringProvider(instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setCloseSignalSource(instance, (CloseSignalSource) ApplicationComponentImpl.closeSignalSourceProvider(applicationComponentImpl).get());
      ActivityMembersInjector.setHelper(instance, (PrivacyHelper) ApplicationComponentImpl.privacyHelperProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAlertsManager(instance, (AlertsManager) ApplicationComponentImpl.alertsManagerProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectConfigRepository(instance, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectDensityProvider(instance, (DensityProvider) ApplicationComponentImpl.densityProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectAdLoader(instance, (AdLoader) ApplicationComponentImpl.adLoaderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.setTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.teamColorProviderProvider(applicationComponentImpl).get());
      ScheduleActivityMembersInjector.injectPresenter(instance, provideJumpToUpcomingViewPresenterProvider.get());
      ScheduleActivityMembersInjector.injectHelper(instance, provideOnBoardingPlayerHelperProvider.get());
      MapActivityMembersInjector.injectPresenter(instance, mapPresenterProvider.get());
      return instance;
    }

    /**
     * Delegates to the injector method; the returned instance is not used.
     */
    @Override
    public void inject(MapActivity arg0) {
      injectMapActivity(arg0);
    }
  }

  /**
   * Subcomponent for MainActivity. Besides the common chain, it holds providers for the main
   * presenter, app start, purchases, market, navigation, playback session and app state objects.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {

    private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;

    private Provider<MediaFlow> mediaFlowProvider;

    private Provider<MediaLoader> mediaLoaderProvider;

    private Provider<LiveNowHelper> liveNowHelperProvider;

    private Provider<BannerDismissListener> provideBannerDismissListenerProvider;

    private Provider<JumpToUpcomingViewPresenter> provideJumpToUpcomingViewPresenterProvider;

    private Provider<OnBoardingPlayerHelper> provideOnBoardingPlayerHelperProvider;

    private Provider<MainActivity> mainActivityProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<AppStartManager> appStartManagerProvider;

    private Provider<PurchaseManager> purchaseManagerProvider;

    private Provider<Market> marketProvider;

    private Provider<MarketHelper> marketHelperProvider;

    private Provider<NavigationHandler> navigationHandlerProvider;

    private Provider<NavigationController> navigationControllerProvider;

    private Provider<PlaybackSessionManager> playbackSessionManagerProvider;

    private Provider<AppStateMonitor> appStateMonitorProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The self-reference and parent are assigned before initialize so that initialize can read
     * applicationComponentImpl.
     */
    private MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivity mainActivity)  {
      this.mainActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(mainActivity);
    }
  }
}
