package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.calvetra.config.strings.ui.OverrideButton;
import com.calvetra.config.strings.ui.OverrideButton_MembersInjector;
import com.calvetra.config.strings.ui.OverrideEditText;
import com.calvetra.config.strings.ui.OverrideEditText_MembersInjector;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.calvetra.config.strings.ui.OverrideTextView_MembersInjector;
import com.obdezo.core.club.LogoUrlBuilder;
import com.obdezo.core.games.util.ScoreFormatter;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigManager_Factory;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.config.ConfigResourceManager_Factory;
import com.obdezo.core.model.config.ConfigServiceApi;
import com.obdezo.core.model.User_Factory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesControlPlaneFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesDataRequestFactoryFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesKeysInteractorFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesOverrideStringsFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesPlatformFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesResourcesFactory;
import com.obdezo.core.model.dagger.PreferencesModule_ProvideDefaultSharedPreferencesFactory;
import com.obdezo.core.model.dagger.PreferencesModule_ProvideUserSharedPreferencesFactory;
import com.obdezo.core.model.dagger.PreferencesModule_ProvidesSharedPreferencesFactory;
import com.obdezo.tv.application.NHLApplication;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.utils.NhlFileHelper;
import com.obdezo.tv.auth.logout.LogoutFragment;
import com.obdezo.tv.core.views.TeamLogoImageView;
import com.obdezo.tv.core.views.TeamLogoImageView_MembersInjector;
import com.obdezo.tv.auth.logout.LogoutFragment_MembersInjector;
import com.obdezo.tv.media.error.MediaErrorFragment;
import com.obdezo.tv.media.error.MediaErrorFragment_MembersInjector;
import com.obdezo.tv.media.error.MediaErrorHandler;
import com.obdezo.tv.player.interactors.MediaInteractor;
import com.obdezo.tv.player.interactors.MediaInteractor_Factory;
import com.obdezo.tv.player.view.MediaInfoView;
import com.obdezo.tv.player.view.MediaInfoView_MembersInjector;
import com.obdezo.tv.player.view.ScoresView;
import com.obdezo.tv.player.view.ScoresView_MembersInjector;
import com.obdezo.tv.rogers.RogersAuthManager;
import com.obdezo.tv.scores.views.LiveTeamView;
import com.obdezo.tv.scores.views.LiveTeamView_MembersInjector;
import com.obdezo.tv.scores.views.ScheduledTeamView;
import com.obdezo.tv.scores.views.ScheduledTeamView_MembersInjector;
import com.obdezo.tv.settings.about.AboutFragment;
import com.obdezo.tv.settings.hidescores.HideScoresFragment;
import com.obdezo.tv.settings.hidescores.HideScoresFragment_MembersInjector;
import com.obdezo.tv.settings.livegame.JoinLiveGameFragment;
import com.obdezo.tv.settings.livegame.JoinLiveGameFragment_MembersInjector;

// t-parts
import com.obdezo.core.content.ContentApiImpl;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.scores.ClockState;
import com.obdezo.gc1112.free.core.content.ContentApi;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.tv.media.loading.MediaLoadingController;
import com.obdezo.tv.scores.interactor.ScoreboardInteractor;
import com.obdezo.tv.scores.model.ScoreboardViewModel_Factory_Factory;
import com.obdezo.tv.scores.presenter.ScoreboardListPresenter;
import com.obdezo.tv.scores.presenter.ScoreboardListPresenter_Factory;
import com.obdezo.tv.scores.viewcontrollers.ScoreboardFragment;
import com.obdezo.tv.scores.viewcontrollers.ScoreboardFragment_MembersInjector;
import com.obdezo.tv.scores.views.ScoreboardViewHolderFactory;
import com.obdezo.tv.videos.VideosFragment;
import com.obdezo.tv.videos.VideosFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.Provider;

/**
 * The TV application's component (in Dagger's generated form), built on the application: core's
 * modules (strings, data requests, control plane, preferences, platform), the TV's own
 * (NhlAppModule: developer settings, config service), the user and the config (ConfigManager over
 * the stored preferences' Environment and the NHLImageUtil image loader). Its injector map holds an entry for each TV activity, fragment and
 * service that is injected through dagger-android.
 */
public final class DaggerNhlAppComponent implements NhlAppComponent {
  // t-parts: the scoreboard's, videos' and calendar's collaborators
  private Provider<IContentApi> contentApiProvider;

  private Provider<ScheduleRepository> scheduleRepositoryProvider;

  private Provider<ClubListManager> partsClubListManagerProvider;

  private Provider<ClockManager> clockManagerProvider;

  private Provider<GameStateUtil> gameStateUtilProvider;

  private Provider<DateProvider> dateProviderProvider;

  private final NHLApplication application;

  private Provider<Context> contextProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<StringProvider> providesOverrideStringsProvider;

  private Provider<DataRequestFactory> providesDataRequestFactoryProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<ControlPlane> providesControlPlaneProvider;

  private Provider<KeysInteractor> providesKeysInteractorProvider;

  private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

  private Provider<Platform> providesPlatformProvider;

  private Provider<ConfigRepository> providesDebugSettingsProvider;

  private Provider<User> userProvider;

  private Provider<RogersAuthManager> rogersAuthManagerProvider;

  private Provider<MediaInteractor> mediaInteractorProvider;

  private Provider<ConfigServiceApi> providesConfigServiceApiProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<AccessPolicy> environmentProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ConfigResourceManager> configResourceManagerProvider;

  private Provider<WhatsNewHelper> whatsNewHelperProvider;

  private Provider<ConfigManager> configManagerProvider;

  private DaggerNhlAppComponent(NHLApplication application) {
    this.application = application;
    initialize(application);
    initializeParts();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(NHLApplication application) {
    this.contextProvider = InstanceFactory.<Context>create(application);
    this.providesResourcesProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesResourcesFactory.create(contextProvider));
    this.providesOverrideStringsProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesOverrideStringsFactory.create(contextProvider, providesResourcesProvider));
    this.providesDataRequestFactoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesDataRequestFactoryFactory.create(contextProvider));
    this.providesSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidesSharedPreferencesFactory.create(contextProvider));
    this.providesControlPlaneProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesControlPlaneFactory.create(providesSharedPreferencesProvider, providesDataRequestFactoryProvider, providesOverrideStringsProvider));
    this.providesKeysInteractorProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesKeysInteractorFactory.create());
    this.provideUserSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideUserSharedPreferencesFactory.create(contextProvider));
    this.providesPlatformProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesPlatformFactory.create(contextProvider));
    this.providesDebugSettingsProvider = DoubleCheck.provider(NhlAppModule::providesDebugSettings);
    this.userProvider = DoubleCheck.provider(User_Factory.create(providesControlPlaneProvider, providesDebugSettingsProvider, providesKeysInteractorProvider, provideUserSharedPreferencesProvider, providesPlatformProvider));
    this.rogersAuthManagerProvider = DoubleCheck.provider(() -> new RogersAuthManager(userProvider.get()));
    this.mediaInteractorProvider = DoubleCheck.provider(MediaInteractor_Factory.create());
    this.providesConfigServiceApiProvider = DoubleCheck.provider(() -> NhlAppModule.providesConfigServiceApi(providesOverrideStringsProvider.get(), providesDataRequestFactoryProvider.get()));
    this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideDefaultSharedPreferencesFactory.create(contextProvider));
    this.environmentProvider = DoubleCheck.provider((Provider) Environment_Factory.create(contextProvider, provideDefaultSharedPreferencesProvider, provideUserSharedPreferencesProvider));
    this.imageLoaderProvider = DoubleCheck.provider(() -> new NHLImageUtil(contextProvider.get(), new NhlFileHelper(contextProvider.get())));
    this.configResourceManagerProvider = DoubleCheck.provider(ConfigResourceManager_Factory.create(imageLoaderProvider, providesOverrideStringsProvider));
    this.whatsNewHelperProvider = DoubleCheck.provider(WhatsNewHelper_Factory.create(userProvider));
    this.configManagerProvider = DoubleCheck.provider(ConfigManager_Factory.create(providesConfigServiceApiProvider, providesDataRequestFactoryProvider, providesOverrideStringsProvider, providesControlPlaneProvider, environmentProvider, providesDebugSettingsProvider, imageLoaderProvider, configResourceManagerProvider, whatsNewHelperProvider, userProvider));
  }

  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    putPartsInjectors(map);
    map.put(AboutFragment.class, () -> (AndroidInjector.Factory<AboutFragment>) instance -> fragment -> { });
    map.put(HideScoresFragment.class, () -> (AndroidInjector.Factory<HideScoresFragment>) instance -> fragment ->
        HideScoresFragment_MembersInjector.injectUser(fragment, userProvider.get()));
    map.put(LogoutFragment.class, () -> (AndroidInjector.Factory<LogoutFragment>) instance -> fragment -> {
      LogoutFragment_MembersInjector.injectPresenter(fragment, new LogoutPresenter(fragment, userProvider.get(), contextProvider.get()));
      LogoutFragment_MembersInjector.injectRogersManager(fragment, rogersAuthManagerProvider.get());
    });
    map.put(DefaultTabFragment.class, () -> (AndroidInjector.Factory<DefaultTabFragment>) instance -> fragment ->
        DefaultTabFragment_MembersInjector.injectUser(fragment, userProvider.get()));
    map.put(JoinLiveGameFragment.class, () -> (AndroidInjector.Factory<JoinLiveGameFragment>) instance -> fragment ->
        JoinLiveGameFragment_MembersInjector.injectPreferences(fragment, providesSharedPreferencesProvider.get()));
    map.put(DebugSettingsFragment.class, () -> (AndroidInjector.Factory<DebugSettingsFragment>) instance -> fragment ->
        DebugSettingsFragment_MembersInjector.injectDebugSettings(fragment, providesDebugSettingsProvider.get()));
    map.put(MediaErrorFragment.class, () -> (AndroidInjector.Factory<MediaErrorFragment>) instance -> fragment -> {
      MediaErrorFragment_MembersInjector.injectStringProvider(fragment, providesOverrideStringsProvider.get());
      MediaErrorFragment_MembersInjector.injectMediaInteractor(fragment, mediaInteractorProvider.get());
      MediaErrorFragment_MembersInjector.injectLoadingErrorHandler(fragment, new MediaErrorHandler());
    });
    return map;
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(NHLApplication arg0) {
    DaggerApplication_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
  }

  @Override
  public void inject(OverrideTextView view) {
    OverrideTextView_MembersInjector.injectOverrideStrings(view, providesOverrideStringsProvider.get());
  }

  @Override
  public void inject(OverrideButton view) {
    OverrideButton_MembersInjector.injectOverrideStrings(view, providesOverrideStringsProvider.get());
  }

  @Override
  public void inject(OverrideEditText view) {
    OverrideEditText_MembersInjector.injectOverrideStrings(view, providesOverrideStringsProvider.get());
  }

  @Override
  public void inject(ScoresView view) {
    ScoresView_MembersInjector.injectStringResolver(view, providesOverrideStringsProvider.get());
    ScoresView_MembersInjector.injectFeatureToggles(view, new FeatureToggles(userProvider.get()));
  }

  @Override
  public void inject(MediaInfoView view) {
    MediaInfoView_MembersInjector.injectStringResources(view, providesOverrideStringsProvider.get());
  }

  @Override
  public void inject(TeamLogoImageView view) {
    TeamLogoImageView_MembersInjector.injectLogoUrlBuilder(view, new LogoUrlBuilder(providesOverrideStringsProvider.get()));
    TeamLogoImageView_MembersInjector.injectConfigManager(view, configManagerProvider.get());
  }

  @Override
  public void inject(ScheduledTeamView view) {
    ScheduledTeamView_MembersInjector.injectScoreFormatter(view, new ScoreFormatter());
  }

  @Override
  public void inject(LiveTeamView view) {
    LiveTeamView_MembersInjector.injectScoreFormatter(view, new ScoreFormatter());
  }

  @Override
  public Context context() {
    return application;
  }

  // t-parts
  private void initializeParts() {
    this.contentApiProvider = DoubleCheck.provider(() -> new ContentApi(contextProvider.get(), providesDataRequestFactoryProvider.get(), providesPlatformProvider.get(), providesOverrideStringsProvider.get(), userProvider.get(), (NHLImageUtil) imageLoaderProvider.get()));
    this.scheduleRepositoryProvider = DoubleCheck.provider(() -> new ScheduleRepositoryImpl(contentApiProvider.get()));
    this.partsClubListManagerProvider = DoubleCheck.provider(() -> new ClubListManager(new ContentApiImpl(providesDataRequestFactoryProvider.get()), providesResourcesProvider.get(), contextProvider.get(),
        new TeamResourceManager(contextProvider.get(), new TeamResourceStore(contextProvider.get(), new TeamResourceParser())), providesOverrideStringsProvider.get(), configManagerProvider.get(),
        userProvider.get(), provideDefaultSharedPreferencesProvider.get(), environmentProvider.get(), providesKeysInteractorProvider.get()));
    this.clockManagerProvider = DoubleCheck.provider(ClockManager::new);
    // GameStateUtil keeps the Samsung helper without calling it; the TV has none.
    this.gameStateUtilProvider = DoubleCheck.provider(() -> new GameStateUtil(userProvider.get(), configManagerProvider.get(), null));
    this.dateProviderProvider = DoubleCheck.provider(() -> new DateProvider(configManagerProvider.get()));
  }

  private void putPartsInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(ScoreboardFragment.class, () -> (AndroidInjector.Factory<ScoreboardFragment>) instance -> fragment -> {
      ScoreboardFragment_MembersInjector.injectUser(fragment, userProvider.get());
      ScoreboardFragment_MembersInjector.injectListPresenter(fragment, scoreboardListPresenter(fragment));
    });
    map.put(VideosFragment.class, () -> (AndroidInjector.Factory<VideosFragment>) instance -> fragment -> {
      VideosFragment_MembersInjector.injectPresenter(fragment, new VideosPresenter(fragment, contentApiProvider.get(), userProvider.get()));
      VideosFragment_MembersInjector.injectRogersManager(fragment, rogersAuthManagerProvider.get());
      VideosFragment_MembersInjector.injectMediaLoader(fragment, new MediaLoadingController(contextProvider.get()));
    });
  }

  /** The scoreboard list of a day (ScoreboardFragment's date), its cards and models. */
  private ScoreboardListPresenter scoreboardListPresenter(ScoreboardFragment fragment) {
    StringProvider strings = providesOverrideStringsProvider.get();
    return ScoreboardListPresenter_Factory.newInstance(configManagerProvider.get(), clockManagerProvider.get(), strings,
        new ScoreboardInteractor(scheduleRepositoryProvider.get()), imageLoaderProvider.get(),
        new ScoreboardGameComparator(partsClubListManagerProvider.get()), userProvider.get(), fragment, fragment.getDate(),
        dateProviderProvider.get(), gameStateUtilProvider.get(), ScoreboardViewModel_Factory_Factory.newInstance(strings, gameStateUtilProvider.get()),
        providesPlatformProvider.get(),
        new ScoreboardViewHolderFactory(new DimenResources(contextProvider.get()), strings, providesDebugSettingsProvider.get(), imageLoaderProvider.get(),
            gameStateUtilProvider.get(), new ClockState.Factory(), clockManagerProvider.get(), providesPlatformProvider.get(), userProvider.get(),
            partsClubListManagerProvider.get(), new GameStatusFormatter(strings, true)),
        providesDebugSettingsProvider.get());
  }

  public static final class Builder {
    private Builder() {
    }

    public NhlAppComponent build(NHLApplication application) {
      return new DaggerNhlAppComponent(Preconditions.checkNotNull(application));
    }
  }
}
