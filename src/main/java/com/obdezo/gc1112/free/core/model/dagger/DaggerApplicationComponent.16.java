package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.preference.PreferenceManager;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.club.interactors.ClubInteractor;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.appstart.AppStartManager;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.gameCenter.PlaysFragment;
import com.obdezo.gc1112.free.gameCenter.PreviewFragment;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.nav.more.MoreFragment;
import com.obdezo.gc1112.free.nav.more.MorePresenter;
import com.obdezo.gc1112.free.nav.more.wrappers.NavItemPremiumWrapper;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator_Factory;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;
import com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragment;
import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.PlaylistFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedGameWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.PlaylistItemWrapper;

import javax.inject.Provider;
import unnamed.AppStartNavigatorFactory;
import unnamed.CachingProviders;
import unnamed.CastHandler;
import unnamed.CastHandlerFactory;
import unnamed.CastManager;
import unnamed.ConnectionMonitor;
import unnamed.EntitlementManager;
import unnamed.FeedSettings;
import unnamed.InstanceProviders;
import unnamed.MemoizingProviders;
import unnamed.NavigationHelper;
import unnamed.NewsDataSource;
import unnamed.NewsListAdapter;
import unnamed.NotificationHelper;
import unnamed.NotificationHelperFactory;
import unnamed.OnboardingInteractorFactory;
import unnamed.PaywallIntentFactory;
import unnamed.PaywallIntentFactoryProvider;
import unnamed.PlayoffsAnalyticsTracker;
import unnamed.PlayoffsPresenter;
import unnamed.Tracker;
import unnamed.TvFeedPresenter;

/**
 * Object graph for the app: each nested class serves one fragment type and wires it from its own
 * providers plus the shared ones exposed by ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {
  /**
   * Fills a PlayoffsRoundOverviewFragment. The presenter and analytics tracker come from this
   * subcomponent's own providers; the tracker, monitor and strings come from the shared component.
   */
  private static final class PlayoffsRoundOverviewFragmentSubcomponentImpl
      implements FragmentBindingModule_PlayoffsRoundOverviewFragment.PlayoffsRoundOverviewFragmentSubcomponent {
    private final PlayoffsRoundOverviewFragmentSubcomponentImpl self = this;

    /**
     * Shared component that every app-wide dependency below is read from.
     */
    private final ApplicationComponentImpl component;

    private Provider<PlayoffsRoundOverviewFragment> fragmentProvider;

    private Provider<PlayoffsPresenter> presenterProvider;

    private Provider<PlayoffsAnalyticsTracker> interactorProvider;

    @Override
    public void inject(PlayoffsRoundOverviewFragment fragment) {
      injectPlayoffsRoundOverviewFragment(fragment);
    }

    /**
     * Base-fragment fields are set first, then the playoffs-specific ones, so the fragment's own
     * setup can use both. The instance passed in is returned so the call can be chained.
     */
    private PlayoffsRoundOverviewFragment injectPlayoffsRoundOverviewFragment(
        PlayoffsRoundOverviewFragment instance) {
      // Every subcomponent starts with these two base-fragment injections; keep them on any new
      // fragment that extends the base fragment.
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          instance, (unnamed.ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectConnectionMonitor(
          instance, (ConnectionMonitor) ApplicationComponentImpl.connectionMonitorProvider(component).get());
      com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsFragmentInjector.injectPresenter(
          instance, presenterProvider.get());
      com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsFragmentInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(component).get());
      com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsFragmentInjector.injectAnalyticsTracker(
          instance, interactorProvider.get());
      return instance;
    }
  }

  /**
   * Fills an OnBoardingPushNotificationFragment. The presenter reaches it through a chain of
   * providers built once per fragment in initialize.
   */
  private static final class OnBoardingPushNotificationFragmentSubcomponentImpl
      implements FragmentBindingModule_OnBoardingPushNotificationFragment.OnBoardingPushNotificationFragmentSubcomponent {
    private final OnBoardingPushNotificationFragmentSubcomponentImpl self = this;

    private final ApplicationComponentImpl component;

    private Provider<OnBoardingPushNotificationFragment> fragmentProvider;

    private Provider<Context> contextProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<PushNotificationUtil> pushNotificationUtilProvider;

    private Provider<com.obdezo.gc1112.free.club.interactors.ClubSubscriptionInteractor> clubInteractorProvider;

    private Provider<Boolean> enabledProvider;

    private Provider<NotificationChannelManager> channelsProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<PushNotificationPreferenceCreator> preferenceCreatorProvider;

    private Provider<com.obdezo.gc1112.free.onboarding.interactors.OnboardingInteractor> onboardingInteractorProvider;

    private Provider<com.obdezo.gc1112.free.onboarding.presenters.OnboardingPresenter> onboardingPresenterProvider;

    private Provider<AppStartNavigator> appStartProvider;

    /**
     * Providers are built here, in the constructor, so they exist before inject can run.
     */
    private OnBoardingPushNotificationFragmentSubcomponentImpl(ApplicationComponentImpl component,
        OnBoardingPushNotificationFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    /**
     * Order matters: each provider is read as a field value when it is passed to a later factory.
     * Moving a line below a line that uses it would hand that factory null. For example,
     * fragmentProvider must be set before contextProvider, and preferenceCreatorProvider before
     * onboardingInteractorProvider.
     */
    private void initialize(OnBoardingPushNotificationFragment fragmentParam) {
      // Wraps the fragment being injected, so that factories which need the view or its context
      // get this exact instance.
      this.fragmentProvider = InstanceProviders.of(fragmentParam);
      this.contextProvider = CachingProviders.provider(com.obdezo.gc1112.free.onboarding.dagger.modules.OnboardingContextFactory.create(fragmentProvider));
      this.preferenceManagerProvider = CachingProviders.provider(com.obdezo.gc1112.free.onboarding.dagger.modules.OnboardingPreferenceManagerFactory.create(fragmentProvider));
      // Built from shared preferences and the user, and then fed into clubInteractorProvider on
      // the next line.
      this.pushNotificationUtilProvider = CachingProviders.provider(com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtilFactory.create(ApplicationComponentImpl.sharedPreferencesProvider(component), ApplicationComponentImpl.userProvider(component)));
      // The raw-type cast of this provider further down lets it be passed where the interactor
      // factory expects a differently typed provider.
      this.clubInteractorProvider = CachingProviders.provider(com.obdezo.gc1112.free.club.interactors.ClubSubscriptionInteractorFactory.create(ApplicationComponentImpl.appContextProvider(component), pushNotificationUtilProvider, ApplicationComponentImpl.sharedPreferencesProvider(component)));
      this.enabledProvider = CachingProviders.provider(com.obdezo.gc1112.free.pushnotification.dagger.module.NotificationsEnabledFactory.create());
      this.channelsProvider = MemoizingProviders.provider(com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManagerFactory.create(ApplicationComponentImpl.appContextProvider(component), ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.notificationManagerProvider(component)));
      this.notificationHelperProvider = MemoizingProviders.provider(NotificationHelperFactory.create());
      // Takes eleven inputs; the local ones (context, preference manager, enabled flag, channels,
      // notification helper) must all be assigned above this line.
      this.preferenceCreatorProvider = CachingProviders.provider(PushNotificationPreferenceCreator_Factory.create(contextProvider, preferenceManagerProvider, ApplicationComponentImpl.sharedPreferencesProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), ApplicationComponentImpl.userProvider(component), enabledProvider, ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.entitlementManagerProvider(component), channelsProvider, notificationHelperProvider, ApplicationComponentImpl.pushServiceProvider(component)));
      this.onboardingInteractorProvider = CachingProviders.provider(OnboardingInteractorFactory.create(ApplicationComponentImpl.clubListManagerProvider(component), ApplicationComponentImpl.sharedPreferencesProvider(component), contextProvider, preferenceManagerProvider, ApplicationComponentImpl.settingsRepositoryProvider(component), (Provider) clubInteractorProvider, ApplicationComponentImpl.onboardingTrackerProvider(component), preferenceCreatorProvider));
      // The fragment provider is cast to a raw Provider so the fragment can be passed in the role
      // of the presenter's view.
      this.onboardingPresenterProvider = CachingProviders.provider(com.obdezo.gc1112.free.onboarding.presenters.OnboardingPresenterFactory.create(onboardingInteractorProvider, (Provider) fragmentProvider));
      // PaywallIntentFactoryProvider.create() is called inline here, so this navigator gets its
      // own paywall factory rather than one shared with the fields below.
      this.appStartProvider = MemoizingProviders.provider(AppStartNavigatorFactory.create(ApplicationComponentImpl.userProvider(component), PaywallIntentFactoryProvider.create(), ApplicationComponentImpl.navigationHelperProvider(component), ApplicationComponentImpl.launchStateProvider(component), ApplicationComponentImpl.castManagerProvider(component), ApplicationComponentImpl.configManagerProvider(component)));
    }

    @Override
    public void inject(OnBoardingPushNotificationFragment fragment) {
      injectOnBoardingPushNotificationFragment(fragment);
    }

    /**
     * The presenter is passed in lazily, so the presenter chain runs only when the fragment first
     * asks for it, not at injection time. The navigator, by contrast, is fetched right away.
     */
    private OnBoardingPushNotificationFragment injectOnBoardingPushNotificationFragment(
        OnBoardingPushNotificationFragment instance) {
      com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnboardingBaseFragmentInjector.injectPaywallIntentFactory(
          instance, new PaywallIntentFactory());
      com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragmentInjector.injectPresenter(
          instance, CachingProviders.lazy(onboardingPresenterProvider));
      com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragmentInjector.injectAppStartNavigator(
          instance, appStartProvider.get());
      return instance;
    }
  }

  /**
   * Fills a TvFeedPagerFragment. Only the cast handler is local; everything else comes from the
   * shared component.
   */
  private static final class TvFeedPagerFragmentSubcomponentImpl
      implements FragmentBindingModule_NhlTvPagerFragment.TvFeedPagerFragmentSubcomponent {
    private final TvFeedPagerFragmentSubcomponentImpl self = this;

    private final ApplicationComponentImpl component;

    private Provider<CastHandler> videoProvider;

    private TvFeedPagerFragmentSubcomponentImpl(ApplicationComponentImpl component, TvFeedPagerFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(TvFeedPagerFragment fragmentParam) {
      // The cast handler is built from the shared cast manager. The same manager is also injected
      // directly below, so both refer to one shared source.
      this.videoProvider = MemoizingProviders.provider(CastHandlerFactory.create(ApplicationComponentImpl.castManagerProvider(component)));
    }

    @Override
    public void inject(TvFeedPagerFragment fragment) {
      injectTvFeedPagerFragment(fragment);
    }

    /**
     * Base-fragment fields are set first, then the pager fields. The casts narrow the shared
     * providers' values to the field types the injector expects.
     */
    private TvFeedPagerFragment injectTvFeedPagerFragment(TvFeedPagerFragment instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          instance, (unnamed.ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectConnectionMonitor(
          instance, (ConnectionMonitor) ApplicationComponentImpl.connectionMonitorProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragmentInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragmentInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragmentInjector.injectEntitlementManager(
          instance, (EntitlementManager) ApplicationComponentImpl.entitlementManagerProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragmentInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.trackerProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragmentInjector.injectFeedSettings(
          instance, (FeedSettings) ApplicationComponentImpl.feedSettingsProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragmentInjector.injectPaywallIntentFactory(
          instance, new PaywallIntentFactory());
      com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragmentInjector.injectCastManager(
          instance, (CastManager) ApplicationComponentImpl.castManagerProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragmentInjector.injectCastHandler(
          instance, videoProvider.get());
      return instance;
    }
  }

  /**
   * Fills a TvFeedFragment. The presenter is built from a long provider chain that runs through
   * media loading and playback.
   */
  private static final class TvFeedFragmentSubcomponentImpl
      implements FragmentBindingModule_NhlTvFragment.TvFeedFragmentSubcomponent {
    private final TvFeedFragmentSubcomponentImpl self = this;

    private final ApplicationComponentImpl component;

    private Provider<TvFeedFragment> fragmentProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<com.obdezo.gc1112.free.media.helpers.MediaAlertHelper> mediaHelperProvider;

    private Provider<com.obdezo.gc1112.free.video.tvfeed.list.TvFeedListPresenter> listPresenterProvider;

    private Provider<com.obdezo.gc1112.free.video.util.VideoClubHelper> videoUtilProvider;

    private Provider<FeedGameWrapper.Factory> wrapperProvider;

    private Provider<CalvetraMediaFramework> mediaFrameworkProvider;

    private Provider<MediaFlowHelper> mediaFlowProvider;

    private Provider<MediaLoader> loadingProvider;

    private Provider<com.obdezo.gc1112.free.media.helpers.MediaPlaybackHelper> playbackHelperProvider;

    private Provider<com.obdezo.gc1112.free.video.util.VideoPlaybackHelper> videoPlaybackHelperProvider;

    private Provider listProvider;

    private TvFeedFragmentSubcomponentImpl(ApplicationComponentImpl component, TvFeedFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    /**
     * Order matters here as well. The chain mediaFrameworkProvider → mediaFlowProvider →
     * loadingProvider → playbackHelperProvider → videoPlaybackHelperProvider must be assigned in
     * that order before listProvider, which consumes it.
     */
    private void initialize(TvFeedFragment fragmentParam) {
      this.fragmentProvider = InstanceProviders.of(fragmentParam);
      this.notificationHelperProvider = MemoizingProviders.provider(NotificationHelperFactory.create());
      this.mediaHelperProvider = MemoizingProviders.provider(com.obdezo.gc1112.free.media.helpers.MediaAlertHelperFactory.create(notificationHelperProvider));
      // This provider is not wrapped in CachingProviders or MemoizingProviders, unlike most of its
      // neighbours, so every get() goes straight to the factory.
      this.listPresenterProvider = com.obdezo.gc1112.free.video.tvfeed.list.TvFeedListPresenterFactory.create(fragmentProvider);
      this.videoUtilProvider = MemoizingProviders.provider(com.obdezo.gc1112.free.video.util.VideoClubHelperFactory.create(ApplicationComponentImpl.clubListManagerProvider(component)));
      this.wrapperProvider = com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedGameWrapperFactoryProvider.create(ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.dateFormatterProvider(component), ApplicationComponentImpl.clubLogoHelperProvider(component));
      // Not wrapped either; it is used only as an input to mediaFlowProvider on the next line.
      this.mediaFrameworkProvider = CalvetraMediaFramework_Factory.create(ApplicationComponentImpl.mediaFrameworkConfigProvider(component), ApplicationComponentImpl.mediaHttpClientProvider(component));
      this.mediaFlowProvider = com.obdezo.core.media.mediaflow.MediaFlowHelperFactory.create(ApplicationComponentImpl.appContextProvider(component), ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.deviceInfoProvider(component), ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.mediaSessionProvider(component), mediaFrameworkProvider);
      this.loadingProvider = CachingProviders.provider(com.obdezo.core.media.loading.MediaLoaderFactory.create(mediaFlowProvider, ApplicationComponentImpl.stringProviderProvider(component)));
      this.playbackHelperProvider = CachingProviders.provider(com.obdezo.gc1112.free.media.helpers.MediaPlaybackHelperFactory.create(ApplicationComponentImpl.userProvider(component), loadingProvider, ApplicationComponentImpl.trackerProvider(component)));
      this.videoPlaybackHelperProvider = CachingProviders.provider(com.obdezo.gc1112.free.video.util.VideoPlaybackHelperFactory.create(ApplicationComponentImpl.userProvider(component), playbackHelperProvider));
      // listProvider is declared as a raw Provider, which is why inject casts its value to
      // TvFeedPresenter.
      this.listProvider = CachingProviders.provider(com.obdezo.gc1112.free.video.tvfeed.list.TvFeedPresenterFactory.create((Provider) fragmentProvider, ApplicationComponentImpl.schedulerProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.userProvider(component), mediaHelperProvider, ApplicationComponentImpl.trackerProvider(component), listPresenterProvider, videoUtilProvider, wrapperProvider, com.obdezo.gc1112.free.audio.viewcontrollers.wrappers.AudioItemWrapperFactoryProvider.create(), com.obdezo.gc1112.free.video.viewcontrollers.wrappers.VideoItemWrapperFactoryProvider.create(), ApplicationComponentImpl.pushListViewHolderFactoryProvider(component), videoPlaybackHelperProvider));
    }

    @Override
    public void inject(TvFeedFragment fragment) {
      injectTvFeedFragment(fragment);
    }

    /**
     * Two separate PaywallIntentFactory instances are created, one for the paywall field and one
     * for the purchase field, so the two fields never hold the same object.
     */
    private TvFeedFragment injectTvFeedFragment(TvFeedFragment instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          instance, (unnamed.ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectConnectionMonitor(
          instance, (ConnectionMonitor) ApplicationComponentImpl.connectionMonitorProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragmentInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragmentInjector.injectPaywallIntentFactory(
          instance, new PaywallIntentFactory());
      com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragmentInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragmentInjector.injectNavigationHelper(
          instance, (NavigationHelper) ApplicationComponentImpl.navigationHelperProvider(component).get());
      // The cast is required because listProvider is raw. If the factory's output type changes,
      // this cast fails at runtime, not at compile time.
      com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragmentInjector.injectPresenter(
          instance, (TvFeedPresenter) listProvider.get());
      com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragmentInjector.injectPurchaseIntentFactory(
          instance, new PaywallIntentFactory());
      com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragmentInjector.injectCastManager(
          instance, (CastManager) ApplicationComponentImpl.castManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Fills a PreviewFragment. The wiring matches PlaysFragmentSubcomponent, except for the final
   * fragment-specific injection.
   */
  private static final class PreviewFragmentSubcomponent
      implements FragmentBindingModule_GameCenterPreviewFragment.PreviewFragmentSubcomponent {
    private final PreviewFragmentSubcomponent self = this;

    private final ApplicationComponentImpl component;

    private Provider<PreviewFragment> fragmentProvider;

    private Provider<GameCenterActivityPresenter> presenterProvider;

    private Provider<com.obdezo.gc1112.free.gameCenter.presenters.GameCenterFragmentPresenter> viewPresenterProvider;

    private PreviewFragmentSubcomponent(ApplicationComponentImpl component, PreviewFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    /**
     * The fragment is passed twice to the fragment-presenter factory, once for each of two view
     * roles. Both raw casts wrap the same instance provider.
     */
    private void initialize(PreviewFragment fragmentParam) {
      this.fragmentProvider = InstanceProviders.of(fragmentParam);
      // The activity presenter is built before the fragment presenter because the fragment
      // presenter takes it as an input.
      this.presenterProvider = CachingProviders.provider(com.obdezo.gc1112.free.gameCenter.dagger.GameCenterActivityPresenterFactory.create(fragmentProvider));
      this.viewPresenterProvider = CachingProviders.provider(com.obdezo.gc1112.free.gameCenter.dagger.GameCenterFragmentPresenterFactory.create((Provider) fragmentProvider, ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.appPreferencesProvider(component), (Provider) fragmentProvider, presenterProvider, ApplicationComponentImpl.gameCenterServiceProvider(component)));
    }

    @Override
    public void inject(PreviewFragment fragment) {
      injectPreviewFragment(fragment);
    }

    private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          instance, (unnamed.ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectConnectionMonitor(
          instance, (ConnectionMonitor) ApplicationComponentImpl.connectionMonitorProvider(component).get());
      com.obdezo.gc1112.free.gameCenter.GameCenterFragmentInjector.injectPresenter(
          instance, viewPresenterProvider.get());
      com.obdezo.gc1112.free.gameCenter.GameCenterFragmentInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(component).get());
      com.obdezo.gc1112.free.gameCenter.PreviewFragmentInjector.injectImageLoader(
          instance, ApplicationComponentImpl.imageLoader(component));
      return instance;
    }
  }

  /**
   * Fills a PlaysFragment. The activity presenter it receives directly comes from the same
   * provider that is handed to the fragment presenter.
   */
  private static final class PlaysFragmentSubcomponent
      implements FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent {
    private final PlaysFragmentSubcomponent self = this;

    private final ApplicationComponentImpl component;

    private Provider<PlaysFragment> fragmentProvider;

    private Provider<GameCenterActivityPresenter> presenterProvider;

    private Provider<com.obdezo.gc1112.free.gameCenter.presenters.GameCenterFragmentPresenter> viewPresenterProvider;

    private PlaysFragmentSubcomponent(ApplicationComponentImpl component, PlaysFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(PlaysFragment fragmentParam) {
      this.fragmentProvider = InstanceProviders.of(fragmentParam);
      this.presenterProvider = CachingProviders.provider(com.obdezo.gc1112.free.gameCenter.dagger.GameCenterActivityPresenterFactory.create(fragmentProvider));
      this.viewPresenterProvider = CachingProviders.provider(com.obdezo.gc1112.free.gameCenter.dagger.GameCenterFragmentPresenterFactory.create((Provider) fragmentProvider, ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.appPreferencesProvider(component), (Provider) fragmentProvider, presenterProvider, ApplicationComponentImpl.gameCenterServiceProvider(component)));
    }

    @Override
    public void inject(PlaysFragment fragment) {
      injectPlaysFragment(fragment);
    }

    private PlaysFragment injectPlaysFragment(PlaysFragment instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          instance, (unnamed.ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectConnectionMonitor(
          instance, (ConnectionMonitor) ApplicationComponentImpl.connectionMonitorProvider(component).get());
      com.obdezo.gc1112.free.gameCenter.GameCenterFragmentInjector.injectPresenter(
          instance, viewPresenterProvider.get());
      com.obdezo.gc1112.free.gameCenter.GameCenterFragmentInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(component).get());
      // This reads presenterProvider, the same provider given to viewPresenterProvider in
      // initialize, so both consumers go through one wrapped provider.
      com.obdezo.gc1112.free.gameCenter.PlaysFragmentInjector.injectActivityPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Fills a PlaylistFragment. Its presenter depends on the video interactor, which in turn depends
   * on the club interactor.
   */
  private static final class PlaylistFragmentSubcomponent
      implements FragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent {
    private final PlaylistFragmentSubcomponent self = this;

    private final ApplicationComponentImpl component;

    private Provider<PlaylistFragment> fragmentProvider;

    private Provider<ClubInteractor> clubInteractorProvider;

    private Provider<com.obdezo.gc1112.free.videobrowsing.interactors.VideoBrowsingInteractor> videoInteractorProvider;

    private Provider<PlaylistItemWrapper.Factory> itemWrapperProvider;

    private Provider<com.obdezo.gc1112.free.video.presenters.PlaylistPresenter> presenterProvider;

    private PlaylistFragmentSubcomponent(ApplicationComponentImpl component, PlaylistFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    /**
     * clubInteractorProvider has to be assigned before videoInteractorProvider and
     * presenterProvider, because both take it as an input.
     */
    private void initialize(PlaylistFragment fragmentParam) {
      this.fragmentProvider = InstanceProviders.of(fragmentParam);
      this.clubInteractorProvider = MemoizingProviders.provider(com.obdezo.core.club.interactors.ClubInteractorFactory.create(ApplicationComponentImpl.httpClientProvider(component), ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.clubRepositoryProvider(component), ApplicationComponentImpl.featureFlagsProvider(component)));
      this.videoInteractorProvider = MemoizingProviders.provider(com.obdezo.gc1112.free.videobrowsing.interactors.VideoBrowsingInteractorFactory.create(ApplicationComponentImpl.httpClientProvider(component), ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.userProvider(component), clubInteractorProvider));
      // The item-wrapper factory provider is left unwrapped; only the date formatter comes from
      // the shared component.
      this.itemWrapperProvider = com.obdezo.gc1112.free.video.viewcontrollers.wrappers.PlaylistItemWrapperFactoryProvider.create(ApplicationComponentImpl.playlistDateFormatterProvider(component));
      this.presenterProvider = CachingProviders.provider(com.obdezo.gc1112.free.video.presenters.PlaylistPresenterFactory.create((Provider) fragmentProvider, videoInteractorProvider, clubInteractorProvider, ApplicationComponentImpl.schedulerProvider(component), itemWrapperProvider, ApplicationComponentImpl.videoPlayerLauncherProvider(component)));
    }

    @Override
    public void inject(PlaylistFragment fragment) {
      injectPlaylistFragment(fragment);
    }

    private PlaylistFragment injectPlaylistFragment(PlaylistFragment instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          instance, (unnamed.ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectConnectionMonitor(
          instance, (ConnectionMonitor) ApplicationComponentImpl.connectionMonitorProvider(component).get());
      com.obdezo.gc1112.free.video.viewcontrollers.PlaylistFragmentInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Fills a MoreFragment: the navigation base fields, the more-screen presenter and the app-start
   * manager.
   */
  private static final class MoreFragmentSubcomponent
      implements FragmentBindingModule_MoreFragment.MoreFragmentSubcomponent {
    private final MoreFragmentSubcomponent self = this;

    private final ApplicationComponentImpl component;

    private Provider<MoreFragment> fragmentProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<NavItemPremiumWrapper.Factory> navItemWrapperProvider;

    private Provider<CastHandler> videoProvider;

    private Provider<MorePresenter> morePresenterProvider;

    private Provider<AppStartManager> appStartProvider;

    private MoreFragmentSubcomponent(ApplicationComponentImpl component, MoreFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    /**
     * notificationHelperProvider must be set before navItemWrapperProvider, and both that and
     * videoProvider before morePresenterProvider, which takes them as inputs.
     */
    private void initialize(MoreFragment fragmentParam) {
      this.fragmentProvider = InstanceProviders.of(fragmentParam);
      this.notificationHelperProvider = MemoizingProviders.provider(NotificationHelperFactory.create());
      this.navItemWrapperProvider = com.obdezo.gc1112.free.nav.more.wrappers.NavItemPremiumWrapperFactoryProvider.create(ApplicationComponentImpl.entitlementManagerProvider(component), notificationHelperProvider, ApplicationComponentImpl.featureFlagsProvider(component));
      this.videoProvider = MemoizingProviders.provider(CastHandlerFactory.create(ApplicationComponentImpl.castManagerProvider(component)));
      // The three wrapper factories and the paywall factory are created inline, so they are not
      // shared with other subcomponents.
      this.morePresenterProvider = CachingProviders.provider(com.obdezo.gc1112.free.nav.more.MorePresenterFactory.create((Provider) fragmentProvider, ApplicationComponentImpl.featureFlagsProvider(component), ApplicationComponentImpl.httpClientProvider(component), ApplicationComponentImpl.stringProviderProvider(component), ApplicationComponentImpl.accountManagerProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.entitlementManagerProvider(component), ApplicationComponentImpl.appVersionProvider(component), com.obdezo.gc1112.free.nav.more.wrappers.NavItemWrapperFactoryProvider.create(), navItemWrapperProvider, com.obdezo.gc1112.free.nav.more.wrappers.NavItemHeaderWrapperFactoryProvider.create(), PaywallIntentFactoryProvider.create(), videoProvider));
      this.appStartProvider = CachingProviders.provider(com.obdezo.gc1112.free.appstart.AppStartManagerFactory.create(ApplicationComponentImpl.appContextProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.appPreferencesProvider(component)));
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * Fields are injected from the base level down: base fragment, then the navigation fragment,
     * then the more fragment. The string provider is set at two levels because each level has its
     * own field.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          instance, (unnamed.ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectConnectionMonitor(
          instance, (ConnectionMonitor) ApplicationComponentImpl.connectionMonitorProvider(component).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(component).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectClubListManager(
          instance, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectEntitlementManager(
          instance, (EntitlementManager) ApplicationComponentImpl.entitlementManagerProvider(component).get());
      com.obdezo.gc1112.free.nav.more.MoreFragmentInjector.injectPresenter(
          instance, morePresenterProvider.get());
      com.obdezo.gc1112.free.nav.more.MoreFragmentInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(component).get());
      com.obdezo.gc1112.free.nav.more.MoreFragmentInjector.injectAppStartManager(
          instance, appStartProvider.get());
      return instance;
    }
  }

  /**
   * Fills a MediaErrorFragment from shared providers only, so the constructor builds nothing and
   * keeps just the component.
   */
  private static final class MediaErrorFragmentSubcomponent
      implements FragmentBindingModule_NhlTvErrorFragment.MediaErrorFragmentSubcomponent {
    private final MediaErrorFragmentSubcomponent self = this;

    private final ApplicationComponentImpl component;

    private MediaErrorFragmentSubcomponent(ApplicationComponentImpl component, MediaErrorFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(MediaErrorFragment fragment) {
      injectMediaErrorFragment(fragment);
    }

    private MediaErrorFragment injectMediaErrorFragment(MediaErrorFragment instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          instance, (unnamed.ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectConnectionMonitor(
          instance, (ConnectionMonitor) ApplicationComponentImpl.connectionMonitorProvider(component).get());
      com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragmentInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProviderProvider(component).get());
      com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragmentInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragmentInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragmentInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.trackerProvider(component).get());
      com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragmentInjector.injectCastManager(
          instance, (CastManager) ApplicationComponentImpl.castManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Fills a NewsListFragment. The constructor keeps the component and then calls initialize with
   * the fragment being injected.
   */
  private static final class NewsListFragmentSubcomponentImpl
      implements FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent {
    private final NewsListFragmentSubcomponentImpl self = this;

    private final ApplicationComponentImpl component;

    private Provider<Boolean> enabledProvider;

    private Provider<NewsDataSource> newsDataProvider;

    private Provider<NewsListFragment> fragmentProvider;

    private Provider<com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsArticleWrapper.Factory> articleWrapperProvider;

    private Provider<com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsContentWrapper.Factory> contentWrapperProvider;

    private Provider<com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsListItemWrapper.Factory> listWrapperProvider;

    private Provider<ClubInteractor> clubInteractorProvider;

    private Provider<com.obdezo.gc1112.free.news.presenter.NewsListPresenter> presenterProvider;

    private Provider<NewsListAdapter> adapterProvider;

    private NewsListFragmentSubcomponentImpl(ApplicationComponentImpl component, NewsListFragment fragment) {
      this.component = component;
      initialize(fragment);
    }
  }
}
