package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.preference.PreferenceManager;
import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.dagger.DispatcherFactory;
import com.obdezo.core.dagger.MarketFactory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.purchase.dagger.module.PurchaseManagerFactory;
import com.obdezo.core.purchase.manager.PurchaseManager;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.club.interactors.ClubInteractor;
import com.obdezo.gc1112.free.club.interactors.ClubInteractorFactory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector;
import com.obdezo.gc1112.free.gameCenter.wrappers.DividerWrapperFactory;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameRowWrapperFactory;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayoffsSeriesFooterWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayoffsSeriesFooterWrapperCreatorFactory;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayoffsSeriesWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayoffsSeriesWrapperCreatorFactory;
import com.obdezo.gc1112.free.gameCenter.wrappers.SeriesHeaderWrapperFactory;
import com.obdezo.gc1112.free.nav.NavFragmentInjector;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator_Factory;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragmentInjector;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsRoundGameListPresenter;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsRoundGameListPresenterFactory;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsSeriesDetailPagerPresenter;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsSeriesDetailPagerPresenterFactory;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsSeriesDetailPresenter;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsSeriesDetailPresenterFactory;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsContainerFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsContainerFragmentInjector;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundGameListFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundGameListFragmentInjector;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragmentInjector;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailPagerFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailPagerFragmentInjector;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers.PlayoffsGameHeaderWrapper;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers.PlayoffsGameHeaderWrapperCreatorFactory;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers.RoundFooterWrapperFactory;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers.RoundHeaderWrapperFactory;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManagerFactory;
import com.obdezo.gc1112.free.pushnotification.dagger.module.FragmentContextFactory;
import com.obdezo.gc1112.free.pushnotification.dagger.module.NotificationsEnabledFactory;
import com.obdezo.gc1112.free.pushnotification.dagger.module.PreferenceManagerFactory;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtilFactory;
import com.obdezo.gc1112.free.register.RegisterPresenter;
import com.obdezo.gc1112.free.register.RegisterPresenterFactory;
import com.obdezo.gc1112.free.register.RegisterUSFragment;
import com.obdezo.gc1112.free.register.RegisterUSFragmentInjector;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragmentInjector;
import com.obdezo.gc1112.free.termsofservice.RogersIapTOSAcceptanceFragment;
import com.obdezo.gc1112.free.termsofservice.RogersTOSAcceptanceFragment;
import com.obdezo.gc1112.free.termsofservice.RogersTOSPresentationFragment;
import com.obdezo.gc1112.free.termsofservice.RogersTOSPresentationFragmentInjector;
import com.obdezo.gc1112.free.termsofservice.TOSAcceptanceFragmentInjector;

import javax.inject.Provider;
import unnamed.AnalyticsReporter;
import unnamed.AppPreferences;
import unnamed.AppStartNavigatorFactory;
import unnamed.AppStartOptionsFactory;
import unnamed.DoubleCheck;
import unnamed.FragmentInstanceFactory;
import unnamed.KeysInteractor;
import unnamed.Market;
import unnamed.NavigationController;
import unnamed.NotificationHelper;
import unnamed.NotificationHelperFactory;
import unnamed.OnboardingFlow;
import unnamed.PlayoffsAnalyticsTracker;
import unnamed.PlayoffsAnalyticsTrackerFactory;
import unnamed.PlayoffsRoundOverviewPresenter;
import unnamed.PlayoffsRoundOverviewPresenterFactory;
import unnamed.PlayoffsTheme;
import unnamed.RegisterPurchaseInteractor;
import unnamed.RegisterPurchaseInteractorFactory;
import unnamed.RegisterStringsHelper;
import unnamed.RegisterStringsHelperFactory;
import unnamed.ReusableProviders;
import unnamed.ScheduleRepository;
import unnamed.ScheduleService;
import unnamed.SeriesDataFormatter;
import unnamed.SeriesDataFormatterFactory;
import unnamed.TosApiClient;
import unnamed.TosApiClientFactory;

/*
 * Generated dependency-injection component. Holds the subcomponent
 * implementations for the terms of service, register, push notification,
 * playoffs and schedule fragments.
 */
public final class DaggerApplicationComponent {

  /**
   * Subcomponent for ScheduleCalendarChildFragment. It only forwards bindings owned by the
   * application component, so it keeps no state beyond that reference.
   */
  private static final class ScheduleCalendarChildFragmentSubcomponentImpl
      implements FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final ScheduleCalendarChildFragmentSubcomponentImpl self = this;

    /**
     * The fragment instance is accepted but not stored, because no binding in this subcomponent
     * depends on the fragment itself.
     */
    private ScheduleCalendarChildFragmentSubcomponentImpl(ApplicationComponentImpl component, ScheduleCalendarChildFragment instance) {
      this.component = component;
    }

    /**
     * Injection order follows the class hierarchy: BaseFragmentInjector fields come first, then
     * the ScheduleFragmentInjector fields. Each get() resolves through the application component,
     * so the scope of every value is decided there, not here.
     */
    private ScheduleCalendarChildFragment injectScheduleCalendarChildFragment(
        ScheduleCalendarChildFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      ScheduleFragmentInjector.injectScheduleService(instance, (ScheduleService) ApplicationComponentImpl.scheduleServiceProvider(component).get());
      ScheduleFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
      ScheduleFragmentInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      ScheduleFragmentInjector.injectScheduleRepository(instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(component).get());
      ScheduleFragmentInjector.injectAppPreferences(instance, (AppPreferences) ApplicationComponentImpl.appPreferencesProvider(component).get());
      return instance;
    }

    @Override
    public void inject(ScheduleCalendarChildFragment instance) {
      injectScheduleCalendarChildFragment(instance);
    }
  }

  /**
   * Subcomponent for RogersTOSPresentationFragment. It needs only the base analytics and keys
   * bindings plus strings, all taken from the application component.
   */
  private static final class RogersTOSPresentationFragmentSubcomponentImpl
      implements FragmentBindingModule_RogersTOSPresentationFragment.RogersTOSPresentationFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final RogersTOSPresentationFragmentSubcomponentImpl self = this;

    private RogersTOSPresentationFragmentSubcomponentImpl(ApplicationComponentImpl component, RogersTOSPresentationFragment instance) {
      this.component = component;
    }

    /**
     * The base fields are set first, then the strings field declared by
     * RogersTOSPresentationFragmentInjector. The instance is returned so a caller can chain on it.
     */
    private RogersTOSPresentationFragment injectRogersTOSPresentationFragment(
        RogersTOSPresentationFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      RogersTOSPresentationFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
      return instance;
    }

    @Override
    public void inject(RogersTOSPresentationFragment instance) {
      injectRogersTOSPresentationFragment(instance);
    }
  }

  /**
   * Subcomponent for RogersTOSAcceptanceFragment. It shares TOSAcceptanceFragmentInjector with
   * RogersIapTOSAcceptanceFragment, so both acceptance fragments receive the same three fields:
   * strings, control plane and config.
   */
  private static final class RogersTOSAcceptanceFragmentSubcomponentImpl
      implements FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final RogersTOSAcceptanceFragmentSubcomponentImpl self = this;

    private RogersTOSAcceptanceFragmentSubcomponentImpl(ApplicationComponentImpl component, RogersTOSAcceptanceFragment instance) {
      this.component = component;
    }

    /**
     * Every value comes from an application-level provider. Two acceptance fragments injected in
     * turn therefore get whatever sharing those providers define.
     */
    private RogersTOSAcceptanceFragment injectRogersTOSAcceptanceFragment(
        RogersTOSAcceptanceFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      TOSAcceptanceFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
      TOSAcceptanceFragmentInjector.injectControlPlane(instance, (ControlPlane) ApplicationComponentImpl.controlPlaneProvider(component).get());
      TOSAcceptanceFragmentInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      return instance;
    }

    @Override
    public void inject(RogersTOSAcceptanceFragment instance) {
      injectRogersTOSAcceptanceFragment(instance);
    }
  }

  /**
   * Subcomponent for RegisterUSFragment. Unlike the plain subcomponents, it builds its own
   * provider graph in initialize, and that graph is bound to the single fragment instance passed
   * to the constructor.
   */
  private static final class RegisterUSFragmentSubcomponentImpl
      implements FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent {
    private Provider<RegisterUSFragment> fragmentProvider;

    private Provider<TosApiClient> tosApiClientProvider;

    private Provider<PurchaseManager> purchaseManagerProvider;

    private Provider<Market> marketProvider;

    private Provider<RegisterPurchaseInteractor> registerViewProvider;

    private Provider<RegisterPresenter> registerPresenterProvider;

    private Provider<RegisterStringsHelper> stringsHelperProvider;

    private Provider<AppStartNavigator> appStartNavigatorProvider;

    private final ApplicationComponentImpl component;

    private final RegisterUSFragmentSubcomponentImpl self = this;

    /**
     * initialize must run inside the constructor, before inject can be called. Until it runs,
     * every provider field is null, and the first get() in injectRegisterUSFragment would throw.
     */
    private RegisterUSFragmentSubcomponentImpl(ApplicationComponentImpl component, RegisterUSFragment instance) {
      this.component = component;

      initialize(instance);
    }

    /**
     * The order of the assignments matters. registerViewProvider reads purchaseManagerProvider and
     * marketProvider, and registerPresenterProvider reads fragmentProvider, tosApiClientProvider
     * and registerViewProvider. Moving a line above the fields it reads would pass null into a
     * factory.
     */
    private void initialize(final RegisterUSFragment instance) {
      // fragmentProvider always yields the constructor's instance. Any object created from it
      // stays tied to that one fragment, so a new fragment needs a new subcomponent.
      this.fragmentProvider = FragmentInstanceFactory.create(instance);
      // This TosApiClient is wrapped per subcomponent. It is not the application's, so each
      // RegisterUSFragment subcomponent gets its own client built from the shared control plane
      // and config.
      this.tosApiClientProvider = DoubleCheck.provider(TosApiClientFactory.create(ApplicationComponentImpl.controlPlaneProvider(component), ApplicationComponentImpl.configManagerProvider(component)));
      // The purchase manager is built here from application-level inputs, and
      // DispatcherFactory.create() is called once at this point. Its DoubleCheck wrapper means
      // repeated get() calls in this subcomponent return one manager.
      this.purchaseManagerProvider = DoubleCheck.provider(PurchaseManagerFactory.create(ApplicationComponentImpl.purchaseStoreProvider(component), ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.controlPlaneProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.purchaseSettingsProvider(component), DispatcherFactory.create(), ApplicationComponentImpl.appPreferencesProvider(component)));
      this.marketProvider = DoubleCheck.provider(MarketFactory.create());
      // registerViewProvider has no DoubleCheck wrapper. Each get() can build a new interactor,
      // but the memoized presenter below asks for it only once, when the presenter is first
      // created.
      this.registerViewProvider = RegisterPurchaseInteractorFactory.create(purchaseManagerProvider, marketProvider);
      // The raw Provider cast hands the typed fragment provider to the presenter factory. The
      // presenter is memoized, so the same presenter stays bound to this fragment for the life of
      // the subcomponent.
      this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create((Provider) fragmentProvider, ApplicationComponentImpl.userProvider(component), ApplicationComponentImpl.controlPlaneProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), ApplicationComponentImpl.appPreferencesProvider(component), ApplicationComponentImpl.stringsProvider(component), tosApiClientProvider, registerViewProvider));
      // These two use ReusableProviders rather than DoubleCheck. They are wrapped differently from
      // the memoized presenter and purchase manager above.
      this.stringsHelperProvider = ReusableProviders.of(RegisterStringsHelperFactory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.stringsProvider(component)));
      // AppStartOptionsFactory.create() is built inline, so it has no field and is not shared with
      // other bindings in this subcomponent.
      this.appStartNavigatorProvider = ReusableProviders.of(AppStartNavigatorFactory.create(ApplicationComponentImpl.userProvider(component), AppStartOptionsFactory.create(), ApplicationComponentImpl.launchStateProvider(component), ApplicationComponentImpl.appStartRouterProvider(component), ApplicationComponentImpl.onboardingStateProvider(component), ApplicationComponentImpl.configManagerProvider(component)));
    }

    /**
     * The presenter and helpers come from this subcomponent's fields. The analytics reporter, keys
     * interactor and strings come from the application component.
     */
    private RegisterUSFragment injectRegisterUSFragment(RegisterUSFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      RegisterUSFragmentInjector.injectPresenter(instance, registerPresenterProvider.get());
      RegisterUSFragmentInjector.injectStringsHelper(instance, stringsHelperProvider.get());
      RegisterUSFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
      RegisterUSFragmentInjector.injectAppStartNavigator(instance, appStartNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(RegisterUSFragment instance) {
      injectRegisterUSFragment(instance);
    }
  }

  /**
   * Subcomponent for RogersIapTOSAcceptanceFragment. Its injection is the same as
   * RogersTOSAcceptanceFragment because both go through TOSAcceptanceFragmentInjector.
   */
  private static final class RogersIapTOSAcceptanceFragmentSubcomponentImpl
      implements FragmentBindingModule_RogersIapTOSAcceptanceFragment.RogersIapTOSAcceptanceFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final RogersIapTOSAcceptanceFragmentSubcomponentImpl self = this;

    private RogersIapTOSAcceptanceFragmentSubcomponentImpl(ApplicationComponentImpl component, RogersIapTOSAcceptanceFragment instance) {
      this.component = component;
    }

    private RogersIapTOSAcceptanceFragment injectRogersIapTOSAcceptanceFragment(
        RogersIapTOSAcceptanceFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      TOSAcceptanceFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
      TOSAcceptanceFragmentInjector.injectControlPlane(instance, (ControlPlane) ApplicationComponentImpl.controlPlaneProvider(component).get());
      TOSAcceptanceFragmentInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      return instance;
    }

    @Override
    public void inject(RogersIapTOSAcceptanceFragment instance) {
      injectRogersIapTOSAcceptanceFragment(instance);
    }
  }

  /**
   * Subcomponent for PushNotificationClubFragment. It builds a local graph where context and
   * preference manager come from the fragment, while settings, clubs, user and strings come from
   * the application component.
   */
  private static final class PushNotificationClubFragmentSubcomponentImpl
      implements FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent {
    private Provider<PushNotificationClubFragment> fragmentProvider;

    private Provider<Context> contextProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<Boolean> enabledProvider;

    private Provider<NotificationChannelManager> channelsProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<PushNotificationPreferenceCreator> preferenceCreatorProvider;

    private Provider<PushNotificationUtil> pushNotificationUtilProvider;

    private Provider<TosApiClient> tosApiClientProvider;

    private Provider<ClubInteractor> clubInteractorProvider;

    private final ApplicationComponentImpl component;

    private final PushNotificationClubFragmentSubcomponentImpl self = this;

    /**
     * initialize runs before any inject call, so every provider field is assigned by then.
     */
    private PushNotificationClubFragmentSubcomponentImpl(ApplicationComponentImpl component, PushNotificationClubFragment instance) {
      this.component = component;

      initialize(instance);
    }

    /**
     * The order matters: contextProvider and preferenceManagerProvider read fragmentProvider,
     * preferenceCreatorProvider reads those plus enabledProvider, channelsProvider and
     * notificationHelperProvider, and clubInteractorProvider reads pushNotificationUtilProvider.
     * Each line must come after the fields it reads.
     */
    private void initialize(final PushNotificationClubFragment instance) {
      this.fragmentProvider = FragmentInstanceFactory.create(instance);
      // This context comes from the fragment through FragmentContextFactory. It is separate from
      // the application context that channelsProvider and clubInteractorProvider use.
      this.contextProvider = DoubleCheck.provider(FragmentContextFactory.create(fragmentProvider));
      this.preferenceManagerProvider = DoubleCheck.provider(PreferenceManagerFactory.create(fragmentProvider));
      // NotificationsEnabledFactory takes no inputs. DoubleCheck means the Boolean is computed on
      // the first get() and then reused by this subcomponent.
      this.enabledProvider = DoubleCheck.provider(NotificationsEnabledFactory.create());
      // The channel manager uses the application context, not the fragment-derived contextProvider
      // above.
      this.channelsProvider = ReusableProviders.of(NotificationChannelManagerFactory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.scheduleServiceProvider(component)));
      this.notificationHelperProvider = ReusableProviders.of(NotificationHelperFactory.create());
      // The preference creator is the widest binding here, with eleven inputs mixing local and
      // application-level providers. It is built lazily on the first get() during injection.
      this.preferenceCreatorProvider = DoubleCheck.provider(PushNotificationPreferenceCreator_Factory.create(contextProvider, preferenceManagerProvider, ApplicationComponentImpl.pushNotificationSettingsProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), ApplicationComponentImpl.userProvider(component), enabledProvider, ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.navigationControllerProvider(component), channelsProvider, notificationHelperProvider, ApplicationComponentImpl.notificationAnalyticsProvider(component)));
      this.pushNotificationUtilProvider = DoubleCheck.provider(PushNotificationUtilFactory.create(ApplicationComponentImpl.pushNotificationSettingsProvider(component), ApplicationComponentImpl.userProvider(component)));
      // This TosApiClient is built per subcomponent from the same inputs as in
      // RegisterUSFragmentSubcomponentImpl, so the two fragments do not share a client instance.
      this.tosApiClientProvider = DoubleCheck.provider(TosApiClientFactory.create(ApplicationComponentImpl.controlPlaneProvider(component), ApplicationComponentImpl.configManagerProvider(component)));
      // The same memoized pushNotificationUtilProvider feeds both the club interactor and the
      // fragment field. Both therefore refer to one PushNotificationUtil.
      this.clubInteractorProvider = DoubleCheck.provider(ClubInteractorFactory.create(ApplicationComponentImpl.contextProvider(component), pushNotificationUtilProvider, ApplicationComponentImpl.pushNotificationSettingsProvider(component)));
    }

    /**
     * This fragment is not injected through BaseFragmentInjector, so it receives no analytics
     * reporter or keys interactor from this code. All fields go through
     * PushNotificationClubFragmentInjector.
     */
    private PushNotificationClubFragment injectPushNotificationClubFragment(
        PushNotificationClubFragment instance) {
      PushNotificationClubFragmentInjector.injectOnboardingFlow(instance, (OnboardingFlow) ApplicationComponentImpl.onboardingFlowProvider(component).get());
      PushNotificationClubFragmentInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
      PushNotificationClubFragmentInjector.injectUser(instance, (User) ApplicationComponentImpl.userProvider(component).get());
      PushNotificationClubFragmentInjector.injectPushNotificationSettings(instance, (PushNotificationSettings) ApplicationComponentImpl.pushNotificationSettingsProvider(component).get());
      PushNotificationClubFragmentInjector.injectControlPlane(instance, (ControlPlane) ApplicationComponentImpl.controlPlaneProvider(component).get());
      PushNotificationClubFragmentInjector.injectPreferenceCreator(instance, preferenceCreatorProvider.get());
      PushNotificationClubFragmentInjector.injectPushNotificationUtil(instance, pushNotificationUtilProvider.get());
      PushNotificationClubFragmentInjector.injectTosApiClient(instance, tosApiClientProvider.get());
      PushNotificationClubFragmentInjector.injectClubInteractor(instance, clubInteractorProvider.get());
      return instance;
    }

    @Override
    public void inject(PushNotificationClubFragment instance) {
      injectPushNotificationClubFragment(instance);
    }
  }

  /**
   * Subcomponent for PlayoffsContainerFragment. It layers three injectors: base fields first, then
   * NavFragmentInjector fields, then the config field from PlayoffsContainerFragmentInjector.
   */
  private static final class PlayoffsContainerFragmentSubcomponentImpl
      implements FragmentBindingModule_PlayoffsContainerFragment.PlayoffsContainerFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final PlayoffsContainerFragmentSubcomponentImpl self = this;

    private PlayoffsContainerFragmentSubcomponentImpl(ApplicationComponentImpl component, PlayoffsContainerFragment instance) {
      this.component = component;
    }

    private PlayoffsContainerFragment injectPlayoffsContainerFragment(
        PlayoffsContainerFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      NavFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
      NavFragmentInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
      NavFragmentInjector.injectNavigationController(instance, (NavigationController) ApplicationComponentImpl.navigationControllerProvider(component).get());
      PlayoffsContainerFragmentInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      return instance;
    }

    @Override
    public void inject(PlayoffsContainerFragment instance) {
      injectPlayoffsContainerFragment(instance);
    }
  }

  /**
   * Subcomponent for PlayoffsSeriesDetailPagerFragment. The tracker is created per subcomponent
   * from the application's tracking config and analytics reporter.
   */
  private static final class PlayoffsSeriesDetailPagerFragmentSubcomponentImpl
      implements FragmentBindingModule_PlayoffsSeriesDetailPagerFragment.PlayoffsSeriesDetailPagerFragmentSubcomponent {
    private Provider<PlayoffsSeriesDetailPagerFragment> fragmentProvider;

    private Provider<PlayoffsAnalyticsTracker> trackerProvider;

    private Provider<PlayoffsSeriesDetailPagerPresenter> presenterProvider;

    private final ApplicationComponentImpl component;

    private final PlayoffsSeriesDetailPagerFragmentSubcomponentImpl self = this;

    private PlayoffsSeriesDetailPagerFragmentSubcomponentImpl(ApplicationComponentImpl component, PlayoffsSeriesDetailPagerFragment instance) {
      this.component = component;

      initialize(instance);
    }

    /**
     * trackerProvider must be assigned before presenterProvider, which captures it. Because the
     * tracker is memoized, the presenter and the fragment's tracker field receive the same
     * tracker.
     */
    private void initialize(final PlayoffsSeriesDetailPagerFragment instance) {
      this.fragmentProvider = FragmentInstanceFactory.create(instance);
      this.trackerProvider = DoubleCheck.provider(PlayoffsAnalyticsTrackerFactory.create(ApplicationComponentImpl.playoffsTrackingConfigProvider(component), ApplicationComponentImpl.analyticsReporterProvider(component)));
      this.presenterProvider = DoubleCheck.provider(PlayoffsSeriesDetailPagerPresenterFactory.create(ApplicationComponentImpl.playoffsDataProvider(component), (Provider) fragmentProvider, trackerProvider));
    }

    private PlayoffsSeriesDetailPagerFragment injectPlayoffsSeriesDetailPagerFragment(
        PlayoffsSeriesDetailPagerFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      PlayoffsSeriesDetailPagerFragmentInjector.injectPresenter(instance, presenterProvider.get());
      PlayoffsSeriesDetailPagerFragmentInjector.injectTracker(instance, trackerProvider.get());
      PlayoffsSeriesDetailPagerFragmentInjector.injectPlayoffsTheme(instance, (PlayoffsTheme) ApplicationComponentImpl.playoffsThemeProvider(component).get());
      return instance;
    }

    @Override
    public void inject(PlayoffsSeriesDetailPagerFragment instance) {
      injectPlayoffsSeriesDetailPagerFragment(instance);
    }
  }

  /**
   * Subcomponent for PlayoffsSeriesDetailFragment. It assembles the wrapper creators that the
   * series detail presenter uses to build its rows.
   */
  private static final class PlayoffsSeriesDetailFragmentSubcomponentImpl
      implements FragmentBindingModule_PlayoffsSeriesDetailFragment.PlayoffsSeriesDetailFragmentSubcomponent {
    private Provider<PlayoffsSeriesDetailFragment> fragmentProvider;

    private Provider<PlayoffsSeriesFooterWrapper.Creator> footerWrapperProvider;

    private Provider<SeriesDataFormatter> seriesDataProvider;

    private Provider<PlayoffsSeriesWrapper.Creator> seriesWrapperProvider;

    private Provider<PlayoffsAnalyticsTracker> trackerProvider;

    private Provider<PlayoffsSeriesDetailPresenter> presenterProvider;

    private final ApplicationComponentImpl component;

    private final PlayoffsSeriesDetailFragmentSubcomponentImpl self = this;

    private PlayoffsSeriesDetailFragmentSubcomponentImpl(ApplicationComponentImpl component, PlayoffsSeriesDetailFragment instance) {
      this.component = component;

      initialize(instance);
    }

    /**
     * The order matters: seriesWrapperProvider reads seriesDataProvider, and presenterProvider
     * reads fragmentProvider, footerWrapperProvider, seriesWrapperProvider and trackerProvider.
     * All of them must be set before presenterProvider.
     */
    private void initialize(final PlayoffsSeriesDetailFragment instance) {
      this.fragmentProvider = FragmentInstanceFactory.create(instance);
      // The footer, formatter and series wrapper providers are not memoized. The memoized
      // presenter asks for each of them only when it is first built.
      this.footerWrapperProvider = PlayoffsSeriesFooterWrapperCreatorFactory.create(ApplicationComponentImpl.stringsProvider(component));
      this.seriesDataProvider = SeriesDataFormatterFactory.create(ApplicationComponentImpl.teamLogoProvider(component), ApplicationComponentImpl.stringsProvider(component));
      this.seriesWrapperProvider = PlayoffsSeriesWrapperCreatorFactory.create(seriesDataProvider);
      this.trackerProvider = DoubleCheck.provider(PlayoffsAnalyticsTrackerFactory.create(ApplicationComponentImpl.playoffsTrackingConfigProvider(component), ApplicationComponentImpl.analyticsReporterProvider(component)));
      // GameRowWrapperFactory, SeriesHeaderWrapperFactory and DividerWrapperFactory are created
      // inline with no inputs, so no other binding in this subcomponent shares them.
      this.presenterProvider = DoubleCheck.provider(PlayoffsSeriesDetailPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.playoffsDataProvider(component), ApplicationComponentImpl.gamesRepositoryProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), (Provider) fragmentProvider, GameRowWrapperFactory.create(), footerWrapperProvider, seriesWrapperProvider, SeriesHeaderWrapperFactory.create(), DividerWrapperFactory.create(), trackerProvider, ApplicationComponentImpl.stringsProvider(component)));
    }

    private PlayoffsSeriesDetailFragment injectPlayoffsSeriesDetailFragment(
        PlayoffsSeriesDetailFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      PlayoffsSeriesDetailFragmentInjector.injectPresenter(instance, presenterProvider.get());
      PlayoffsSeriesDetailFragmentInjector.injectTracker(instance, trackerProvider.get());
      PlayoffsSeriesDetailFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.stringsProvider(component).get());
      PlayoffsSeriesDetailFragmentInjector.injectUser(instance, (User) ApplicationComponentImpl.userProvider(component).get());
      return instance;
    }

    @Override
    public void inject(PlayoffsSeriesDetailFragment instance) {
      injectPlayoffsSeriesDetailFragment(instance);
    }
  }

  /**
   * Subcomponent for PlayoffsRoundGameListFragment. It builds the largest presenter graph here,
   * with eighteen inputs.
   */
  private static final class PlayoffsRoundGameListFragmentSubcomponentImpl
      implements FragmentBindingModule_PlayoffsRoundGameListFragment.PlayoffsRoundGameListFragmentSubcomponent {
    private Provider<PlayoffsRoundGameListFragment> fragmentProvider;

    private Provider<PlayoffsAnalyticsTracker> trackerProvider;

    private Provider<PlayoffsGameHeaderWrapper.Creator> headerWrapperProvider;

    private Provider<SeriesDataFormatter> seriesDataProvider;

    private Provider<PlayoffsSeriesWrapper.Creator> seriesWrapperProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<PlayoffsRoundGameListPresenter> presenterProvider;

    private final ApplicationComponentImpl component;

    private final PlayoffsRoundGameListFragmentSubcomponentImpl self = this;

    private PlayoffsRoundGameListFragmentSubcomponentImpl(ApplicationComponentImpl component, PlayoffsRoundGameListFragment instance) {
      this.component = component;

      initialize(instance);
    }

    /**
     * trackerProvider, headerWrapperProvider, seriesWrapperProvider (after seriesDataProvider) and
     * notificationHelperProvider are all read by presenterProvider, so they must be assigned
     * before it.
     */
    private void initialize(final PlayoffsRoundGameListFragment instance) {
      this.fragmentProvider = FragmentInstanceFactory.create(instance);
      this.trackerProvider = DoubleCheck.provider(PlayoffsAnalyticsTrackerFactory.create(ApplicationComponentImpl.playoffsTrackingConfigProvider(component), ApplicationComponentImpl.analyticsReporterProvider(component)));
      this.headerWrapperProvider = PlayoffsGameHeaderWrapperCreatorFactory.create(ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.dateFormatterProvider(component));
      this.seriesDataProvider = SeriesDataFormatterFactory.create(ApplicationComponentImpl.teamLogoProvider(component), ApplicationComponentImpl.stringsProvider(component));
      this.seriesWrapperProvider = PlayoffsSeriesWrapperCreatorFactory.create(seriesDataProvider);
      this.notificationHelperProvider = ReusableProviders.of(NotificationHelperFactory.create());
      // The tracker is memoized and passed only to the presenter. This fragment's injection does
      // not set a separate tracker field.
      this.presenterProvider = DoubleCheck.provider(PlayoffsRoundGameListPresenterFactory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.playoffsDataProvider(component), (Provider) fragmentProvider, ApplicationComponentImpl.gamesRepositoryProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), ApplicationComponentImpl.navigationControllerProvider(component), trackerProvider, headerWrapperProvider, seriesWrapperProvider, GameRowWrapperFactory.create(), ApplicationComponentImpl.mediaFeedProvider(component), DividerWrapperFactory.create(), RoundHeaderWrapperFactory.create(), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.screenTrackerProvider(component), RoundFooterWrapperFactory.create(), notificationHelperProvider, ApplicationComponentImpl.configManagerProvider(component)));
    }

    private PlayoffsRoundGameListFragment injectPlayoffsRoundGameListFragment(
        PlayoffsRoundGameListFragment instance) {
      BaseFragmentInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) ApplicationComponentImpl.analyticsReporterProvider(component).get());
      BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      PlayoffsRoundGameListFragmentInjector.injectPresenter(instance, presenterProvider.get());
      PlayoffsRoundGameListFragmentInjector.injectUser(instance, (User) ApplicationComponentImpl.userProvider(component).get());
      return instance;
    }

    @Override
    public void inject(PlayoffsRoundGameListFragment instance) {
      injectPlayoffsRoundGameListFragment(instance);
    }
  }

  /**
   * Subcomponent for PlayoffsRoundOverviewFragment. It builds a presenter bound to the fragment
   * and a tracker from the application's tracking config.
   */
  private static final class PlayoffsRoundOverviewFragmentSubcomponentImpl
      implements FragmentBindingModule_PlayoffsRoundOverviewFragment.PlayoffsRoundOverviewFragmentSubcomponent {
    private Provider<PlayoffsRoundOverviewFragment> fragmentProvider;

    private Provider<PlayoffsRoundOverviewPresenter> presenterProvider;

    private Provider<PlayoffsAnalyticsTracker> trackerProvider;

    private final ApplicationComponentImpl component;

    private final PlayoffsRoundOverviewFragmentSubcomponentImpl self = this;

    private PlayoffsRoundOverviewFragmentSubcomponentImpl(ApplicationComponentImpl component, PlayoffsRoundOverviewFragment instance) {
      this.component = component;

      initialize(instance);
    }

    /**
     * presenterProvider takes fragmentProvider without the raw Provider cast used elsewhere.
     * trackerProvider is independent of it, so their relative order does not matter.
     */
    private void initialize(final PlayoffsRoundOverviewFragment instance) {
      this.fragmentProvider = FragmentInstanceFactory.create(instance);
      this.presenterProvider = DoubleCheck.provider(PlayoffsRoundOverviewPresenterFactory.create(fragmentProvider, ApplicationComponentImpl.playoffsDataProvider(component), ApplicationComponentImpl.configManagerProvider(component)));
      this.trackerProvider = DoubleCheck.provider(PlayoffsAnalyticsTrackerFactory.create(ApplicationComponentImpl.playoffsTrackingConfigProvider(component), ApplicationComponentImpl.analyticsReporterProvider(component)));
    }
  }

}
