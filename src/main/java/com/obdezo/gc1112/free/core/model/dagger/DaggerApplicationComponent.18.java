package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.club.interactors.ClubInteractor;
import com.obdezo.core.club.interactors.ClubInteractorFactory;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.utils.DisplayUtils;
import com.obdezo.core.utils.DisplayUtilsFactory;
import com.obdezo.gc1112.free.club.presenters.ClubPagePresenter;
import com.obdezo.gc1112.free.club.presenters.ClubPagePresenterFactory;
import com.obdezo.gc1112.free.club.presenters.ClubScoreboardPresenter;
import com.obdezo.gc1112.free.club.presenters.ClubScoreboardPresenterFactory;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubArenaFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubFragmentInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubInteractionInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageDialogFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageDialogInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScoreboardFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScoreboardInjector;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubStatsCarouselFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubStatsCarouselInjector;
import com.obdezo.gc1112.free.club.viewholders.ClubViewHolder;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragmentInjector;
import com.obdezo.gc1112.free.nav.NavFragmentInjector;
import com.obdezo.gc1112.free.scores.adapters.ScoreboardAdapter;
import com.obdezo.gc1112.free.scores.adapters.ScoreboardAdapterModule;
import com.obdezo.gc1112.free.scores.model.PreviewScoreboardViewModel;
import com.obdezo.gc1112.free.scores.model.PreviewScoreboardViewModel_Factory_Factory;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel_Factory_Factory;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolderFactory;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolderHelper;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolderModule;

import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.AdLoader;
import unnamed.AnalyticsTracker;
import unnamed.ApiClient;
import unnamed.AppSessionManager;
import unnamed.ArenaAnalytics;
import unnamed.ArenaAnalyticsFactory;
import unnamed.CastHandler;
import unnamed.CastHandlerFactory;
import unnamed.CategoryNames;
import unnamed.CategoryNamesFactory;
import unnamed.ClubAnalytics;
import unnamed.ClubAnalyticsFactory;
import unnamed.ClubSections;
import unnamed.ClubSectionsFactory;
import unnamed.ClubViewHolderModule;
import unnamed.DeviceType;
import unnamed.EditorialNavigator;
import unnamed.ImageLoader;
import unnamed.InstanceProviders;
import unnamed.KeysInteractor;
import unnamed.PollingSchedulerFactory;
import unnamed.ReusableProviders;
import unnamed.ScopedProviders;
import unnamed.ScoreboardAnalytics;
import unnamed.ScoreboardAnalyticsFactory;
import unnamed.StatsCarouselPresenter;
import unnamed.StatsCarouselPresenterFactory;
import unnamed.TeamColorProvider;
import unnamed.TextFormatter;
import unnamed.TextFormatterFactory;

public final class DaggerApplicationComponent {

  /**
   * Builds the dependencies for one ClubStatsCarouselFragment. All providers are created per
   * subcomponent instance, so nothing built here is shared with the other fragment subcomponents
   * in this file.
   */
  private static final class ClubStatsCarouselFragmentSubcomponentImpl
      implements FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent {
    private Provider<ClubAnalytics> clubDataProvider;

    private Provider<TextFormatter> dataProvider;

    private Provider<ClubInteractor> clubInteractorProvider;

    private Provider<DisplayUtils> utilsProvider;

    private Provider<StatsCarouselPresenter> presenterProvider;

    private Provider<CategoryNames> adapterProvider;

    private final ApplicationComponentImpl component;

    /**
     * The order of the assignments only matters where a field is passed to a later factory, here
     * presenterProvider into CategoryNamesFactory. The remaining lines can be reordered freely.
     */
    private void initialize(final ClubStatsCarouselFragment clubStatsCarouselFragment) {
    this.clubDataProvider = ScopedProviders.provider(ClubAnalyticsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
    this.dataProvider = ReusableProviders.provider(TextFormatterFactory.create());
    this.utilsProvider = ReusableProviders.provider(DisplayUtilsFactory.create(ApplicationComponentImpl.getProviderOfContext(component)));
    this.clubInteractorProvider = ReusableProviders.provider(ClubInteractorFactory.create(ApplicationComponentImpl.getProviderOfApiClient(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfClubRepository(component), ApplicationComponentImpl.getProviderOfDeviceType(component)));
    this.presenterProvider = ScopedProviders.provider(StatsCarouselPresenterFactory.create(ApplicationComponentImpl.getProviderOfStatsRepository(component), ApplicationComponentImpl.getProviderOfStatsConfig(component)));
    // presenterProvider is passed in as a value, so it must be assigned on the line above.
    // Reordering these two lines would hand CategoryNamesFactory a null provider.
    this.adapterProvider = ScopedProviders.provider(CategoryNamesFactory.create(ApplicationComponentImpl.getProviderOfStatsRepository(component), ApplicationComponentImpl.getProviderOfConfigManager(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfDeviceType(component), ApplicationComponentImpl.getProviderOfClubListManager(component), presenterProvider));
  }

    /**
     * Fields are filled from the base injectors down to the fragment-specific ones: base content,
     * then club, then interaction, then stats carousel. Strings is set both by
     * ClubFragmentInjector and by ClubStatsCarouselInjector, and both calls take the same
     * application-level provider.
     */
    private ClubStatsCarouselFragment injectClubStatsCarouselFragment(
        ClubStatsCarouselFragment instance) {
      // Application-level providers come back untyped from ApplicationComponentImpl, so each get()
      // result is cast to the parameter type. A mismatched binding fails here with a
      // ClassCastException.
      BaseContentFragmentInjector.injectAppSessionManager(instance, (AppSessionManager) ApplicationComponentImpl.getProviderOfAppSessionManager(component).get());
    BaseContentFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getProviderOfKeysInteractor(component).get());
    ClubFragmentInjector.injectTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.getProviderOfTeamColorProvider(component).get());
    ClubFragmentInjector.injectApiClient(instance, (ApiClient) ApplicationComponentImpl.getProviderOfApiClient(component).get());
    // ClubAnalytics is handed to the slot named injectAnalyticsTracker. Whatever
    // ClubAnalyticsFactory builds is what the fragment sees as its tracker.
    ClubFragmentInjector.injectAnalyticsTracker(instance, clubDataProvider.get());
    ClubFragmentInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getProviderOfDeviceType(component).get());
    ClubFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    ClubFragmentInjector.injectTextFormatter(instance, dataProvider.get());
    ClubInteractionInjector.injectDisplayUtils(instance, utilsProvider.get());
    ClubInteractionInjector.injectClubInteractor(instance, clubInteractorProvider.get());
    ClubStatsCarouselInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    // The presenter is fetched before the adapter. The adapter provider was built with
    // presenterProvider, so both get() calls go through the same presenter wrapper.
    ClubStatsCarouselInjector.injectPresenter(instance, presenterProvider.get());
    ClubStatsCarouselInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
    }

    @Override
    public void inject(ClubStatsCarouselFragment clubStatsCarouselFragment) {
      injectClubStatsCarouselFragment(clubStatsCarouselFragment);
    }
  }

  /**
   * Builds the dependencies for one ClubScoreboardFragment. This holds the largest graph in the
   * file, where the adapter, view holders and presenter are chained through fields, so assignment
   * order in initialize is significant.
   */
  private static final class ClubScoreboardFragmentSubcomponentImpl
      implements FragmentBindingModule_ClubScoreboardFragment.ClubScoreboardFragmentSubcomponent {
    private Provider<ScoreboardAdapter> scoreboardAdapterProvider;

    private Provider<ScoreboardAnalytics> scoreboardProvider;

    private Provider<CastHandler> helperProvider;

    private Provider<StatsCarouselPresenter> viewModelProvider;

    private Provider<CategoryNames> interactorsProvider;

    private Provider<ScoreboardViewHolderFactory> scoreboardViewHolderProvider;

    private Provider<ClubAnalytics> clubDataProvider;

    private Provider<ScoreboardViewModel.Factory> scoreboardViewModelFactory;

    private Provider<PreviewScoreboardViewModel.Factory> previewViewModelFactory;

    private Provider<ClubViewHolder> clubViewHolderProvider;

    private Provider<ClubScoreboardFragment> fragmentProvider;

    private Provider<TextFormatter> dateFormatProvider;

    private Provider<ClubScoreboardPresenter> presenterProvider;

    private final ApplicationComponentImpl component;

    private final ClubScoreboardFragmentSubcomponentImpl selfReference;

    /**
     * selfReference and component are set before initialize, which reads component on every line.
     */
    private ClubScoreboardFragmentSubcomponentImpl(ApplicationComponentImpl component,
        ClubScoreboardFragment clubScoreboardFragment) {
      this.selfReference = this;
      // The component must be assigned before initialize runs, because every provider built there
      // reads it. Swapping these two lines would make each ApplicationComponentImpl lookup receive
      // null.
      this.component = component;
      initialize(clubScoreboardFragment);
    }

    /**
     * Only reordering that breaks the chain matters here: providers passed as values must already
     * be assigned when they are read. scoreboardProvider, interactorsProvider, the view model
     * factories and both view holder providers feed later lines.
     */
    private void initialize(final ClubScoreboardFragment clubScoreboardFragment) {
    this.clubDataProvider = ScopedProviders.provider(ClubAnalyticsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
    this.dateFormatProvider = ReusableProviders.provider(TextFormatterFactory.create());
    // This wraps the fragment currently being injected, so the scoreboard presenter gets that
    // exact fragment back. The wrapper belongs to this subcomponent instance, so one subcomponent
    // serves one fragment.
    this.fragmentProvider = InstanceProviders.of(clubScoreboardFragment);
    // scoreboardProvider is shared by the adapter, both view holders and the presenter. All of
    // them therefore use the same wrapper and not separate ones.
    this.scoreboardProvider = ScopedProviders.provider(ScoreboardAnalyticsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
    // These two factories are passed unwrapped, unlike most providers here. The presenter receives
    // them exactly as the _Factory_Factory classes return them.
    this.scoreboardViewModelFactory = ScoreboardViewModel_Factory_Factory.create(ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfScoreboardSettings(component));
    this.previewViewModelFactory = PreviewScoreboardViewModel_Factory_Factory.create(ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfScoreboardSettings(component));
    this.viewModelProvider = ScopedProviders.provider(StatsCarouselPresenterFactory.create(ApplicationComponentImpl.getProviderOfStatsRepository(component), ApplicationComponentImpl.getProviderOfStatsConfig(component)));
    // viewModelProvider is passed in as a value, so the line above has to run first. If the order
    // were reversed, CategoryNamesFactory would capture null.
    this.interactorsProvider = ScopedProviders.provider(CategoryNamesFactory.create(ApplicationComponentImpl.getProviderOfStatsRepository(component), ApplicationComponentImpl.getProviderOfConfigManager(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfDeviceType(component), ApplicationComponentImpl.getProviderOfClubListManager(component), viewModelProvider));
    // The adapter provider is created inline here and shared with the club view holder below
    this.scoreboardViewHolderProvider = ScopedProviders.provider(ScoreboardViewHolderModule.create(scoreboardAdapterProvider = ReusableProviders.provider(ScoreboardAdapterModule.create(ApplicationComponentImpl.getProviderOfContext(component), ApplicationComponentImpl.getProviderOfStrings(component), scoreboardProvider, ApplicationComponentImpl.getProviderOfScoreboardConfig(component), ApplicationComponentImpl.getProviderOfDeviceType(component), interactorsProvider, ApplicationComponentImpl.getProviderOfTeamColorProvider(component), ApplicationComponentImpl.getProviderOfUser(component), ApplicationComponentImpl.getProviderOfCompanionBridge(component))), scoreboardProvider, ScoreboardViewHolderHelper.create(), ApplicationComponentImpl.getProviderOfGameNavigator(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfPreferences(component), ApplicationComponentImpl.getProviderOfImageLoader(component), ApplicationComponentImpl.getProviderOfScoreboardSettings(component), ApplicationComponentImpl.getProviderOfClock(component), ApplicationComponentImpl.getProviderOfScheduleRepository(component), ApplicationComponentImpl.getProviderOfDeviceType(component), ApplicationComponentImpl.getProviderOfUser(component)));
    // This reuses the adapter provider assigned inside the previous statement, so both view holder
    // providers wrap the same adapter provider and not two separate chains. It must not be moved
    // above that statement.
    this.clubViewHolderProvider = ScopedProviders.provider(ClubViewHolderModule.create(scoreboardAdapterProvider, scoreboardProvider, clubDataProvider, ScoreboardViewHolderHelper.create(), ApplicationComponentImpl.getProviderOfGameNavigator(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfPreferences(component), ApplicationComponentImpl.getProviderOfImageLoader(component), ApplicationComponentImpl.getProviderOfScoreboardSettings(component), ApplicationComponentImpl.getProviderOfClock(component), ApplicationComponentImpl.getProviderOfScheduleRepository(component), ApplicationComponentImpl.getProviderOfDeviceType(component), ApplicationComponentImpl.getProviderOfUser(component)));
    // Everything passed here must already be assigned: fragmentProvider, scoreboardProvider, both
    // view model factories and both view holder providers. Nothing is built when this line runs;
    // the presenter and its graph are created on the first get() during injection.
    this.presenterProvider = ScopedProviders.provider(ClubScoreboardPresenterFactory.create(ApplicationComponentImpl.getProviderOfConfigManager(component), fragmentProvider, ApplicationComponentImpl.getProviderOfScheduleRepository(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfRouter(component), ApplicationComponentImpl.getProviderOfTeamColorProvider(component), ApplicationComponentImpl.getProviderOfImageLoader(component), ApplicationComponentImpl.getProviderOfUser(component), ApplicationComponentImpl.getProviderOfDeviceType(component), scoreboardProvider, ApplicationComponentImpl.getProviderOfScoreboardSettings(component), ApplicationComponentImpl.getProviderOfPreferences(component), ApplicationComponentImpl.getProviderOfAudioManager(component), ApplicationComponentImpl.getProviderOfGameCenterLauncher(component), PollingSchedulerFactory.create(), scoreboardViewModelFactory, previewViewModelFactory, scoreboardViewHolderProvider, clubViewHolderProvider, ApplicationComponentImpl.getProviderOfCompanionBridge(component), ApplicationComponentImpl.getProviderOfFeatureFlags(component)));
    this.helperProvider = ReusableProviders.provider(CastHandlerFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsTracker(component)));
  }

    /**
     * The presenter is obtained here, which is the point where the whole scoreboard graph,
     * including the fragment wrapped in fragmentProvider, is first built.
     */
    private ClubScoreboardFragment injectClubScoreboardFragment(
        ClubScoreboardFragment instance) {
      BaseContentFragmentInjector.injectAppSessionManager(instance, (AppSessionManager) ApplicationComponentImpl.getProviderOfAppSessionManager(component).get());
    BaseContentFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getProviderOfKeysInteractor(component).get());
    ClubFragmentInjector.injectTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.getProviderOfTeamColorProvider(component).get());
    ClubFragmentInjector.injectApiClient(instance, (ApiClient) ApplicationComponentImpl.getProviderOfApiClient(component).get());
    // The club-level tracker slot gets ClubAnalytics. The scoreboard-specific slot further down
    // gets the application AnalyticsTracker; the two are different objects.
    ClubFragmentInjector.injectAnalyticsTracker(instance, clubDataProvider.get());
    ClubFragmentInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getProviderOfDeviceType(component).get());
    ClubFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    ClubFragmentInjector.injectTextFormatter(instance, dateFormatProvider.get());
    ClubScoreboardInjector.injectTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.getProviderOfTeamColorProvider(component).get());
    ClubScoreboardInjector.injectEditorialNavigator(instance, (EditorialNavigator) ApplicationComponentImpl.getProviderOfEditorialNavigator(component).get());
    ClubScoreboardInjector.injectPresenter(instance, presenterProvider.get());
    // This is the application-wide AnalyticsTracker, not the ClubAnalytics injected through
    // ClubFragmentInjector above.
    ClubScoreboardInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) ApplicationComponentImpl.getProviderOfAnalyticsTracker(component).get());
    // CastHandler comes from helperProvider, which is assigned last in initialize. No other
    // provider depends on it.
    ClubScoreboardInjector.injectCastHandler(instance, helperProvider.get());
    return instance;
    }

    @Override
    public void inject(ClubScoreboardFragment clubScoreboardFragment) {
      injectClubScoreboardFragment(clubScoreboardFragment);
    }
  }

  /**
   * Builds the dependencies for one ClubPageVideoMediaFragment. None of the providers here
   * reference each other, so the order in initialize is free.
   */
  private static final class ClubPageVideoMediaSubcomponent implements FragmentBindingModule_ClubPageVideoMediaFragment.ClubPageVideoMediaFragmentSubcomponent {
    private Provider<ClubAnalytics> clubDataProvider;

    private Provider<TextFormatter> dateFormatProvider;

    private Provider<DisplayUtils> utilsProvider;

    private Provider<ClubInteractor> interactorProvider;

    private final ApplicationComponentImpl component;

    private final ClubPageVideoMediaSubcomponent selfReference;

    /**
     * component is assigned before initialize, which reads it.
     */
    private ClubPageVideoMediaSubcomponent(ApplicationComponentImpl component,
        ClubPageVideoMediaFragment clubPageVideoMediaFragment) {
      this.selfReference = this;
      this.component = component;
      initialize(clubPageVideoMediaFragment);
    }

    private void initialize(final ClubPageVideoMediaFragment clubPageVideoMediaFragment) {
    this.clubDataProvider = ScopedProviders.provider(ClubAnalyticsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
    this.dateFormatProvider = ReusableProviders.provider(TextFormatterFactory.create());
    this.utilsProvider = ReusableProviders.provider(DisplayUtilsFactory.create(ApplicationComponentImpl.getProviderOfContext(component)));
    this.interactorProvider = ReusableProviders.provider(ClubInteractorFactory.create(ApplicationComponentImpl.getProviderOfApiClient(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfClubRepository(component), ApplicationComponentImpl.getProviderOfDeviceType(component)));
  }

    private ClubPageVideoMediaFragment injectClubPageVideoMediaFragment(
        ClubPageVideoMediaFragment instance) {
      BaseContentFragmentInjector.injectAppSessionManager(instance, (AppSessionManager) ApplicationComponentImpl.getProviderOfAppSessionManager(component).get());
    BaseContentFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getProviderOfKeysInteractor(component).get());
    ClubFragmentInjector.injectTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.getProviderOfTeamColorProvider(component).get());
    ClubFragmentInjector.injectApiClient(instance, (ApiClient) ApplicationComponentImpl.getProviderOfApiClient(component).get());
    ClubFragmentInjector.injectAnalyticsTracker(instance, clubDataProvider.get());
    ClubFragmentInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getProviderOfDeviceType(component).get());
    ClubFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    ClubFragmentInjector.injectTextFormatter(instance, dateFormatProvider.get());
    ClubInteractionInjector.injectDisplayUtils(instance, utilsProvider.get());
    ClubInteractionInjector.injectClubInteractor(instance, interactorProvider.get());
    ClubPageVideoInjector.injectAdLoader(instance, (AdLoader) ApplicationComponentImpl.getProviderOfAdLoader(component).get());
    ClubPageVideoInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    ClubPageVideoInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getProviderOfConfigManager(component).get());
    // Video intents come straight from the component as a value rather than through a provider, so
    // no get() is involved.
    ClubPageVideoInjector.injectVideoIntents(instance, ApplicationComponentImpl.getVideoIntents(component));
    ClubPageVideoInjector.injectEditorialNavigator(instance, (EditorialNavigator) ApplicationComponentImpl.getProviderOfEditorialNavigator(component).get());
    ClubPageVideoInjector.injectCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.getProviderOfCompanionBridge(component).get());
    return instance;
    }

    @Override
    public void inject(ClubPageVideoMediaFragment clubPageVideoMediaFragment) {
      injectClubPageVideoMediaFragment(clubPageVideoMediaFragment);
    }
  }

  /**
   * Builds the dependencies for one ClubPageNewsMediaFragment. Its providers are independent of
   * each other.
   */
  private static final class ClubPageNewsMediaSubcomponent implements FragmentBindingModule_ClubPageNewsMediaFragment.ClubPageNewsMediaFragmentSubcomponent {
    private Provider<ClubAnalytics> clubDataProvider;

    private Provider<TextFormatter> dateFormatProvider;

    private Provider<DisplayUtils> utilsProvider;

    private Provider<ClubInteractor> interactorProvider;

    private final ApplicationComponentImpl component;

    private final ClubPageNewsMediaSubcomponent selfReference;

    /**
     * component is assigned before initialize, which reads it.
     */
    private ClubPageNewsMediaSubcomponent(ApplicationComponentImpl component,
        ClubPageNewsMediaFragment clubPageNewsMediaFragment) {
      this.selfReference = this;
      this.component = component;
      initialize(clubPageNewsMediaFragment);
    }

    private void initialize(final ClubPageNewsMediaFragment clubPageNewsMediaFragment) {
    this.clubDataProvider = ScopedProviders.provider(ClubAnalyticsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
    this.dateFormatProvider = ReusableProviders.provider(TextFormatterFactory.create());
    this.utilsProvider = ReusableProviders.provider(DisplayUtilsFactory.create(ApplicationComponentImpl.getProviderOfContext(component)));
    this.interactorProvider = ReusableProviders.provider(ClubInteractorFactory.create(ApplicationComponentImpl.getProviderOfApiClient(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfClubRepository(component), ApplicationComponentImpl.getProviderOfDeviceType(component)));
  }

    private ClubPageNewsMediaFragment injectClubPageNewsMediaFragment(
        ClubPageNewsMediaFragment instance) {
      BaseContentFragmentInjector.injectAppSessionManager(instance, (AppSessionManager) ApplicationComponentImpl.getProviderOfAppSessionManager(component).get());
    BaseContentFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getProviderOfKeysInteractor(component).get());
    ClubFragmentInjector.injectTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.getProviderOfTeamColorProvider(component).get());
    ClubFragmentInjector.injectApiClient(instance, (ApiClient) ApplicationComponentImpl.getProviderOfApiClient(component).get());
    ClubFragmentInjector.injectAnalyticsTracker(instance, clubDataProvider.get());
    ClubFragmentInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getProviderOfDeviceType(component).get());
    ClubFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    ClubFragmentInjector.injectTextFormatter(instance, dateFormatProvider.get());
    ClubInteractionInjector.injectDisplayUtils(instance, utilsProvider.get());
    ClubInteractionInjector.injectClubInteractor(instance, interactorProvider.get());
    ClubPageNewsInjector.injectAdLoader(instance, (AdLoader) ApplicationComponentImpl.getProviderOfAdLoader(component).get());
    ClubPageNewsInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    ClubPageNewsInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.getProviderOfDeviceType(component).get());
    ClubPageNewsInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getProviderOfConfigManager(component).get());
    // This is a second get() on the same clubDataProvider that was already used for
    // ClubFragmentInjector, so both fields are supplied through one wrapper.
    ClubPageNewsInjector.injectAnalyticsTracker(instance, clubDataProvider.get());
    ClubPageNewsInjector.injectEditorialNavigator(instance, (EditorialNavigator) ApplicationComponentImpl.getProviderOfEditorialNavigator(component).get());
    return instance;
    }

    @Override
    public void inject(ClubPageNewsMediaFragment clubPageNewsMediaFragment) {
      injectClubPageNewsMediaFragment(clubPageNewsMediaFragment);
    }
  }

  /**
   * Builds the dependencies for one ClubPageFragment. The presenter here depends on the fragment
   * itself and on the interactor, both assigned just before it.
   */
  private static final class ClubPageSubcomponent implements FragmentBindingModule_ClubPageFragment.ClubPageFragmentSubcomponent {
    private Provider<ClubPagePresenter> presenterProvider;

    private Provider<CastHandler> helperProvider;

    private Provider<ClubPageFragment> fragmentProvider;

    private Provider<ClubInteractor> interactorProvider;

    private Provider<ClubSections> analyticsProvider;

    private final ApplicationComponentImpl component;

    private final ClubPageSubcomponent selfReference;

    /**
     * component is assigned before initialize, which reads it.
     */
    private ClubPageSubcomponent(ApplicationComponentImpl component,
        ClubPageFragment clubPageFragment) {
      this.selfReference = this;
      this.component = component;
      initialize(clubPageFragment);
    }

    private void initialize(final ClubPageFragment clubPageFragment) {
    // This wraps the fragment currently being injected so that ClubPagePresenterFactory receives
    // it. It has to be assigned before presenterProvider, which captures it as a value.
    this.fragmentProvider = InstanceProviders.of(clubPageFragment);
    this.interactorProvider = ReusableProviders.provider(ClubInteractorFactory.create(ApplicationComponentImpl.getProviderOfApiClient(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfClubRepository(component), ApplicationComponentImpl.getProviderOfDeviceType(component)));
    // This depends on fragmentProvider and interactorProvider, so both must be assigned on the
    // lines above.
    this.presenterProvider = ScopedProviders.provider(ClubPagePresenterFactory.create(fragmentProvider, interactorProvider, ApplicationComponentImpl.getProviderOfConfigManager(component), ApplicationComponentImpl.getProviderOfStrings(component), ApplicationComponentImpl.getProviderOfAccessPolicy(component), ApplicationComponentImpl.getProviderOfRouter(component)));
    this.analyticsProvider = ScopedProviders.provider(ClubSectionsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
    this.helperProvider = ReusableProviders.provider(CastHandlerFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsTracker(component)));
  }

    /**
     * The nav-level fields are filled before the club page fields. Strings, ImageLoader and
     * ClubListManager are each injected twice from the same application-level providers.
     */
    private ClubPageFragment injectClubPageFragment(ClubPageFragment instance) {
      BaseContentFragmentInjector.injectAppSessionManager(instance, (AppSessionManager) ApplicationComponentImpl.getProviderOfAppSessionManager(component).get());
    BaseContentFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getProviderOfKeysInteractor(component).get());
    NavFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    NavFragmentInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.getProviderOfClubListManager(component).get());
    NavFragmentInjector.injectImageLoader(instance, (ImageLoader) ApplicationComponentImpl.getProviderOfImageLoader(component).get());
    // The presenter is built on this get(), after the base content and nav fields have already
    // been set on the fragment.
    ClubPageInjector.injectPresenter(instance, presenterProvider.get());
    ClubPageInjector.injectUser(instance, (User) ApplicationComponentImpl.getProviderOfUser(component).get());
    ClubPageInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getProviderOfStrings(component).get());
    ClubPageInjector.injectImageLoader(instance, (ImageLoader) ApplicationComponentImpl.getProviderOfImageLoader(component).get());
    ClubPageInjector.injectAdLoader(instance, (AdLoader) ApplicationComponentImpl.getProviderOfAdLoader(component).get());
    ClubPageInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.getProviderOfClubListManager(component).get());
    ClubPageInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getProviderOfConfigManager(component).get());
    // analyticsProvider holds ClubSections and feeds the sections slot, despite its field name.
    ClubPageInjector.injectSections(instance, analyticsProvider.get());
    ClubPageInjector.injectVideoIntents(instance, ApplicationComponentImpl.getVideoIntents(component));
    ClubPageInjector.injectAccessPolicy(instance, (AccessPolicy) ApplicationComponentImpl.getProviderOfAccessPolicy(component).get());
    ClubPageInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) ApplicationComponentImpl.getProviderOfAnalyticsTracker(component).get());
    // The sponsorship slot is filled from helperProvider, which wraps CastHandlerFactory.
    ClubPageInjector.injectSponsorshipSection(instance, helperProvider.get());
    return instance;
    }

    @Override
    public void inject(ClubPageFragment clubPageFragment) {
      injectClubPageFragment(clubPageFragment);
    }
  }

  /**
   * Builds the two dependencies for one ClubPageDialogFragment. It has no base content injection,
   * unlike the other fragments.
   */
  private static final class ClubPageDialogSubcomponent implements FragmentBindingModule_ClubPageDialogFragment.ClubPageDialogFragmentSubcomponent {
    private Provider<ClubAnalytics> clubDataProvider;

    private final ApplicationComponentImpl component;

    private final ClubPageDialogSubcomponent selfReference;

    /**
     * component is assigned before initialize, which reads it.
     */
    private ClubPageDialogSubcomponent(ApplicationComponentImpl component,
        ClubPageDialogFragment clubPageDialogFragment) {
      this.selfReference = this;
      this.component = component;
      initialize(clubPageDialogFragment);
    }

    private void initialize(final ClubPageDialogFragment clubPageDialogFragment) {
    this.clubDataProvider = ScopedProviders.provider(ClubAnalyticsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
  }

    /**
     * Only the tracker and access policy are set. The tracker is the per-subcomponent
     * ClubAnalytics, not the application-wide AnalyticsTracker.
     */
    private ClubPageDialogFragment injectClubPageDialogFragment(ClubPageDialogFragment instance) {
      ClubPageDialogInjector.injectAnalyticsTracker(instance, clubDataProvider.get());
      ClubPageDialogInjector.injectAccessPolicy(instance, (AccessPolicy) ApplicationComponentImpl.getProviderOfAccessPolicy(component).get());
      return instance;
    }

    @Override
    public void inject(ClubPageDialogFragment clubPageDialogFragment) {
      injectClubPageDialogFragment(clubPageDialogFragment);
    }
  }

  /**
   * Holds the providers for one ClubArenaFragment. Each one wraps its own factory call, so none of
   * them are shared with other subcomponents.
   */
  private static final class ClubArenaFragmentSubcomponentImpl implements FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent {
    private Provider<ArenaAnalytics> adapterProvider;

    private Provider<ClubAnalytics> clubDataProvider;

    private Provider<TextFormatter> analyticsProvider;

    private final ApplicationComponentImpl component;

    private final ClubArenaFragmentSubcomponentImpl selfReference;

    /**
     * component is assigned before initialize, which reads it.
     */
    private ClubArenaFragmentSubcomponentImpl(ApplicationComponentImpl component,
        ClubArenaFragment clubArenaFragment) {
      this.selfReference = this;
      this.component = component;
      initialize(clubArenaFragment);
    }

    /**
     * adapterProvider holds ArenaAnalytics and analyticsProvider holds TextFormatter. Go by the
     * declared types, not by the field names.
     */
    private void initialize(final ClubArenaFragment clubArenaFragment) {
    this.clubDataProvider = ScopedProviders.provider(ClubAnalyticsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
    this.analyticsProvider = ReusableProviders.provider(TextFormatterFactory.create());
    this.adapterProvider = ScopedProviders.provider(ArenaAnalyticsFactory.create(ApplicationComponentImpl.getProviderOfAnalyticsManager(component), ApplicationComponentImpl.getProviderOfAppSessionManager(component)));
  }

  }
}
