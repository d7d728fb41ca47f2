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
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.core.tracking.Tracker;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListenerFactory;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsFilterActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsWebViewActivity;
import com.obdezo.gc1112.free.termsofservice.TermsOfServiceBasicActivity;
import com.obdezo.gc1112.free.widget.TeamWidgetConfigActivity;

import javax.inject.Provider;
import unnamed.ActivityLoader;
import unnamed.ActivityLoaderFactory;
import unnamed.AutoConfigurationService;
import unnamed.CachingProviders;
import unnamed.ConfigPresenter;
import unnamed.ConfigPresenterFactory;
import unnamed.ConfigRepository;
import unnamed.Connectivity;
import unnamed.DeviceType;
import unnamed.HeartbeatManager;
import unnamed.IntentFactory;
import unnamed.KeysInteractor;
import unnamed.PageTracker;
import unnamed.PipTriggerController;
import unnamed.ScheduleIntentParser;
import unnamed.ScheduleRepository;
import unnamed.SingleCheckingProviders;
import unnamed.StatsCategoryNames;
import unnamed.StatsCategoryNamesFactory;
import unnamed.StatsCategoryState;
import unnamed.StatsCategoryStateFactory;
import unnamed.WidgetPresenter;
import unnamed.WidgetUpdateService;

/**
 * Holds one subcomponent class per activity type. Each one keeps a reference to the application
 * component and pulls shared bindings from it through static accessors, while building its own
 * activity-scoped providers.
 */
public final class DaggerApplicationComponent {
  /**
   * Injects TermsOfServiceBasicActivity with the base activity members, then the schedule activity
   * members, then the terms-of-service members.
   */
  private static final class TermsOfServiceBasicActivitySubcomponentImpl
      implements ActivityBindingModule_TermsOfServiceBasicActivity.TermsOfServiceBasicActivitySubcomponent {
    private final ApplicationComponentImpl component;

    private Provider<CalvetraMediaFramework> calvetraMediaFramework;

    private Provider<LiveNowHelper> liveNowHelper;

    private Provider<BannerDismissListener> livenowPresenter;

    private Provider<ConfigPresenter> configPresenter;

    private Provider<ActivityLoader> loader;

    /**
     * Members are injected in three groups: the common activity group first, then the schedule
     * group, then the terms-of-service group. The user is fetched twice, once for the base group
     * and once for TermsOfServiceInjector, so each group receives whatever the user provider
     * returns at that moment.
     */
    private TermsOfServiceBasicActivity injectActivity(
        TermsOfServiceBasicActivity instance) {
      // The banner dismiss listener comes from this subcomponent's own provider field, not from
      // the application component.
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectBannerDismissListener(
          instance, livenowPresenter.get());
      // The dispatching injector is passed to the activity so it can inject its own children, such
      // as fragments, from the same graph.
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectAndroidInjector(
          instance, ApplicationComponentImpl.dispatchingAndroidInjector(component));
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectScheduleRepository(
          instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.trackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectAutoConfigurationService(
          instance, (AutoConfigurationService) ApplicationComponentImpl.autoConfigurationServiceProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConfigResourceManager(
          instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectDeviceType(
          instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(component).get());
      // The Chromecast bridge comes from an instance method on the component, unlike the static
      // provider accessors used around it.
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectChromecastBridge(
          instance, component.provideChromecastBridge());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectCompanionBridge(
          instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(component).get());
      // The font manager is wrapped with CachingProviders.lazy, so the activity receives a
      // deferred handle and the provider is not asked for a value at injection time.
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectFontManager(
          instance, CachingProviders.lazy(ApplicationComponentImpl.fontManagerProvider(component)));
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectKeysInteractor(
          instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectPageTracker(
          instance, (PageTracker) ApplicationComponentImpl.pageTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConnectivity(
          instance, (Connectivity) ApplicationComponentImpl.connectivityProvider(component).get());

      // The schedule group comes after the common group, and its injectors are called on the same
      // instance.
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectScheduleIntentParser(
          instance, (ScheduleIntentParser) ApplicationComponentImpl.scheduleIntentParserProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectConfigRepository(
          instance, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectPipTriggerController(
          instance, (PipTriggerController) ApplicationComponentImpl.pipTriggerControllerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectHeartbeatManager(
          instance, (HeartbeatManager) ApplicationComponentImpl.heartbeatManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectIntentFactory(
          instance, (IntentFactory) ApplicationComponentImpl.intentFactoryProvider(component).get());
      // The config presenter and loader come from this subcomponent's providers, so they are
      // shared only within this subcomponent.
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectConfigPresenter(
          instance, configPresenter.get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectLoader(
          instance, loader.get());
      // A second injection of the user goes through the terms-of-service injector. Both calls
      // fetch from the same application-level provider.
      com.obdezo.gc1112.free.termsofservice.TermsOfServiceInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      return instance;
    }

    @Override
    public void inject(TermsOfServiceBasicActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Injects TeamWidgetConfigActivity with widget members only. It has no activity-scoped
   * providers, so nothing is built in the constructor.
   */
  private static final class TeamWidgetConfigActivitySubcomponentImpl
      implements ActivityBindingModule_TeamWidgetConfigActivity.TeamWidgetConfigActivitySubcomponent {
    private final ApplicationComponentImpl component;

    private final TeamWidgetConfigActivitySubcomponentImpl self =
        this;

    /**
     * The activity argument is not used here, because no binding in this subcomponent depends on
     * it.
     */
    private TeamWidgetConfigActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
        TeamWidgetConfigActivity activity) {
      this.component = applicationComponent;

    }

    /**
     * Every widget member comes straight from the application component. Each call to get() goes
     * to the shared provider, so the scope of each value is decided there.
     */
    private TeamWidgetConfigActivity injectActivity(TeamWidgetConfigActivity instance) {
      com.obdezo.gc1112.free.widget.WidgetInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      com.obdezo.gc1112.free.widget.WidgetInjector.injectWidgetPresenter(
          instance, (WidgetPresenter) ApplicationComponentImpl.widgetPresenterProvider(component).get());
      com.obdezo.gc1112.free.widget.WidgetInjector.injectWidgetUpdateService(
          instance, (WidgetUpdateService) ApplicationComponentImpl.widgetUpdateServiceProvider(component).get());
      com.obdezo.gc1112.free.widget.WidgetInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProvider(component).get());
      com.obdezo.gc1112.free.widget.WidgetInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      return instance;
    }

    @Override
    public void inject(TeamWidgetConfigActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Injects StatsWebViewActivity with the common, schedule and club-list member groups. The media
   * and live-now chain is built per subcomponent.
   */
  private static final class StatsWebViewActivitySubcomponentImpl
      implements ActivityBindingModule_StatsWebViewActivity.StatsWebViewActivitySubcomponent {
    private final ApplicationComponentImpl component;

    private Provider<CalvetraMediaFramework> calvetraMediaFramework;

    private Provider<MediaFlowHelper> mediaFlow;

    private Provider<MediaLoader> mediaLoading;

    private Provider<LiveNowHelper> liveNowHelper;

    private Provider<BannerDismissListener> livenowPresenter;

    private Provider<ConfigPresenter> configPresenter;

    private Provider<ActivityLoader> loader;

    private final StatsWebViewActivitySubcomponentImpl self =
        this;

    /**
     * initialize must run before inject, because injectActivity calls get() on the provider fields
     * it assigns.
     */
    private StatsWebViewActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
        StatsWebViewActivity activity) {
      this.component = applicationComponent;
      initialize(activity);

    }

    /**
     * The order of these assignments matters: each factory captures the provider fields assigned
     * before it. Moving a line above its inputs would pass null providers into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StatsWebViewActivity activity) {
      // The media framework factory is built first because mediaFlow takes it as its last
      // argument.
      this.calvetraMediaFramework = CalvetraMediaFramework_Factory.create(
          ApplicationComponentImpl.mediaFrameworkConfigProvider(component),
          ApplicationComponentImpl.brandServerProvider(component));

      // The media flow helper combines application-level providers with the media framework
      // provider built just above.
      this.mediaFlow = MediaFlowHelperFactory.create(
          ApplicationComponentImpl.contextProvider(component),
          ApplicationComponentImpl.userProvider(component),
          ApplicationComponentImpl.omnitureTrackerProvider(component),
          ApplicationComponentImpl.stringProvider(component),
          ApplicationComponentImpl.mediaClubListManagerProvider(component),
          calvetraMediaFramework);

      // The loader factory is wrapped in CachingProviders.provider and the wrapper is stored.
      // Every get() in this subcomponent, including those made through livenowPresenter, therefore
      // goes through that wrapper.
      this.mediaLoading = CachingProviders.provider(
          MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.stringProvider(component)));

      // The live-now helper is left as the bare factory without a wrapper, and it is consumed only
      // by the banner dismiss listener factory.
      this.liveNowHelper = LiveNowHelper_Factory.create(
          ApplicationComponentImpl.clubListManagerProvider(component));

      // The banner dismiss listener depends on mediaLoading and liveNowHelper, so both must
      // already be assigned. It uses a separate live-now club list manager provider from the one
      // given to liveNowHelper.
      this.livenowPresenter = CachingProviders.provider(
          BannerDismissListenerFactory.create(
              ApplicationComponentImpl.userProvider(component),
              ApplicationComponentImpl.configManagerProvider(component),
              ApplicationComponentImpl.liveNowClubListManagerProvider(component),
              mediaLoading,
              liveNowHelper,
              ApplicationComponentImpl.fontManagerProvider(component),
              ApplicationComponentImpl.configRepositoryProvider(component)));

      // The config presenter and loader use SingleCheckingProviders rather than CachingProviders,
      // unlike the media and banner providers above.
      this.configPresenter = SingleCheckingProviders.provider(
          ConfigPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(component),
              ApplicationComponentImpl.configResourceManagerProvider(component)));

      // The loader factory takes no inputs, so it can be built at any point in initialize.
      this.loader = SingleCheckingProviders.provider(ActivityLoaderFactory.create());
    }

    /**
     * Members are injected in three groups: common, schedule, then club list. Every provider field
     * used here must have been set by initialize.
     */
    private StatsWebViewActivity injectActivity(StatsWebViewActivity instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectBannerDismissListener(
          instance, livenowPresenter.get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectAndroidInjector(
          instance, ApplicationComponentImpl.dispatchingAndroidInjector(component));
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectScheduleRepository(
          instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.trackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectAutoConfigurationService(
          instance, (AutoConfigurationService) ApplicationComponentImpl.autoConfigurationServiceProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConfigResourceManager(
          instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectDeviceType(
          instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectChromecastBridge(
          instance, component.provideChromecastBridge());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectCompanionBridge(
          instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectFontManager(
          instance, CachingProviders.lazy(ApplicationComponentImpl.fontManagerProvider(component)));
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectKeysInteractor(
          instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectPageTracker(
          instance, (PageTracker) ApplicationComponentImpl.pageTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConnectivity(
          instance, (Connectivity) ApplicationComponentImpl.connectivityProvider(component).get());

      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectScheduleIntentParser(
          instance, (ScheduleIntentParser) ApplicationComponentImpl.scheduleIntentParserProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectConfigRepository(
          instance, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectPipTriggerController(
          instance, (PipTriggerController) ApplicationComponentImpl.pipTriggerControllerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectHeartbeatManager(
          instance, (HeartbeatManager) ApplicationComponentImpl.heartbeatManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectIntentFactory(
          instance, (IntentFactory) ApplicationComponentImpl.intentFactoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectConfigPresenter(
          instance, configPresenter.get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectLoader(
          instance, loader.get());
      // The club list manager is the only member specific to this activity type. It comes from the
      // same application provider that liveNowHelper was built from.
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ClubListActivityMembersInjector.injectClubListManager(
          instance, 
          (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
      return instance;
    }

    @Override
    public void inject(StatsWebViewActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Injects StatsTabletCategoryActivity. It shares the media and live-now chain with the other
   * stats subcomponents, and adds category state and category names providers.
   */
  private static final class StatsTabletCategoryActivitySubcomponentImpl
      implements ActivityBindingModule_StatsTabletCategoryActivity.StatsTabletCategoryActivitySubcomponent {
    private final ApplicationComponentImpl component;

    private Provider<CalvetraMediaFramework> calvetraMediaFramework;

    private Provider<MediaFlowHelper> mediaFlow;

    private Provider<MediaLoader> mediaLoading;

    private Provider<LiveNowHelper> liveNowHelper;

    private Provider<BannerDismissListener> livenowPresenter;

    private Provider<ConfigPresenter> configPresenter;

    private Provider<ActivityLoader> loader;

    private Provider<StatsCategoryState> categoryState;

    private Provider<StatsCategoryNames> categoryNames;

    private final StatsTabletCategoryActivitySubcomponentImpl self =
        this;

    /**
     * initialize runs in the constructor, so every provider field is set before inject can be
     * called.
     */
    private StatsTabletCategoryActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
        StatsTabletCategoryActivity activity) {
      this.component = applicationComponent;
      initialize(activity);

    }

    /**
     * The assignment order follows the dependencies: calvetraMediaFramework, then mediaFlow, then
     * mediaLoading, then livenowPresenter, and categoryState before categoryNames. Each factory
     * receives the field values as they stand at that point.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StatsTabletCategoryActivity activity) {
      this.calvetraMediaFramework = CalvetraMediaFramework_Factory.create(
          ApplicationComponentImpl.mediaFrameworkConfigProvider(component),
          ApplicationComponentImpl.brandServerProvider(component));

      this.mediaFlow = MediaFlowHelperFactory.create(
          ApplicationComponentImpl.contextProvider(component),
          ApplicationComponentImpl.userProvider(component),
          ApplicationComponentImpl.omnitureTrackerProvider(component),
          ApplicationComponentImpl.stringProvider(component),
          ApplicationComponentImpl.mediaClubListManagerProvider(component),
          calvetraMediaFramework);

      this.mediaLoading = CachingProviders.provider(
          MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.stringProvider(component)));

      this.liveNowHelper = LiveNowHelper_Factory.create(
          ApplicationComponentImpl.clubListManagerProvider(component));

      this.livenowPresenter = CachingProviders.provider(
          BannerDismissListenerFactory.create(
              ApplicationComponentImpl.userProvider(component),
              ApplicationComponentImpl.configManagerProvider(component),
              ApplicationComponentImpl.liveNowClubListManagerProvider(component),
              mediaLoading,
              liveNowHelper,
              ApplicationComponentImpl.fontManagerProvider(component),
              ApplicationComponentImpl.configRepositoryProvider(component)));

      this.configPresenter = SingleCheckingProviders.provider(
          ConfigPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(component),
              ApplicationComponentImpl.configResourceManagerProvider(component)));

      this.loader = SingleCheckingProviders.provider(ActivityLoaderFactory.create());

      // Category state is built from the context and the GA tracker provider, and is wrapped so
      // categoryNames and any other caller in this subcomponent go through the same wrapper.
      this.categoryState = CachingProviders.provider(
          StatsCategoryStateFactory.create(
              ApplicationComponentImpl.contextProvider(component), 
              ApplicationComponentImpl.gaTrackerProvider(component)));

      // Category names takes categoryState as its last input, so categoryState must be assigned
      // first. If the order were swapped, a null provider would be captured.
      this.categoryNames = CachingProviders.provider(
          StatsCategoryNamesFactory.create(
              ApplicationComponentImpl.contextProvider(component), 
              ApplicationComponentImpl.configManagerProvider(component), 
              ApplicationComponentImpl.stringProvider(component), 
              ApplicationComponentImpl.deviceTypeProvider(component), 
              ApplicationComponentImpl.clubListManagerProvider(component), 
              categoryState));
    }

    /**
     * This follows the same common and schedule groups as the other stats activities, then injects
     * category names as the final member.
     */
    private StatsTabletCategoryActivity injectActivity(StatsTabletCategoryActivity instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectBannerDismissListener(
          instance, livenowPresenter.get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectAndroidInjector(
          instance, ApplicationComponentImpl.dispatchingAndroidInjector(component));
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectScheduleRepository(
          instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.trackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectAutoConfigurationService(
          instance, (AutoConfigurationService) ApplicationComponentImpl.autoConfigurationServiceProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConfigResourceManager(
          instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectDeviceType(
          instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectChromecastBridge(
          instance, component.provideChromecastBridge());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectCompanionBridge(
          instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectFontManager(
          instance, CachingProviders.lazy(ApplicationComponentImpl.fontManagerProvider(component)));
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectKeysInteractor(
          instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectPageTracker(
          instance, (PageTracker) ApplicationComponentImpl.pageTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConnectivity(
          instance, (Connectivity) ApplicationComponentImpl.connectivityProvider(component).get());

      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectScheduleIntentParser(
          instance, (ScheduleIntentParser) ApplicationComponentImpl.scheduleIntentParserProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectConfigRepository(
          instance, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectPipTriggerController(
          instance, (PipTriggerController) ApplicationComponentImpl.pipTriggerControllerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectHeartbeatManager(
          instance, (HeartbeatManager) ApplicationComponentImpl.heartbeatManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectIntentFactory(
          instance, (IntentFactory) ApplicationComponentImpl.intentFactoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectConfigPresenter(
          instance, configPresenter.get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectLoader(
          instance, loader.get());
      // Calling categoryNames.get() may in turn ask categoryState for a value through the provider
      // passed to its factory.
      com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryInjector.injectCategoryNames(
          instance, categoryNames.get());
      return instance;
    }

    @Override
    public void inject(StatsTabletCategoryActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Injects StatsFilterActivity with the common and schedule member groups only. It has no
   * stats-specific members.
   */
  private static final class StatsFilterActivitySubcomponentImpl
      implements ActivityBindingModule_StatsFilterActivity.StatsFilterActivitySubcomponent {
    private final ApplicationComponentImpl component;

    private Provider<CalvetraMediaFramework> calvetraMediaFramework;

    private Provider<MediaFlowHelper> mediaFlow;

    private Provider<MediaLoader> mediaLoading;

    private Provider<LiveNowHelper> liveNowHelper;

    private Provider<BannerDismissListener> livenowPresenter;

    private Provider<ConfigPresenter> configPresenter;

    private Provider<ActivityLoader> loader;

    private final StatsFilterActivitySubcomponentImpl self =
        this;

    private StatsFilterActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
        StatsFilterActivity activity) {
      this.component = applicationComponent;
      initialize(activity);

    }

    /**
     * This builds the same media and live-now chain as the other stats subcomponents, in the same
     * dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StatsFilterActivity activity) {
      this.calvetraMediaFramework = CalvetraMediaFramework_Factory.create(
          ApplicationComponentImpl.mediaFrameworkConfigProvider(component),
          ApplicationComponentImpl.brandServerProvider(component));

      this.mediaFlow = MediaFlowHelperFactory.create(
          ApplicationComponentImpl.contextProvider(component),
          ApplicationComponentImpl.userProvider(component),
          ApplicationComponentImpl.omnitureTrackerProvider(component),
          ApplicationComponentImpl.stringProvider(component),
          ApplicationComponentImpl.mediaClubListManagerProvider(component),
          calvetraMediaFramework);

      this.mediaLoading = CachingProviders.provider(
          MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.stringProvider(component)));

      this.liveNowHelper = LiveNowHelper_Factory.create(
          ApplicationComponentImpl.clubListManagerProvider(component));

      this.livenowPresenter = CachingProviders.provider(
          BannerDismissListenerFactory.create(
              ApplicationComponentImpl.userProvider(component),
              ApplicationComponentImpl.configManagerProvider(component),
              ApplicationComponentImpl.liveNowClubListManagerProvider(component),
              mediaLoading,
              liveNowHelper,
              ApplicationComponentImpl.fontManagerProvider(component),
              ApplicationComponentImpl.configRepositoryProvider(component)));

      this.configPresenter = SingleCheckingProviders.provider(
          ConfigPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(component),
              ApplicationComponentImpl.configResourceManagerProvider(component)));

      this.loader = SingleCheckingProviders.provider(ActivityLoaderFactory.create());
    }

    /**
     * Only the common and schedule groups are injected. The providers built in initialize are read
     * here, so they must be set first.
     */
    private StatsFilterActivity injectActivity(StatsFilterActivity instance) {
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectBannerDismissListener(
          instance, livenowPresenter.get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectAndroidInjector(
          instance, ApplicationComponentImpl.dispatchingAndroidInjector(component));
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectUser(
          instance, (User) ApplicationComponentImpl.userProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectScheduleRepository(
          instance, (ScheduleRepository) ApplicationComponentImpl.scheduleRepositoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectTracker(
          instance, (Tracker) ApplicationComponentImpl.trackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectAutoConfigurationService(
          instance, (AutoConfigurationService) ApplicationComponentImpl.autoConfigurationServiceProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConfigManager(
          instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConfigResourceManager(
          instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectDeviceType(
          instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectChromecastBridge(
          instance, component.provideChromecastBridge());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectCompanionBridge(
          instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectFontManager(
          instance, CachingProviders.lazy(ApplicationComponentImpl.fontManagerProvider(component)));
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectStringProvider(
          instance, (StringProvider) ApplicationComponentImpl.stringProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectKeysInteractor(
          instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectPageTracker(
          instance, (PageTracker) ApplicationComponentImpl.pageTrackerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector.injectConnectivity(
          instance, (Connectivity) ApplicationComponentImpl.connectivityProvider(component).get());

      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectScheduleIntentParser(
          instance, (ScheduleIntentParser) ApplicationComponentImpl.scheduleIntentParserProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectConfigRepository(
          instance, (ConfigRepository) ApplicationComponentImpl.configRepositoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectPipTriggerController(
          instance, (PipTriggerController) ApplicationComponentImpl.pipTriggerControllerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectHeartbeatManager(
          instance, (HeartbeatManager) ApplicationComponentImpl.heartbeatManagerProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectIntentFactory(
          instance, (IntentFactory) ApplicationComponentImpl.intentFactoryProvider(component).get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectConfigPresenter(
          instance, configPresenter.get());
      com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector.injectLoader(
          instance, loader.get());
      return instance;
    }

    @Override
    public void inject(StatsFilterActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Builds the same provider graph as the tablet category subcomponent, including category state
   * and category names.
   */
  private static final class StatsCategoryActivitySubcomponentImpl
      implements ActivityBindingModule_StatsCategoryActivity.StatsCategoryActivitySubcomponent {
    private final ApplicationComponentImpl component;

    private Provider<CalvetraMediaFramework> calvetraMediaFramework;

    private Provider<MediaFlowHelper> mediaFlow;

    private Provider<MediaLoader> mediaLoading;

    private Provider<LiveNowHelper> liveNowHelper;

    private Provider<BannerDismissListener> livenowPresenter;

    private Provider<ConfigPresenter> configPresenter;

    private Provider<ActivityLoader> loader;

    private Provider<StatsCategoryState> categoryState;

    private Provider<StatsCategoryNames> categoryNames;

    private final StatsCategoryActivitySubcomponentImpl self =
        this;

    private StatsCategoryActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
        StatsCategoryActivity activity) {
      this.component = applicationComponent;
      initialize(activity);

    }

    /**
     * The order matches the tablet variant: the media chain first, then the config presenter and
     * loader, then categoryState before categoryNames.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StatsCategoryActivity activity) {
      this.calvetraMediaFramework = CalvetraMediaFramework_Factory.create(
          ApplicationComponentImpl.mediaFrameworkConfigProvider(component),
          ApplicationComponentImpl.brandServerProvider(component));

      this.mediaFlow = MediaFlowHelperFactory.create(
          ApplicationComponentImpl.contextProvider(component),
          ApplicationComponentImpl.userProvider(component),
          ApplicationComponentImpl.omnitureTrackerProvider(component),
          ApplicationComponentImpl.stringProvider(component),
          ApplicationComponentImpl.mediaClubListManagerProvider(component),
          calvetraMediaFramework);

      this.mediaLoading = CachingProviders.provider(
          MediaLoaderFactory.create(mediaFlow, ApplicationComponentImpl.stringProvider(component)));

      this.liveNowHelper = LiveNowHelper_Factory.create(
          ApplicationComponentImpl.clubListManagerProvider(component));

      this.livenowPresenter = CachingProviders.provider(
          BannerDismissListenerFactory.create(
              ApplicationComponentImpl.userProvider(component),
              ApplicationComponentImpl.configManagerProvider(component),
              ApplicationComponentImpl.liveNowClubListManagerProvider(component),
              mediaLoading,
              liveNowHelper,
              ApplicationComponentImpl.fontManagerProvider(component),
              ApplicationComponentImpl.configRepositoryProvider(component)));

      this.configPresenter = SingleCheckingProviders.provider(
          ConfigPresenterFactory.create(ApplicationComponentImpl.configManagerProvider(component),
              ApplicationComponentImpl.configResourceManagerProvider(component)));

      this.loader = SingleCheckingProviders.provider(ActivityLoaderFactory.create());

      this.categoryState = CachingProviders.provider(
          StatsCategoryStateFactory.create(
              ApplicationComponentImpl.contextProvider(component), 
              ApplicationComponentImpl.gaTrackerProvider(component)));

      // Category names depends on the categoryState provider assigned just above.
      this.categoryNames = CachingProviders.provider(
          StatsCategoryNamesFactory.create(
              ApplicationComponentImpl.contextProvider(component), 
              ApplicationComponentImpl.configManagerProvider(component), 
              ApplicationComponentImpl.stringProvider(component), 
              ApplicationComponentImpl.deviceTypeProvider(component), 
              ApplicationComponentImpl.clubListManagerProvider(component), 
              categoryState));
    }
  }
}
