package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.preference.PreferenceManager;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.standings.StandingsType;
import com.obdezo.gc1112.free.gameCenter.ShotPressureFragment;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator;
import com.obdezo.gc1112.free.onboarding.presenters.SettingsPushNotificationPresenter;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;
import com.obdezo.gc1112.free.standings.presenter.StandingsListPresenter;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsFragment;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsHeaderWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsItemWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsLegendWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsPlayoffsWrapper;
import com.obdezo.gc1112.free.stats.presenters.StatsPresenter;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsCategoryDetailFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersCategoryFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerCategoryWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerWrapper;

import javax.inject.Provider;
import unnamed.AppSession;
import unnamed.CategoryNames;
import unnamed.CategoryNames_Factory;
import unnamed.ClubLogoLoader;
import unnamed.InstanceProvider;
import unnamed.ProviderFactory;
import unnamed.ReusableProvider;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider_Factory;
import unnamed.ScopedProvider;
import unnamed.ScreenTracker;
import unnamed.StandingsAnalytics;
import unnamed.StandingsAnalytics_Factory;
import unnamed.StatsCategoryDetailInteractor_Factory;
import unnamed.StatsCategoryDetailPresenter;
import unnamed.StatsCategoryDetailPresenter_Factory;
import unnamed.StatsDisplayHelper;
import unnamed.StatsFilterPresenter;
import unnamed.StatsFilterPresenter_Factory;
import unnamed.StatsFiltersController;
import unnamed.StatsFiltersController_Factory;
import unnamed.StatsFiltersInteractor;
import unnamed.StatsFiltersInteractor_Factory;
import unnamed.StatsFormatter;
import unnamed.StatsFormatter_Factory;
import unnamed.StatsPlayerFormatter;
import unnamed.StatsPlayerFormatter_Factory;
import unnamed.StatsSeasonHelper;
import unnamed.StatsSeasonHelper_Factory;

/**
 * Builds per-fragment object graphs: each nested class wires the providers one fragment screen
 * needs and writes them into that fragment. Shared singletons come from ApplicationComponentImpl's
 * static accessors; everything built in a nested class belongs to that one subcomponent instance
 * and its fragment.
 */
public final class DaggerApplicationComponent {

  private static final class StatsPlayersFragmentSubcomponentImpl
      implements FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent {

    @Override
    public void inject(StatsPlayersFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Object graph for one StatsPlayersCategoryFragment. The fragment passed to the constructor is
   * captured in fragmentProvider, so inject must be called with that same fragment or the
   * presenter will talk to a different view than the one that was filled.
   */
  private static final class StatsPlayersCategoryFragmentSubcomponentImpl
      implements FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent {

    private Provider<StatsSeasonHelper> statsSeasonHelperProvider;
    private Provider<CategoryNames> categoryNamesProvider;
    private Provider<StatsFormatter> statsFormatterProvider;
    private Provider<StatsPlayersCategoryFragment> fragmentProvider;
    private Provider<com.obdezo.gc1112.free.stats.interactors.StatsPlayersInteractor>
        statsPlayersInteractorProvider;
    private Provider<StatsPlayerFormatter> statsPlayerFormatterProvider;
    private Provider<StatsPlayerWrapper.Factory> statsPlayerWrapperFactoryProvider;
    private Provider<StatsPlayerCategoryWrapper.Factory> statsPlayerCategoryWrapperFactoryProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<StatsPresenter> statsPresenterProvider;

    private final StatsPlayersCategoryFragmentSubcomponentImpl
        statsPlayersCategoryFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private StatsPlayersCategoryFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        StatsPlayersCategoryFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }

    /**
     * Order matters here: each factory receives the current value of the provider fields it
     * depends on, so a field must be assigned before any later line passes it on. Moving, for
     * example, the categoryNamesProvider assignment below statsFormatterProvider would hand a null
     * provider to StatsFormatter_Factory.
     */
    private void initialize(StatsPlayersCategoryFragment fragment) {
      // The season helper is created per subcomponent, not taken from the application graph, so
      // each fragment instance gets its own helper fed by the shared season provider.
      statsSeasonHelperProvider =
          ScopedProvider.provider(StatsSeasonHelper_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.seasonProvider(applicationComponentImpl)));
      // CategoryNames depends on the season helper above. The same categoryNamesProvider object is
      // later handed to the formatter, the category wrapper factory, the presenter and the
      // fragment, so all of them receive whatever this one provider yields.
      categoryNamesProvider =
          ScopedProvider.provider(CategoryNames_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
              ApplicationComponentImpl.statsDisplayHelperProvider(applicationComponentImpl),
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
              (Provider) statsSeasonHelperProvider));
      statsFormatterProvider =
          ScopedProvider.provider(StatsFormatter_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.appSessionProvider(applicationComponentImpl),
              ApplicationComponentImpl.analyticsProvider(applicationComponentImpl),
              categoryNamesProvider,
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl)));
      // Wraps the concrete fragment so the presenter can be given the fragment as its view.
      fragmentProvider = InstanceProvider.create(fragment);
      statsPlayersInteractorProvider =
          ScopedProvider.provider(
              com.obdezo.gc1112.free.stats.interactors.StatsPlayersInteractor_Factory.create(
                  ApplicationComponentImpl.apiProvider(applicationComponentImpl)));
      // statsPlayerFormatterProvider is shared by both wrapper factories below.
      statsPlayerFormatterProvider =
          ReusableProvider.provider(StatsPlayerFormatter_Factory.create(
              ApplicationComponentImpl.configManagerProvider(applicationComponentImpl)));
      statsPlayerWrapperFactoryProvider =
          com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerWrapper_Factory_Factory.create(
              statsPlayerFormatterProvider);
      statsPlayerCategoryWrapperFactoryProvider =
          com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerCategoryWrapper_Factory_Factory
              .create(statsPlayerFormatterProvider, categoryNamesProvider);
      schedulerProvider = ReusableProvider.provider(SchedulerProvider_Factory.create());
      // The presenter is assembled from the fragment, the interactor, category names, both wrapper
      // factories and the scheduler. Nothing is built until get() is first called in
      // injectFragment.
      statsPresenterProvider =
          ScopedProvider.provider(com.obdezo.gc1112.free.stats.presenters.StatsPresenter_Factory.create(
              (Provider) fragmentProvider,
              statsPlayersInteractorProvider,
              categoryNamesProvider,
              statsPlayerWrapperFactoryProvider,
              statsPlayerCategoryWrapperFactoryProvider,
              schedulerProvider));
    }

    /**
     * Fills the fragment's fields. Base-class fields (session, tracker) go first, then the stats
     * base fields, then the presenter. The presenter's get() is the call that builds its whole
     * dependency chain. Returns the same fragment it was given.
     */
    private StatsPlayersCategoryFragment injectFragment(StatsPlayersCategoryFragment fragment) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectAppSession(
          fragment,
          (AppSession) ApplicationComponentImpl.appSessionProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          fragment,
          (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectConfigManager(
          fragment,
          (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectStrings(
          fragment,
          (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectStatsDisplayHelper(
          fragment,
          (StatsDisplayHelper) ApplicationComponentImpl.statsDisplayHelperProvider(applicationComponentImpl)
              .get());
      // Same categoryNamesProvider as the formatter and presenter use, so the fragment and those
      // objects receive the same provider's result.
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectCategoryNames(
          fragment, categoryNamesProvider.get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectStatsFormatter(
          fragment, statsFormatterProvider.get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersCategoryFragmentInjector.injectPresenter(
          fragment, statsPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(StatsPlayersCategoryFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Graph for StatsMainFragment. It needs only category names and its season helper; the rest
   * comes from the application graph.
   */
  private static final class StatsMainFragmentSubcomponentImpl
      implements FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent {

    private Provider<StatsSeasonHelper> statsSeasonHelperProvider;
    private Provider<CategoryNames> categoryNamesProvider;

    private final StatsMainFragmentSubcomponentImpl statsMainFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private StatsMainFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, StatsMainFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }

    /**
     * The season helper must be assigned before categoryNamesProvider, which receives it.
     */
    private void initialize(StatsMainFragment fragment) {
      statsSeasonHelperProvider =
          ScopedProvider.provider(StatsSeasonHelper_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.seasonProvider(applicationComponentImpl)));
      categoryNamesProvider =
          ScopedProvider.provider(CategoryNames_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
              ApplicationComponentImpl.statsDisplayHelperProvider(applicationComponentImpl),
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
              (Provider) statsSeasonHelperProvider));
    }

    /**
     * StringProvider is injected twice: once through the nav base injector and once through the
     * stats main injector. Both calls read the same application-level provider.
     */
    private StatsMainFragment injectFragment(StatsMainFragment fragment) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectAppSession(
          fragment,
          (AppSession) ApplicationComponentImpl.appSessionProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          fragment,
          (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectStrings(
          fragment,
          (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectClubListManager(
          fragment,
          (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectClubLogoLoader(
          fragment,
          (ClubLogoLoader) ApplicationComponentImpl.clubLogoLoaderProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragmentInjector.injectStrings(
          fragment,
          (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragmentInjector.injectCategoryNames(
          fragment, categoryNamesProvider.get());
      return fragment;
    }

    @Override
    public void inject(StatsMainFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Graph for the team filter screen. Its presenter is built from the fragment, a filters
   * interactor and the club list.
   */
  private static final class StatsFiltersTeamsFragmentSubcomponentImpl
      implements FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent {

    private Provider<StatsFiltersTeamsFragment> fragmentProvider;
    private Provider<StatsSeasonHelper> statsSeasonHelperProvider;
    private Provider<StatsFiltersInteractor> statsFiltersInteractorProvider;
    private Provider<StatsFilterPresenter> statsFilterPresenterProvider;

    private final StatsFiltersTeamsFragmentSubcomponentImpl
        statsFiltersTeamsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private StatsFiltersTeamsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, StatsFiltersTeamsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }

    /**
     * fragmentProvider and the season helper must exist before the interactor and presenter that
     * receive them.
     */
    private void initialize(StatsFiltersTeamsFragment fragment) {
      fragmentProvider = InstanceProvider.create(fragment);
      statsSeasonHelperProvider =
          ScopedProvider.provider(StatsSeasonHelper_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.seasonProvider(applicationComponentImpl)));
      statsFiltersInteractorProvider =
          ScopedProvider.provider(StatsFiltersInteractor_Factory.create(
              statsSeasonHelperProvider,
              ApplicationComponentImpl.apiProvider(applicationComponentImpl)));
      statsFilterPresenterProvider =
          ScopedProvider.provider(StatsFilterPresenter_Factory.create(
              (Provider) fragmentProvider,
              statsFiltersInteractorProvider,
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl)));
    }

    /**
     * The presenter is fetched here, which builds the interactor and season helper on first use.
     */
    private StatsFiltersTeamsFragment injectFragment(StatsFiltersTeamsFragment fragment) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectAppSession(
          fragment,
          (AppSession) ApplicationComponentImpl.appSessionProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          fragment,
          (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragmentInjector.injectClubLogoLoader(
          fragment,
          (ClubLogoLoader) ApplicationComponentImpl.clubLogoLoaderProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragmentInjector.injectClubListManager(
          fragment,
          (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragmentInjector.injectPresenter(
          fragment, statsFilterPresenterProvider.get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragmentInjector.injectStatsDisplayHelper(
          fragment,
          (StatsDisplayHelper) ApplicationComponentImpl.statsDisplayHelperProvider(applicationComponentImpl)
              .get());
      return fragment;
    }

    @Override
    public void inject(StatsFiltersTeamsFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Graph for StatsFiltersFragment. It uses a StatsFiltersController rather than a presenter, plus
   * its own category names and formatter.
   */
  private static final class StatsFiltersFragmentSubcomponentImpl
      implements FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent {

    private Provider<StatsSeasonHelper> statsSeasonHelperProvider;
    private Provider<CategoryNames> categoryNamesProvider;
    private Provider<StatsFiltersFragment> fragmentProvider;
    private Provider<StatsFiltersInteractor> statsFiltersInteractorProvider;
    private Provider<StatsFiltersController> statsFiltersControllerProvider;
    private Provider<StatsFormatter> statsFormatterProvider;

    private final StatsFiltersFragmentSubcomponentImpl statsFiltersFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private StatsFiltersFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, StatsFiltersFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }

    /**
     * Dependency order: season helper, then category names and interactor, which both take it;
     * then the controller, which takes the fragment and interactor. The formatter needs
     * categoryNamesProvider, so it must stay after it.
     */
    private void initialize(StatsFiltersFragment fragment) {
      statsSeasonHelperProvider =
          ScopedProvider.provider(StatsSeasonHelper_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.seasonProvider(applicationComponentImpl)));
      categoryNamesProvider =
          ScopedProvider.provider(CategoryNames_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
              ApplicationComponentImpl.statsDisplayHelperProvider(applicationComponentImpl),
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
              (Provider) statsSeasonHelperProvider));
      fragmentProvider = InstanceProvider.create(fragment);
      statsFiltersInteractorProvider =
          ScopedProvider.provider(StatsFiltersInteractor_Factory.create(
              (Provider) statsSeasonHelperProvider,
              ApplicationComponentImpl.apiProvider(applicationComponentImpl)));
      statsFiltersControllerProvider =
          ScopedProvider.provider(StatsFiltersController_Factory.create(
              (Provider) fragmentProvider, statsFiltersInteractorProvider));
      statsFormatterProvider =
          ScopedProvider.provider(StatsFormatter_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.appSessionProvider(applicationComponentImpl),
              ApplicationComponentImpl.analyticsProvider(applicationComponentImpl),
              categoryNamesProvider,
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl)));
    }

    private StatsFiltersFragment injectFragment(StatsFiltersFragment fragment) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectAppSession(
          fragment,
          (AppSession) ApplicationComponentImpl.appSessionProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          fragment,
          (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragmentInjector.injectCategoryNames(
          fragment, categoryNamesProvider.get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragmentInjector.injectFiltersController(
          fragment, statsFiltersControllerProvider.get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragmentInjector.injectStatsFormatter(
          fragment, statsFormatterProvider.get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragmentInjector.injectConfigManager(
          fragment,
          (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
      return fragment;
    }

    @Override
    public void inject(StatsFiltersFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Graph for StatsCategoryDetailFragment. The detail presenter gets the interactor, the fragment
   * and category names.
   */
  private static final class StatsCategoryDetailFragmentSubcomponentImpl
      implements FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent {

    private Provider<StatsSeasonHelper> statsSeasonHelperProvider;
    private Provider<CategoryNames> categoryNamesProvider;
    private Provider<StatsFormatter> statsFormatterProvider;
    private Provider<com.obdezo.gc1112.free.stats.interactors.StatsCategoryDetailInteractor>
        statsCategoryDetailInteractorProvider;
    private Provider<StatsCategoryDetailFragment> fragmentProvider;
    private Provider<StatsCategoryDetailPresenter> statsCategoryDetailPresenterProvider;

    private final StatsCategoryDetailFragmentSubcomponentImpl
        statsCategoryDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private StatsCategoryDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, StatsCategoryDetailFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }

    /**
     * The interactor and fragmentProvider are both assigned before the presenter, which receives
     * them. The fragment provider is passed as a ProviderFactory here rather than as a Provider.
     */
    private void initialize(StatsCategoryDetailFragment fragment) {
      statsSeasonHelperProvider =
          ScopedProvider.provider(StatsSeasonHelper_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.seasonProvider(applicationComponentImpl)));
      categoryNamesProvider =
          ScopedProvider.provider(CategoryNames_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.configManagerProvider(applicationComponentImpl),
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
              ApplicationComponentImpl.statsDisplayHelperProvider(applicationComponentImpl),
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
              (Provider) statsSeasonHelperProvider));
      statsFormatterProvider =
          ScopedProvider.provider(StatsFormatter_Factory.create(
              ApplicationComponentImpl.contextProvider(applicationComponentImpl),
              ApplicationComponentImpl.appSessionProvider(applicationComponentImpl),
              ApplicationComponentImpl.analyticsProvider(applicationComponentImpl),
              categoryNamesProvider,
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl)));
      statsCategoryDetailInteractorProvider =
          ScopedProvider.provider(StatsCategoryDetailInteractor_Factory.create(
              ApplicationComponentImpl.apiProvider(applicationComponentImpl),
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl)));
      fragmentProvider = InstanceProvider.create(fragment);
      statsCategoryDetailPresenterProvider =
          ScopedProvider.provider(StatsCategoryDetailPresenter_Factory.create(
              statsCategoryDetailInteractorProvider,
              (ProviderFactory) fragmentProvider,
              categoryNamesProvider));
    }

    /**
     * Same base and stats-base injection sequence as the players-category screen, then the detail
     * presenter.
     */
    private StatsCategoryDetailFragment injectFragment(StatsCategoryDetailFragment fragment) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectAppSession(
          fragment,
          (AppSession) ApplicationComponentImpl.appSessionProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          fragment,
          (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectConfigManager(
          fragment,
          (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectStrings(
          fragment,
          (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectStatsDisplayHelper(
          fragment,
          (StatsDisplayHelper) ApplicationComponentImpl.statsDisplayHelperProvider(applicationComponentImpl)
              .get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectCategoryNames(
          fragment, categoryNamesProvider.get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragmentInjector.injectStatsFormatter(
          fragment, statsFormatterProvider.get());
      com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsCategoryDetailFragmentInjector.injectPresenter(
          fragment, statsCategoryDetailPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(StatsCategoryDetailFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Graph for one standings list. The standings type is derived from the fragment itself, so each
   * list fragment can show a different type.
   */
  private static final class StandingsListFragmentSubcomponentImpl
      implements FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent {

    private Provider<com.obdezo.core.standings.StandingsRepository> standingsRepositoryProvider;
    private Provider<com.obdezo.core.standings.StandingsClubsHelper> standingsClubsHelperProvider;
    private Provider<StandingsListFragment> fragmentProvider;
    private Provider<StandingsItemWrapper.Factory> standingsItemWrapperFactoryProvider;
    private Provider<StandingsHeaderWrapper.Factory> standingsHeaderWrapperFactoryProvider;
    private Provider<StandingsPlayoffsWrapper.Factory> standingsPlayoffsWrapperFactoryProvider;
    private Provider<StandingsLegendWrapper.Factory> standingsLegendWrapperFactoryProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<StandingsType> standingsTypeProvider;
    private Provider<StandingsListPresenter> standingsListPresenterProvider;

    private final StandingsListFragmentSubcomponentImpl standingsListFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private StandingsListFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, StandingsListFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }

    /**
     * fragmentProvider must be set before standingsTypeProvider and the presenter, both of which
     * receive it.
     */
    private void initialize(StandingsListFragment fragment) {
      // The repository here is local to this subcomponent, so it is a separate instance from the
      // one StandingsFragmentSubcomponentImpl builds.
      standingsRepositoryProvider =
          ReusableProvider.provider(com.obdezo.core.standings.StandingsRepository_Factory.create(
              ApplicationComponentImpl.apiProvider(applicationComponentImpl),
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl)));
      standingsClubsHelperProvider =
          ScopedProvider.provider(com.obdezo.core.standings.StandingsClubsHelper_Factory.create(
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
              ApplicationComponentImpl.configManagerProvider(applicationComponentImpl)));
      fragmentProvider = InstanceProvider.create(fragment);
      standingsItemWrapperFactoryProvider =
          com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsItemWrapper_Factory_Factory.create(
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
              ApplicationComponentImpl.clubLogoLoaderProvider(applicationComponentImpl),
              ApplicationComponentImpl.contextProvider(applicationComponentImpl));
      standingsHeaderWrapperFactoryProvider =
          com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsHeaderWrapper_Factory_Factory.create(
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl));
      standingsPlayoffsWrapperFactoryProvider =
          com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsPlayoffsWrapper_Factory_Factory.create(
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
              ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl),
              ApplicationComponentImpl.clubLogoLoaderProvider(applicationComponentImpl));
      standingsLegendWrapperFactoryProvider =
          com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsLegendWrapper_Factory_Factory.create(
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl));
      schedulerProvider = ReusableProvider.provider(SchedulerProvider_Factory.create());
      // The standings type is read from the fragment through the module factory, not from
      // arguments passed in here.
      standingsTypeProvider =
          ScopedProvider.provider(
              com.obdezo.gc1112.free.standings.dagger.modules.StandingsListModule_ProvideStandingsTypeFactory
                  .create(fragmentProvider));
      // The section and spacer wrapper factories take no inputs and are created inline, so no
      // field holds them. The argument order must match StandingsListPresenter_Factory.create.
      standingsListPresenterProvider =
          ScopedProvider.provider(
              com.obdezo.gc1112.free.standings.presenter.StandingsListPresenter_Factory.create(
                  standingsRepositoryProvider,
                  standingsClubsHelperProvider,
                  (Provider) fragmentProvider,
                  standingsItemWrapperFactoryProvider,
                  standingsHeaderWrapperFactoryProvider,
                  com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsSectionWrapper_Factory_Factory
                      .create(),
                  standingsPlayoffsWrapperFactoryProvider,
                  com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsSpacerWrapper_Factory_Factory
                      .create(),
                  standingsLegendWrapperFactoryProvider,
                  schedulerProvider,
                  ApplicationComponentImpl.preferencesProvider(applicationComponentImpl),
                  ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
                  standingsTypeProvider,
                  ApplicationComponentImpl.configManagerProvider(applicationComponentImpl)));
    }

    /**
     * Only the base fields and the presenter are injected; the presenter carries everything else.
     */
    private StandingsListFragment injectFragment(StandingsListFragment fragment) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectAppSession(
          fragment,
          (AppSession) ApplicationComponentImpl.appSessionProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          fragment,
          (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragmentInjector.injectPresenter(
          fragment, standingsListPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(StandingsListFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Graph for the standings container fragment: analytics, a repository and a tabs helper bound to
   * this fragment.
   */
  private static final class StandingsFragmentSubcomponentImpl
      implements FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent {

    private Provider<StandingsAnalytics> standingsAnalyticsProvider;
    private Provider<com.obdezo.core.standings.StandingsRepository> standingsRepositoryProvider;
    private Provider<StandingsFragment> fragmentProvider;
    private Provider<com.obdezo.gc1112.free.standings.StandingsTabsHelper> standingsTabsHelperProvider;

    private final StandingsFragmentSubcomponentImpl standingsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private StandingsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, StandingsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }

    /**
     * The tabs helper receives fragmentProvider, so the fragment must be wrapped first.
     */
    private void initialize(StandingsFragment fragment) {
      standingsAnalyticsProvider =
          ScopedProvider.provider(StandingsAnalytics_Factory.create(
              ApplicationComponentImpl.analyticsProvider(applicationComponentImpl),
              ApplicationComponentImpl.appSessionProvider(applicationComponentImpl)));
      standingsRepositoryProvider =
          ReusableProvider.provider(com.obdezo.core.standings.StandingsRepository_Factory.create(
              ApplicationComponentImpl.apiProvider(applicationComponentImpl),
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl)));
      fragmentProvider = InstanceProvider.create(fragment);
      standingsTabsHelperProvider =
          ScopedProvider.provider(com.obdezo.gc1112.free.standings.StandingsTabsHelper_Factory.create(
              fragmentProvider,
              ApplicationComponentImpl.stringsProvider(applicationComponentImpl)));
    }

    /**
     * Nav base fields are injected before the standings-specific ones. StringProvider is set
     * through both the nav and the standings injectors from the same application provider.
     */
    private StandingsFragment injectFragment(StandingsFragment fragment) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectAppSession(
          fragment,
          (AppSession) ApplicationComponentImpl.appSessionProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          fragment,
          (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectStrings(
          fragment,
          (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectClubListManager(
          fragment,
          (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.nav.NavFragmentInjector.injectClubLogoLoader(
          fragment,
          (ClubLogoLoader) ApplicationComponentImpl.clubLogoLoaderProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.standings.viewControllers.StandingsFragmentInjector.injectConfigManager(
          fragment,
          (ConfigManager) ApplicationComponentImpl.configManagerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.standings.viewControllers.StandingsFragmentInjector.injectStrings(
          fragment,
          (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.standings.viewControllers.StandingsFragmentInjector.injectStandingsAnalytics(
          fragment, standingsAnalyticsProvider.get());
      com.obdezo.gc1112.free.standings.viewControllers.StandingsFragmentInjector.injectStandingsRepository(
          fragment, standingsRepositoryProvider.get());
      com.obdezo.gc1112.free.standings.viewControllers.StandingsFragmentInjector.injectStandingsTabsHelper(
          fragment, standingsTabsHelperProvider.get());
      return fragment;
    }

    @Override
    public void inject(StandingsFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Graph for ShotPressureFragment. The game-center activity presenter is built from the fragment.
   */
  private static final class ShotPressureFragmentSubcomponentImpl
      implements FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent {

    private Provider<ShotPressureFragment> fragmentProvider;
    private Provider<GameCenterActivityPresenter> gameCenterActivityPresenterProvider;
    private Provider<com.obdezo.gc1112.free.gameCenter.presenters.ShotPressurePresenter>
        shotPressurePresenterProvider;

    private final ShotPressureFragmentSubcomponentImpl shotPressureFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private ShotPressureFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, ShotPressureFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }

    /**
     * The activity presenter must exist before the shot-pressure presenter, which receives it.
     * That same gameCenterActivityPresenterProvider is later injected into the fragment, so the
     * presenter and the fragment receive it through one provider. fragmentProvider fills two
     * parameters of the factory.
     */
    private void initialize(ShotPressureFragment fragment) {
      fragmentProvider = InstanceProvider.create(fragment);
      gameCenterActivityPresenterProvider =
          ScopedProvider.provider(
              com.obdezo.gc1112.free.gameCenter.dagger.GameCenterActivityPresenterFactory.create(
                  fragmentProvider));
      shotPressurePresenterProvider =
          ScopedProvider.provider(
              com.obdezo.gc1112.free.gameCenter.dagger.ShotPressurePresenterFactory.create(
                  (Provider) fragmentProvider,
                  ApplicationComponentImpl.stringsProvider(applicationComponentImpl),
                  ApplicationComponentImpl.gameProvider(applicationComponentImpl),
                  (Provider) fragmentProvider,
                  gameCenterActivityPresenterProvider,
                  ApplicationComponentImpl.liveFeedProvider(applicationComponentImpl)));
    }

    /**
     * The presenter is injected through the game-center base injector. The settings object is
     * passed directly, not through a provider.
     */
    private ShotPressureFragment injectFragment(ShotPressureFragment fragment) {
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectAppSession(
          fragment,
          (AppSession) ApplicationComponentImpl.appSessionProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector.injectScreenTracker(
          fragment,
          (ScreenTracker) ApplicationComponentImpl.screenTrackerProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.gameCenter.GameCenterBaseFragmentInjector.injectPresenter(
          fragment, shotPressurePresenterProvider.get());
      com.obdezo.gc1112.free.gameCenter.GameCenterBaseFragmentInjector.injectStrings(
          fragment,
          (StringProvider) ApplicationComponentImpl.stringsProvider(applicationComponentImpl).get());
      com.obdezo.gc1112.free.gameCenter.ShotPressureFragmentInjector.injectGameCenterSettings(
          fragment, ApplicationComponentImpl.gameCenterSettings(applicationComponentImpl));
      com.obdezo.gc1112.free.gameCenter.ShotPressureFragmentInjector.injectActivityPresenter(
          fragment, gameCenterActivityPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(ShotPressureFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Graph for the push-notification settings screen. Its fields cover context, preferences,
   * channel handling, subscriptions and the presenter.
   */
  private static final class SettingsPushNotificationPrefsFragmentSubcomponentImpl
      implements FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent {

    private Provider<SettingsPushNotificationPrefsFragment> fragmentProvider;
    private Provider<Context> contextProvider;
    private Provider<PreferenceManager> preferenceManagerProvider;
    private Provider<PushNotificationUtil> pushNotificationUtilProvider;
    private Provider<com.obdezo.gc1112.free.club.interactors.ClubSubscriptionInteractor>
        clubSubscriptionInteractorProvider;
    private Provider<Boolean> channelsEnabledProvider;
    private Provider<NotificationChannelManager> notificationChannelManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<PushNotificationPreferenceCreator> pushNotificationPreferenceCreatorProvider;
    private Provider<com.obdezo.gc1112.free.onboarding.interactors.PushNotificationPrefsInteractor>
        pushNotificationPrefsInteractorProvider;
    private Provider<Boolean> prefsEnabledProvider;
    private Provider<SettingsPushNotificationPresenter> settingsPushNotificationPresenterProvider;

    private final SettingsPushNotificationPrefsFragmentSubcomponentImpl
        settingsPushNotificationPrefsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingsPushNotificationPrefsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SettingsPushNotificationPrefsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(fragment);
    }
  }
}
