/*
 * Builds the TV application's object graph and injects it into screens and views. The constructor
 * fills memoizing providers in dependency order (initialize, which ends with initializeStart, then
 * initializeParts), and all later work reads them through get(). inject(NHLApplication) gives the
 * application a dispatching injector built from a class-keyed map. Each map entry sets the fields
 * of one activity or fragment: presenters and helpers are built fresh for that screen, while
 * shared objects come from the providers. The other inject methods fill custom views directly, and
 * the Builder is the only way to create the component, since both constructors are private.
 */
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

import com.obdezo.gc1112.free.standings.model.StandingsInteractor;
import com.obdezo.tv.standings.pager.StandingsPagerFragment;
import com.obdezo.tv.standings.pager.StandingsPagerFragment_MembersInjector;
import java.util.Locale;
import com.obdezo.core.model.dagger.CoreApplicationModule;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.scores.ClockState;
import com.obdezo.gc1112.free.core.content.ContentApi;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.tv.media.loading.MediaLoadingController;
import com.obdezo.tv.scores.interactor.ScoreboardInteractor;
import com.obdezo.tv.scores.model.ScoreboardViewModel_Factory_Factory;
import com.obdezo.tv.scores.presenter.ScoreboardListPresenter;
import com.obdezo.tv.scores.presenter.ScoreboardListPresenter_Factory;
import com.obdezo.tv.calendar.viewcontrollers.activities.CalendarActivity;
import com.obdezo.tv.calendar.viewcontrollers.activities.CalendarActivity_MembersInjector;
import com.obdezo.tv.calendar.viewcontrollers.fragment.CalendarGridFragment;
import com.obdezo.tv.calendar.viewcontrollers.fragment.CalendarGridFragment_MembersInjector;
import org.joda.time.LocalDate;
import com.obdezo.tv.scores.viewcontrollers.ScoreboardDateFragment;
import com.obdezo.tv.scores.viewcontrollers.ScoreboardDateFragment_MembersInjector;
import com.obdezo.tv.scores.viewcontrollers.ScoreboardFragment;
import com.obdezo.tv.scores.viewcontrollers.ScoreboardFragment_MembersInjector;
import com.obdezo.tv.scores.views.ScoreboardViewHolderFactory;
import com.obdezo.tv.videos.VideosFragment;
import com.obdezo.tv.videos.VideosFragment_MembersInjector;
import android.app.Activity;
import com.obdezo.core.content.ContentApiImpl;
import com.obdezo.core.content.GameRepository;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings_Factory;
import com.obdezo.tv.appstart.model.setupManager.SetupManager;
import com.obdezo.tv.appstart.model.setupManager.SetupManager_Factory;
import com.obdezo.tv.auth.confirmation.AuthConfirmationSuccessActivity;
import com.obdezo.tv.auth.confirmation.AuthConfirmationSuccessActivity_MembersInjector;
import com.obdezo.tv.auth.register.RegisterActivity;
import com.obdezo.tv.auth.register.RegisterFragment;
import com.obdezo.tv.auth.register.RegisterFragment_MembersInjector;
import com.obdezo.tv.auth.viewcontrollers.activities.LoginActivity;
import com.obdezo.tv.auth.viewcontrollers.activities.LoginActivity_MembersInjector;
import com.obdezo.tv.auth.viewcontrollers.fragments.BaseLoginFragment_MembersInjector;
import com.obdezo.tv.auth.viewcontrollers.fragments.LoginFragment;
import com.obdezo.tv.core.viewcontrollers.BaseActivity_MembersInjector;
import com.obdezo.tv.core.viewcontrollers.MainActivity;
import com.obdezo.tv.core.viewcontrollers.MainActivity_MembersInjector;
import com.obdezo.core.games.util.ContentItemResolver;
import com.obdezo.tv.deeplinks.DeepLinkRoutingActivity;
import com.obdezo.tv.deeplinks.DeepLinkRoutingActivity_MembersInjector;
import com.obdezo.tv.hidescores.viewcontrollers.HideScoresActivity;
import com.obdezo.tv.hidescores.viewcontrollers.HideScoresActivity_MembersInjector;
import com.obdezo.tv.launch.manager.LaunchManager;
import com.obdezo.tv.launch.presenters.SplashPresenter;
import com.obdezo.tv.launch.viewcontrollers.SplashActivity;
import com.obdezo.tv.launch.viewcontrollers.SplashActivity_MembersInjector;
import com.obdezo.tv.paywall.PaywallActivity;
import com.obdezo.tv.paywall.PaywallActivity_MembersInjector;
import com.obdezo.tv.paywall.confirmation.PaywallConfirmationActivity;
import com.obdezo.tv.paywall.confirmation.PaywallConfirmationActivity_MembersInjector;
import com.obdezo.tv.paywall.confirmation.confirmOrder.ConfirmOrderFragment;
import com.obdezo.tv.paywall.confirmation.confirmOrder.ConfirmOrderFragment_MembersInjector;
import com.obdezo.tv.paywall.confirmation.purchaseSuccessful.PurchaseSuccessfulFragment;
import com.obdezo.tv.paywall.confirmation.purchaseSuccessful.PurchaseSuccessfulFragment_MembersInjector;
import com.obdezo.tv.purchase.RestorePurchaseActivity;
import com.obdezo.tv.purchase.RestorePurchaseActivity_MembersInjector;
import com.obdezo.tv.recommendations.util.RecommendationsStorageHelper;
import com.obdezo.tv.rogers.tos.TermsOfUseRogersActivity;
import com.obdezo.tv.rogers.tos.TermsOfUseRogersActivity_MembersInjector;
import com.obdezo.tv.settings.list.SettingsFragment;
import com.obdezo.tv.settings.list.SettingsFragment_MembersInjector;
import com.obdezo.tv.settings.list.SettingsPresenter;
import com.obdezo.tv.teamselect.viewcontrollers.TeamSelectActivity;
import com.obdezo.tv.teamselect.viewcontrollers.TeamSelectActivity_MembersInjector;
import com.obdezo.tv.whatsnew.WhatsNewActivity;
import com.obdezo.tv.whatsnew.WhatsNewActivity_MembersInjector;
import com.obdezo.tv.whatsnew.WhatsNewPresenter_Factory;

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
  // the scoreboard's, videos' and calendar's collaborators
  private Provider<StringProvider> phoneStringsProvider;

  /**
   * The content API over the wrapped phone context and phone strings, set in initializeParts. The
   * scoreboard's schedule repository, the calendar grid, standings, videos and the player's
   * interactor share this one instance; apiClientProvider below is a different object.
   */
  private Provider<IContentApi> contentApiProvider;

  /**
   * A single schedule repository over contentApiProvider; each ScoreboardInteractor built in
   * scoreboardListPresenter reads through it.
   */
  private Provider<ScheduleRepository> scheduleRepositoryProvider;

  /**
   * One clock manager, shared by the feed picker header views and every scoreboard list presenter
   * and view holder factory.
   */
  private Provider<ClockManager> clockManagerProvider;

  /**
   * One GameStateUtil, handed to the feed picker header, the scoreboard presenter, its view model
   * factory and its view holder factory alike.
   */
  private Provider<GameStateUtil> gameStateUtilProvider;

  /**
   * One date provider over the config manager, shared by the scoreboard date presenter and each
   * scoreboard list presenter.
   */
  private Provider<DateProvider> dateProviderProvider;

  /**
   * Kept for context(), which returns it as is, and passed to the video player presenter as the
   * application object.
   */
  private final NHLApplication application;

  /**
   * The only provider not wrapped in DoubleCheck; it always returns the application instance it
   * was made from.
   */
  private Provider<Context> contextProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<StringProvider> providesOverrideStringsProvider;

  private Provider<DataRequestFactory> providesDataRequestFactoryProvider;

  /**
   * Three separate preference providers exist: this one from PreferencesModule's
   * providesSharedPreferences, the user one and the default one below. Each consumer takes a
   * specific one, so swapping them changes which stored values a screen reads.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<ControlPlane> providesControlPlaneProvider;

  private Provider<KeysInteractor> providesKeysInteractorProvider;

  private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

  private Provider<Platform> providesPlatformProvider;

  /**
   * Filled from NhlAppModule.providesDebugSettings and memoized, so the user, the config manager,
   * the debug settings screen and the scoreboard share one ConfigRepository.
   */
  private Provider<ConfigRepository> providesDebugSettingsProvider;

  private Provider<User> userProvider;

  private Provider<RogersAuthManager> rogersAuthManagerProvider;

  private Provider<MediaInteractor> mediaInteractorProvider;

  private Provider<ConfigServiceApi> providesConfigServiceApiProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  /**
   * The Environment object seen through its AccessPolicy type; MainActivity and WhatsNewActivity
   * receive method references bound to this single instance.
   */
  private Provider<AccessPolicy> environmentProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ConfigResourceManager> configResourceManagerProvider;

  private Provider<WhatsNewHelper> whatsNewHelperProvider;

  private Provider<ConfigManager> configManagerProvider;

  // the start, the menu's host, settings and account
  private Provider<ApiClient> apiClientProvider;

  private Provider<ClubListManager> clubListManagerProvider;

  private Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private Provider<SetupManager> setupManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<GameRepository> gameRepositoryProvider;

  private Provider<RecommendationsStorageHelper> recommendationsStorageHelperProvider;

  /**
   * Private: a component is only made through Builder.build, which rejects a null application
   * first.
   */
  private DaggerNhlAppComponent(NHLApplication application) {
    this.application = application;
    initialize(application);
    // Runs after initialize. Its providers are lambdas that read other fields only when get() is
    // first called, so they work as long as nothing is fetched during construction.
    initializeParts();
  }

  /**
   * The static entry point; the returned Builder has no state and only builds a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the Dagger factory create(...) calls take providers as values, so each
   * provider passed in must already be assigned on an earlier line. Moving one of them below its
   * user would hand the factory a null provider.
   */
  private void initialize(NHLApplication application) {
    // InstanceFactory wraps the application itself as the Context every other provider builds
    // from.
    this.contextProvider = InstanceFactory.<Context>create(application);
    // DoubleCheck.provider calls its factory at most once, on the first get(), and returns that
    // same instance afterwards from any thread; so every field set this way stands for one shared
    // object.
    this.providesResourcesProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesResourcesFactory.create(contextProvider));
    this.providesOverrideStringsProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesOverrideStringsFactory.create(contextProvider, providesResourcesProvider));
    this.providesDataRequestFactoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesDataRequestFactoryFactory.create(contextProvider));
    this.providesSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidesSharedPreferencesFactory.create(contextProvider));
    // The control plane takes the shared preferences, the data request factory and the override
    // strings, all assigned on the lines just above it.
    this.providesControlPlaneProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesControlPlaneFactory.create(providesSharedPreferencesProvider, providesDataRequestFactoryProvider, providesOverrideStringsProvider));
    this.providesKeysInteractorProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesKeysInteractorFactory.create());
    this.provideUserSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideUserSharedPreferencesFactory.create(contextProvider));
    this.providesPlatformProvider = DoubleCheck.provider(CoreApplicationModule_ProvidesPlatformFactory.create(contextProvider));
    // A method reference serves as the factory; DoubleCheck still memoizes it, so
    // providesDebugSettings runs at most once.
    this.providesDebugSettingsProvider = DoubleCheck.provider(NhlAppModule::providesDebugSettings);
    // User depends on five earlier providers: control plane, debug settings, keys interactor, user
    // preferences and platform. All five are set above, as create requires.
    this.userProvider = DoubleCheck.provider(User_Factory.create(providesControlPlaneProvider, providesDebugSettingsProvider, providesKeysInteractorProvider, provideUserSharedPreferencesProvider, providesPlatformProvider));
    // A lambda reads userProvider only when first called, so the auth manager and all its
    // injection targets share the one User.
    this.rogersAuthManagerProvider = DoubleCheck.provider(() -> new RogersAuthManager(userProvider.get()));
    this.mediaInteractorProvider = DoubleCheck.provider(MediaInteractor_Factory.create());
    // The config service API is built from the override strings and data request factory at first
    // use, not at construction.
    this.providesConfigServiceApiProvider = DoubleCheck.provider(() -> NhlAppModule.providesConfigServiceApi(providesOverrideStringsProvider.get(), providesDataRequestFactoryProvider.get()));
    this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideDefaultSharedPreferencesFactory.create(contextProvider));
    // Environment reads the context, the default preferences and the user preferences; all three
    // are assigned above.
    this.environmentProvider = DoubleCheck.provider((Provider) Environment_Factory.create(contextProvider, provideDefaultSharedPreferencesProvider, provideUserSharedPreferencesProvider));
    // Each image loader gets its own NhlFileHelper over the application context; the memoization
    // keeps that pair unique.
    this.imageLoaderProvider = DoubleCheck.provider(() -> new NHLImageUtil(contextProvider.get(), new NhlFileHelper(contextProvider.get())));
    this.configResourceManagerProvider = DoubleCheck.provider(ConfigResourceManager_Factory.create(imageLoaderProvider, providesOverrideStringsProvider));
    this.whatsNewHelperProvider = DoubleCheck.provider(WhatsNewHelper_Factory.create(userProvider));
    // ConfigManager takes ten providers, including whatsNewHelper and user, so it must come after
    // all of them; nearly every activity then receives it through BaseActivity_MembersInjector.
    this.configManagerProvider = DoubleCheck.provider(ConfigManager_Factory.create(providesConfigServiceApiProvider, providesDataRequestFactoryProvider, providesOverrideStringsProvider, providesControlPlaneProvider, environmentProvider, providesDebugSettingsProvider, imageLoaderProvider, configResourceManagerProvider, whatsNewHelperProvider, userProvider));
    // Called last because SetupManager_Factory.create inside it takes configManagerProvider and
    // userProvider as values.
    initializeStart();
  }

  private void initializeStart() {
    // The ContentApiImpl reads only the data request factory.
    this.apiClientProvider = DoubleCheck.provider(() -> new ContentApiImpl(providesDataRequestFactoryProvider.get()));
    // Kept as a local, not a field: only the club list manager's lambda captures it, so only that
    // object ever sees the team resource manager.
    Provider<TeamResourceManager> teamResourceManagerProvider = DoubleCheck.provider(() ->
        new TeamResourceManager(contextProvider.get(), new TeamResourceStore(contextProvider.get(), new TeamResourceParser())));
    // The club list manager gathers ten shared objects; the team select screen, the calendar grid,
    // the setup manager and the scoreboard's comparator and view holder factory share it.
    this.clubListManagerProvider = DoubleCheck.provider(() -> new ClubListManager(apiClientProvider.get(), providesResourcesProvider.get(),
        contextProvider.get(), teamResourceManagerProvider.get(), providesOverrideStringsProvider.get(), configManagerProvider.get(),
        userProvider.get(), provideDefaultSharedPreferencesProvider.get(), environmentProvider.get(), providesKeysInteractorProvider.get()));
    // Push settings combine the default preferences with a new GeoFenceSharedPreferences over the
    // application context.
    this.pushNotificationSettingsProvider = DoubleCheck.provider(() -> PushNotificationSettings_Factory.newInstance(
        provideDefaultSharedPreferencesProvider.get(), new GeoFenceSharedPreferences(contextProvider.get())));
    // SetupManager_Factory receives providers as values, so apiClient, pushNotificationSettings
    // and clubListManager must be assigned above it.
    this.setupManagerProvider = DoubleCheck.provider(SetupManager_Factory.create(apiClientProvider, providesControlPlaneProvider,
        configManagerProvider, pushNotificationSettingsProvider, clubListManagerProvider, userProvider));
    // One session manager, shared by the login activity and the media loading activity.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager::new);
    // One game repository over the data request factory, used by deep links, the video player
    // interactor and the feed picker presenter.
    this.gameRepositoryProvider = DoubleCheck.provider(() -> new GameRepository(providesDataRequestFactoryProvider.get()));
    this.recommendationsStorageHelperProvider = DoubleCheck.provider(() -> new RecommendationsStorageHelper(contextProvider.get()));
  }

  /**
   * Builds a new LinkedHashMap on every call, adding the parts' entries, then the settings and
   * player error screens, then the start screens. A class put twice would keep only its last
   * injector.
   */
  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    putPartsInjectors(map);
    // An entry whose injector does nothing. DispatchingAndroidInjector fails for classes with no
    // entry, so the registration alone lets the fragment's injection call succeed.
    map.put(AboutFragment.class, () -> (AndroidInjector.Factory<AboutFragment>) instance -> fragment -> { });
    // Every entry has the same shape: a Provider that returns a Factory whose create(instance)
    // ignores the instance and returns an injector for the object passed to inject.
    map.put(HideScoresFragment.class, () -> (AndroidInjector.Factory<HideScoresFragment>) instance -> fragment ->
        HideScoresFragment_MembersInjector.injectUser(fragment, userProvider.get()));
    map.put(LogoutFragment.class, () -> (AndroidInjector.Factory<LogoutFragment>) instance -> fragment -> {
      // The logout presenter is new for each fragment and bound to it; the user and context are
      // the shared ones.
      LogoutFragment_MembersInjector.injectPresenter(fragment, new LogoutPresenter(fragment, userProvider.get(), contextProvider.get()));
      LogoutFragment_MembersInjector.injectRogersManager(fragment, rogersAuthManagerProvider.get());
    });
    map.put(DefaultTabFragment.class, () -> (AndroidInjector.Factory<DefaultTabFragment>) instance -> fragment ->
        DefaultTabFragment_MembersInjector.injectUser(fragment, userProvider.get()));
    // The live game setting reads and writes the providesSharedPreferences store, not the user or
    // default one.
    map.put(JoinLiveGameFragment.class, () -> (AndroidInjector.Factory<JoinLiveGameFragment>) instance -> fragment ->
        JoinLiveGameFragment_MembersInjector.injectPreferences(fragment, providesSharedPreferencesProvider.get()));
    map.put(DebugSettingsFragment.class, () -> (AndroidInjector.Factory<DebugSettingsFragment>) instance -> fragment ->
        DebugSettingsFragment_MembersInjector.injectDebugSettings(fragment, providesDebugSettingsProvider.get()));
    // The string provider and media interactor are shared, while the MediaErrorHandler is new for
    // each fragment.
    map.put(MediaErrorFragment.class, () -> (AndroidInjector.Factory<MediaErrorFragment>) instance -> fragment -> {
      MediaErrorFragment_MembersInjector.injectStringProvider(fragment, providesOverrideStringsProvider.get());
      MediaErrorFragment_MembersInjector.injectMediaInteractor(fragment, mediaInteractorProvider.get());
      MediaErrorFragment_MembersInjector.injectLoadingErrorHandler(fragment, new MediaErrorHandler());
    });
    putStartInjectors(map);
    return map;
  }

  /** The start's, the main screen's, settings' and the account screens' injectors. */
  private void putStartInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    // Activity entries first set the config manager via BaseActivity_MembersInjector, then their
    // own fields; deep links and settings-only fragments are the exceptions.
    map.put(SplashActivity.class, () -> (AndroidInjector.Factory<SplashActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      // The splash presenter gets the shared setup manager and a launch manager made for this
      // activity.
      SplashActivity_MembersInjector.injectPresenter(activity, new SplashPresenter(setupManagerProvider.get(), launchManager(activity)));
    });
    map.put(MainActivity.class, () -> (AndroidInjector.Factory<MainActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      MainActivity_MembersInjector.injectUser(activity, userProvider.get());
      // A new IapManager for each main activity; restore purchase builds another of its own.
      MainActivity_MembersInjector.injectPurchaseManager(activity, new IapManager());
      AccessPolicy environment = environmentProvider.get();
      // The activation store is a method reference bound to the shared Environment, so the
      // activity reads the current pending state on each call.
      MainActivity_MembersInjector.injectActivationStore(activity, environment::hasPendingActivation);
    });
    map.put(WhatsNewActivity.class, () -> (AndroidInjector.Factory<WhatsNewActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      AccessPolicy environment = environmentProvider.get();
      // The presenter saves the What's New version through a method reference to the same shared
      // Environment, and gets a launch manager built for this activity.
      WhatsNewActivity_MembersInjector.injectPresenter(activity, WhatsNewPresenter_Factory.newInstance(activity, configManagerProvider.get(),
          launchManager(activity), environment::saveWhatsNewVersion, whatsNewHelperProvider.get()));
      WhatsNewActivity_MembersInjector.injectResourceManager(activity, configResourceManagerProvider.get());
    });
    map.put(SettingsFragment.class, () -> (AndroidInjector.Factory<SettingsFragment>) instance -> fragment -> {
      // The settings presenter is bound to this fragment and reads the providesSharedPreferences
      // store.
      SettingsFragment_MembersInjector.injectPresenter(fragment, new SettingsPresenter(fragment, userProvider.get(),
          providesSharedPreferencesProvider.get(), contextProvider.get()));
      SettingsFragment_MembersInjector.injectRogers(fragment, rogersAuthManagerProvider.get());
    });
    map.put(LoginActivity.class, () -> (AndroidInjector.Factory<LoginActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      // The launch manager is bound to this login activity, while the session manager is the one
      // shared with media loading.
      LoginActivity_MembersInjector.injectLaunchManager(activity, launchManager(activity));
      LoginActivity_MembersInjector.injectSessionManager(activity, sessionManagerProvider.get());
    });
    map.put(LoginFragment.class, () -> (AndroidInjector.Factory<LoginFragment>) instance -> fragment -> {
      // The login presenter is new for each fragment and uses the shared user and control plane.
      BaseLoginFragment_MembersInjector.injectPresenter(fragment, new LoginPresenter(fragment, userProvider.get(), providesControlPlaneProvider.get()));
      BaseLoginFragment_MembersInjector.injectAnimator(fragment, rogersAuthManagerProvider.get());
      BaseLoginFragment_MembersInjector.injectStringProvider(fragment, providesOverrideStringsProvider.get());
    });
    // The register activity only needs the config manager; its fragment carries the presenter.
    map.put(RegisterActivity.class, () -> (AndroidInjector.Factory<RegisterActivity>) instance -> activity ->
        BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get()));
    map.put(RegisterFragment.class, () -> (AndroidInjector.Factory<RegisterFragment>) instance -> fragment -> {
      RegisterFragment_MembersInjector.injectPresenter(fragment, new RegisterPresenter(fragment, userProvider.get(),
          providesControlPlaneProvider.get(), contextProvider.get()));
      // Register builds a separate FeatureConfig on the shared user for each fragment.
      RegisterFragment_MembersInjector.injectFeatureConfig(fragment, new FeatureConfig(userProvider.get()));
    });
    map.put(AuthConfirmationSuccessActivity.class, () -> (AndroidInjector.Factory<AuthConfirmationSuccessActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      AuthConfirmationSuccessActivity_MembersInjector.injectTextResolver(activity, providesOverrideStringsProvider.get());
      // A new confirmation presenter for each activity, bound to it.
      AuthConfirmationSuccessActivity_MembersInjector.injectPresenter(activity, new AuthConfirmationPresenter(activity));
      AuthConfirmationSuccessActivity_MembersInjector.injectRogersManager(activity, rogersAuthManagerProvider.get());
    });
    map.put(TermsOfUseRogersActivity.class, () -> (AndroidInjector.Factory<TermsOfUseRogersActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      TermsOfUseRogersActivity_MembersInjector.injectPresenter(activity, new TermsOfUsePresenter(activity, providesOverrideStringsProvider.get()));
    });
    map.put(HideScoresActivity.class, () -> (AndroidInjector.Factory<HideScoresActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      // The activity is passed twice, once as the presenter's view and once as its last argument.
      HideScoresActivity_MembersInjector.injectPresenter(activity, new HideScoresPresenter(activity, userProvider.get(), activity));
    });
    map.put(PaywallActivity.class, () -> (AndroidInjector.Factory<PaywallActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      PaywallActivity_MembersInjector.injectImageLoader(activity, rogersAuthManagerProvider.get());
      // The paywall presenter reads the config manager, strings and user for each new activity.
      PaywallActivity_MembersInjector.injectPresenter(activity, new PaywallPresenter(activity, configManagerProvider.get(),
          providesOverrideStringsProvider.get(), userProvider.get()));
    });
    map.put(PaywallConfirmationActivity.class, () -> (AndroidInjector.Factory<PaywallConfirmationActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      PaywallConfirmationActivity_MembersInjector.injectPresenter(activity, new PaywallConfirmationPresenter(activity));
    });
    map.put(ConfirmOrderFragment.class, () -> (AndroidInjector.Factory<ConfirmOrderFragment>) instance -> fragment ->
        ConfirmOrderFragment_MembersInjector.injectPresenter(fragment, new ConfirmOrderPresenter(fragment)));
    map.put(PurchaseSuccessfulFragment.class, () -> (AndroidInjector.Factory<PurchaseSuccessfulFragment>) instance -> fragment -> {
      PurchaseSuccessfulFragment_MembersInjector.injectPresenter(fragment, new PurchaseSuccessfulPresenter(fragment, userProvider.get()));
      PurchaseSuccessfulFragment_MembersInjector.injectStyler(fragment, rogersAuthManagerProvider.get());
    });
    map.put(RestorePurchaseActivity.class, () -> (AndroidInjector.Factory<RestorePurchaseActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      RestorePurchaseActivity_MembersInjector.injectLogoLoader(activity, rogersAuthManagerProvider.get());
      // Restore purchase builds its own IapManager, separate from the main activity's.
      RestorePurchaseActivity_MembersInjector.injectPresenter(activity, new RestorePurchasePresenter(new IapManager(), userProvider.get()));
    });
    // The deep link entry is added here, in the middle of the start entries; its position affects
    // only the map's order.
    putDeepLinkInjector(map);
    map.put(TeamSelectActivity.class, () -> (AndroidInjector.Factory<TeamSelectActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      // Team selection uses the shared club list manager, so a choice made here is seen wherever
      // that manager is used.
      TeamSelectActivity_MembersInjector.injectClubListManager(activity, clubListManagerProvider.get());
      TeamSelectActivity_MembersInjector.injectStrings(activity, providesOverrideStringsProvider.get());
    });
  }

  /**
   * Deep link routing needs eight members. It takes no config manager from
   * BaseActivity_MembersInjector; it has its own injectConfigManager instead.
   */
  private void putDeepLinkInjector(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(DeepLinkRoutingActivity.class, () -> (AndroidInjector.Factory<DeepLinkRoutingActivity>) instance -> activity -> {
      DeepLinkRoutingActivity_MembersInjector.injectRecommendationsStorageHelper(activity, recommendationsStorageHelperProvider.get());
      DeepLinkRoutingActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      DeepLinkRoutingActivity_MembersInjector.injectStringProvider(activity, providesOverrideStringsProvider.get());
      DeepLinkRoutingActivity_MembersInjector.injectGameRepository(activity, gameRepositoryProvider.get());
      DeepLinkRoutingActivity_MembersInjector.injectSetupManager(activity, setupManagerProvider.get());
      // A new ContentItemResolver and SubscriptionChecker for each routing activity; the checker
      // wraps the shared user.
      DeepLinkRoutingActivity_MembersInjector.injectContentItemResolver(activity, new ContentItemResolver());
      DeepLinkRoutingActivity_MembersInjector.injectSubscriptionChecker(activity, new SubscriptionChecker(userProvider.get()));
      // Here the loading controller is bound to the activity; VideosFragment's controller gets the
      // application context instead.
      DeepLinkRoutingActivity_MembersInjector.injectMediaLoadingController(activity, new MediaLoadingController(activity));
    });
  }

  /** The activity's launch step (LaunchManager is the activity's: it starts the next screen from it). */
  private LaunchManager launchManager(Activity activity) {
    // Builds a new LaunchManager on each call, so splash, What's New and login each hold their
    // own, tied to their activity.
    return new LaunchManager(activity, configManagerProvider.get());
  }

  /**
   * Combines the class-keyed map with an empty string-keyed map, so injectors are found by class
   * only.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(NHLApplication application) {
    // Activities and fragments reach their injectors through this dispatcher, so the application
    // must be injected before the first of them. Each call builds a fresh map and dispatcher.
    DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjectorOfObject());
  }

  @Override
  public void inject(OverrideTextView view) {
    // The override text, button and edit text views all get the one shared override string
    // provider.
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
    // A new FeatureToggles for each scores view, on the shared user.
    ScoresView_MembersInjector.injectFeatureToggles(view, new FeatureToggles(userProvider.get()));
  }

  @Override
  public void inject(MediaInfoView view) {
    MediaInfoView_MembersInjector.injectStringResources(view, providesOverrideStringsProvider.get());
  }

  @Override
  public void inject(TeamLogoImageView view) {
    // A new LogoUrlBuilder for each logo view, over the shared strings.
    TeamLogoImageView_MembersInjector.injectLogoUrlBuilder(view, new LogoUrlBuilder(providesOverrideStringsProvider.get()));
    TeamLogoImageView_MembersInjector.injectConfigManager(view, configManagerProvider.get());
  }

  @Override
  public void inject(ScheduledTeamView view) {
    // Score formatters hold no shared state here: each scheduled or live team view gets its own.
    ScheduledTeamView_MembersInjector.injectScoreFormatter(view, new ScoreFormatter());
  }

  @Override
  public void inject(LiveTeamView view) {
    LiveTeamView_MembersInjector.injectScoreFormatter(view, new ScoreFormatter());
  }

  @Override
  public Context context() {
    // Returns the application itself rather than going through contextProvider; both yield the
    // same object.
    return application;
  }

  private void initializeParts() {
    // The phone's code (content API) reads the phone's string numbers: it gets the TV's strings (with the config's overrides) by those numbers.
    this.phoneStringsProvider = DoubleCheck.provider(() -> PhoneIdResources.strings(contextProvider.get(), providesOverrideStringsProvider.get()));
    this.contentApiProvider = DoubleCheck.provider(() -> new ContentApi(PhoneIdResources.wrap(contextProvider.get()), providesDataRequestFactoryProvider.get(),
        providesPlatformProvider.get(), phoneStringsProvider.get(), userProvider.get(), (NHLImageUtil) imageLoaderProvider.get()));
    // The schedule repository wraps the shared content API, so scoreboard data goes through the
    // same client as standings and videos.
    this.scheduleRepositoryProvider = DoubleCheck.provider(() -> new ScheduleRepositoryImpl(contentApiProvider.get()));
    this.clockManagerProvider = DoubleCheck.provider(ClockManager::new);
    // GameStateUtil keeps the Samsung helper without calling it; the TV has none.
    this.gameStateUtilProvider = DoubleCheck.provider(() -> new GameStateUtil(userProvider.get(), configManagerProvider.get(), null));
    // The date provider reads the shared config manager.
    this.dateProviderProvider = DoubleCheck.provider(() -> new DateProvider(configManagerProvider.get()));
  }

  private void putPartsInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(ScoreboardDateFragment.class, () -> (AndroidInjector.Factory<ScoreboardDateFragment>) instance -> fragment -> {
      // A new date presenter for each fragment, over the shared config, date provider and strings.
      ScoreboardDateFragment_MembersInjector.injectPresenter(fragment, new ScoreboardDatePresenter(fragment, configManagerProvider.get(), dateProviderProvider.get(), providesOverrideStringsProvider.get()));
      ScoreboardDateFragment_MembersInjector.injectAuthManager(fragment, rogersAuthManagerProvider.get());
    });
    map.put(CalendarActivity.class, () -> (AndroidInjector.Factory<CalendarActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      // The date comes from the activity's intent extra "KEY_DATE", read when the injector runs.
      // If the extra is missing, the presenter receives null, and a value that is not a LocalDate
      // throws ClassCastException.
      CalendarActivity_MembersInjector.injectPresenter(activity, new CalendarPresenter(activity,
          (LocalDate) activity.getIntent().getSerializableExtra("KEY_DATE"), configManagerProvider.get()));
    });
    map.put(CalendarGridFragment.class, () -> (AndroidInjector.Factory<CalendarGridFragment>) instance -> fragment -> {
      // The grid presenter combines the shared content API, club list and strings; the same string
      // provider is also injected as the fragment's resource provider.
      CalendarGridFragment_MembersInjector.injectPresenter(fragment, new GridPresenter(fragment, contentApiProvider.get(), clubListManagerProvider.get(), providesOverrideStringsProvider.get()));
      CalendarGridFragment_MembersInjector.injectResourceProvider(fragment, providesOverrideStringsProvider.get());
    });
    map.put(StandingsPagerFragment.class, () -> (AndroidInjector.Factory<StandingsPagerFragment>) instance -> fragment ->
        StandingsPagerFragment_MembersInjector.injectInteractor(fragment, new StandingsInteractor(contentApiProvider.get(), phoneOverrideStrings())));
    map.put(ScoreboardFragment.class, () -> (AndroidInjector.Factory<ScoreboardFragment>) instance -> fragment -> {
      ScoreboardFragment_MembersInjector.injectUser(fragment, userProvider.get());
      // The list presenter is built for this fragment and reads its date at injection time.
      ScoreboardFragment_MembersInjector.injectListPresenter(fragment, scoreboardListPresenter(fragment));
    });
    map.put(VideosFragment.class, () -> (AndroidInjector.Factory<VideosFragment>) instance -> fragment -> {
      // The videos presenter is bound to this fragment and uses the shared content API and user.
      VideosFragment_MembersInjector.injectPresenter(fragment, new VideosPresenter(fragment, contentApiProvider.get(), userProvider.get()));
      VideosFragment_MembersInjector.injectRogersManager(fragment, rogersAuthManagerProvider.get());
      VideosFragment_MembersInjector.injectMediaLoader(fragment, new MediaLoadingController(contextProvider.get()));
    });
    // the loading screen and the player
    map.put(com.obdezo.tv.media.loading.MediaLoadingActivity.class, () -> (AndroidInjector.Factory<com.obdezo.tv.media.loading.MediaLoadingActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      // The string provider is fetched once and reused for the resource provider and the
      // MediaLoader, which is the same shared instance either way.
      StringProvider strings = providesOverrideStringsProvider.get();
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectResourceProvider(activity, strings);
      // The MediaLoader gets a new MediaFlow from mediaFlow(), so each loading activity has its
      // own flow.
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectMediaLoader(activity, new com.obdezo.core.media.loading.MediaLoader(mediaFlow(), strings));
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectMediaHelper(activity, new com.obdezo.core.media.helpers.MediaHelper());
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectPaywallHelper(activity, new com.obdezo.tv.paywall.PaywallHelper(userProvider.get()));
      // A new Tracker, PlaylistManager and Loader for each activity; the session manager and
      // preferences are shared.
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectTracker(activity, new Tracker());
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectUser(activity, userProvider.get());
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectVideoRepository(activity, new PlaylistManager());
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectLoader(activity, new com.obdezo.core.media.loading.Loader());
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectSessionManager(activity, sessionManagerProvider.get());
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectPreferences(activity, providesSharedPreferencesProvider.get());
      com.obdezo.tv.media.loading.MediaLoadingActivity_MembersInjector.injectConfigResourceManager(activity, configResourceManagerProvider.get());
    });
    // The player activity only needs the config manager; its fragment carries the player's parts.
    map.put(com.obdezo.tv.player.viewcontrollers.activities.PlayerActivity.class, () -> (AndroidInjector.Factory<com.obdezo.tv.player.viewcontrollers.activities.PlayerActivity>) instance -> activity ->
        BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get()));
    map.put(com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment.class, () -> (AndroidInjector.Factory<com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment>) instance -> fragment -> {
      StringProvider strings = providesOverrideStringsProvider.get();
      // The game SKU id string is read from resources through the override strings when the
      // fragment is injected.
      com.obdezo.tv.player.interactors.VideoPlayerInteractor interactor = new com.obdezo.tv.player.interactors.VideoPlayerInteractor(gameRepositoryProvider.get(),
          contentApiProvider.get(), userProvider.get(), provideUserSharedPreferencesProvider.get(), strings.getString(com.obdezo.tv.R.string.game_sku_id));
      // The presenter receives one MediaFlow and the fragment another, since each mediaFlow() call
      // builds a new one. The presenter also gets the shared apiClient (ContentApiImpl), alongside
      // the interactor built on contentApiProvider.
      com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment_MembersInjector.injectPresenter(fragment, com.obdezo.tv.player.presenter.VideoPlayerPresenter_Factory.newInstance(fragment, interactor,
          configManagerProvider.get(), apiClientProvider.get(), new ConfigProvider(), new com.obdezo.core.media.video.tracking.VideoTracker(), userProvider.get(), strings,
          mediaFlow(), application, null, new com.obdezo.core.media.helpers.MediaUrlHelper(contextProvider.get()),
          new com.fentatia.player.exo.ExoPlaybackEngine.Factory(contextProvider.get())));
      com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment_MembersInjector.injectUser(fragment, userProvider.get());
      // This second mediaFlow() call builds a flow separate from the presenter's.
      com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment_MembersInjector.injectMediaFlow(fragment, mediaFlow());
      com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment_MembersInjector.injectOverrideStrings(fragment, strings);
    });
    // the feed picker (started by nothing in the TV app)
    map.put(com.obdezo.tv.player.viewcontrollers.activities.VideoFeedPickerActivity.class, () -> (AndroidInjector.Factory<com.obdezo.tv.player.viewcontrollers.activities.VideoFeedPickerActivity>) instance -> activity -> {
      BaseActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
      StringProvider strings = providesOverrideStringsProvider.get();
      // A new feed picker presenter for each activity, over the shared game repository and
      // strings.
      com.obdezo.tv.player.viewcontrollers.activities.VideoFeedPickerActivity_MembersInjector.injectPresenter(activity, new com.obdezo.tv.player.presenter.FeedPickerPresenter(activity, gameRepositoryProvider.get(), strings));
      // The media interactor is one shared instance, also held by MediaErrorFragment and each
      // FeedPickerPageFragment.
      com.obdezo.tv.player.viewcontrollers.activities.VideoFeedPickerActivity_MembersInjector.injectFeedInteractor(activity, mediaInteractorProvider.get());
      com.obdezo.tv.player.viewcontrollers.activities.VideoFeedPickerActivity_MembersInjector.injectStringProvider(activity, strings);
    });
    map.put(com.obdezo.tv.player.viewcontrollers.fragments.FeedPickerPageFragment.class, () -> (AndroidInjector.Factory<com.obdezo.tv.player.viewcontrollers.fragments.FeedPickerPageFragment>) instance -> fragment -> {
      com.obdezo.tv.player.viewcontrollers.fragments.FeedPickerPageFragment_MembersInjector.injectInteractor(fragment, mediaInteractorProvider.get());
      com.obdezo.tv.player.viewcontrollers.fragments.FeedPickerPageFragment_MembersInjector.injectStrings(fragment, providesOverrideStringsProvider.get());
    });
  }

  @Override
  public void inject(com.obdezo.tv.player.view.FeedPickerHeaderView view) {
    // A new NhlImageUtil is built for each header view from the application context.
    com.obdezo.tv.player.view.FeedPickerHeaderView_MembersInjector.injectFormatterResources(view, new NhlImageUtil(contextProvider.get()));
    com.obdezo.tv.player.view.FeedPickerHeaderView_MembersInjector.injectStringResources(view, providesOverrideStringsProvider.get());
    com.obdezo.tv.player.view.FeedPickerHeaderView_MembersInjector.injectUser(view, userProvider.get());
    com.obdezo.tv.player.view.FeedPickerHeaderView_MembersInjector.injectClockManager(view, clockManagerProvider.get());
    // Each header view gets a new ClockState.Factory, while its clock manager and GameStateUtil
    // are shared.
    com.obdezo.tv.player.view.FeedPickerHeaderView_MembersInjector.injectScoreMapper(view, new ClockState.Factory());
    com.obdezo.tv.player.view.FeedPickerHeaderView_MembersInjector.injectGameStatusHelper(view, gameStateUtilProvider.get());
    com.obdezo.tv.player.view.FeedPickerHeaderView_MembersInjector.injectConfigManager(view, configManagerProvider.get());
  }

  /** The media framework's flow (a game's verified stream) over the TV's data requests. */
  private com.obdezo.core.media.mediaflow.MediaFlow mediaFlow() {
    // Builds a new MediaFlow and a new media framework request layer on every call, over the
    // shared user, platform and data request factory.
    StringProvider strings = providesOverrideStringsProvider.get();
    return new com.obdezo.core.media.mediaflow.MediaFlow(userProvider.get(), strings,
        new com.obdezo.core.mf.request.CalvetraMediaFramework(providesDataRequestFactoryProvider.get(), new MediaFrameworkUrlHelper(strings)),
        providesPlatformProvider.get());
  }

  /** The phone's older strings (the standings' league and type), by the phone's string numbers. */
  private com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings phoneOverrideStrings() {
    // The phone context wraps the application context, and the OverrideStrings reads the resources
    // of that wrapped context.
    Context phoneContext = PhoneIdResources.wrap(contextProvider.get());
    // A new OverrideStrings on each call, given the language codes "en", "fr_CA" and "fr".
    return new com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings(phoneContext, phoneContext.getResources(), "en", "fr_CA", "fr");
  }

  /** The scoreboard list of a day (ScoreboardFragment's date), its cards and models. */
  private ScoreboardListPresenter scoreboardListPresenter(ScoreboardFragment fragment) {
    // Fetched once and reused across the presenter, view model factory and view holder factory; it
    // is the same shared instance anyway.
    StringProvider strings = providesOverrideStringsProvider.get();
    // The date is read from fragment.getDate() once, when the injector runs. Every other argument
    // besides the fragment is either a shared provider value or a new helper built for this
    // presenter.
    return ScoreboardListPresenter_Factory.newInstance(configManagerProvider.get(), clockManagerProvider.get(), strings,
        new ScoreboardInteractor(scheduleRepositoryProvider.get()), imageLoaderProvider.get(),
        new ScoreboardGameComparator(clubListManagerProvider.get()), userProvider.get(), fragment, fragment.getDate(),
        dateProviderProvider.get(), gameStateUtilProvider.get(), ScoreboardViewModel_Factory_Factory.newInstance(strings, gameStateUtilProvider.get()),
        providesPlatformProvider.get(),
        new ScoreboardViewHolderFactory(new DimenResources(contextProvider.get()), strings, providesDebugSettingsProvider.get(), imageLoaderProvider.get(),
            gameStateUtilProvider.get(), new ClockState.Factory(), clockManagerProvider.get(), providesPlatformProvider.get(), userProvider.get(),
            clubListManagerProvider.get(), new GameStatusFormatter(strings, true)),
        providesDebugSettingsProvider.get());
  }

  /**
   * Holds no state; build is its only method.
   */
  public static final class Builder {
    private Builder() {
    }

    public NhlAppComponent build(NHLApplication application) {
      // Preconditions.checkNotNull throws NullPointerException for a null application before any
      // provider is set.
      return new DaggerNhlAppComponent(Preconditions.checkNotNull(application));
    }
  }
}
