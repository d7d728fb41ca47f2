package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScoreboardListFragment_MembersInjector implements MembersInjector<ScoreboardListFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  private final Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider;

  private final Provider<TeamResourceHelper> resourceHelperProvider;

  private final Provider<OverrideStrings> stringsProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<User> userProvider;

  private final Provider<GameStateUtil> gameStateUtilProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<PreferencesHelper> prefsHelperProvider;

  private final Provider<CustomVideoListManager> customVideoListManagerProvider;

  public ScoreboardListFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<OverrideStrings> stringsProvider, Provider<Platform> platformProvider,
      Provider<AdobeTracker> adobeTrackerProvider, Provider<User> userProvider,
      Provider<GameStateUtil> gameStateUtilProvider, Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.configManagerProvider = configManagerProvider;
    this.contentApiProvider = contentApiProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.scoreboardGameComparatorProvider = scoreboardGameComparatorProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.stringsProvider = stringsProvider;
    this.platformProvider = platformProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.userProvider = userProvider;
    this.gameStateUtilProvider = gameStateUtilProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.customVideoListManagerProvider = customVideoListManagerProvider;
  }

  /**
   * Factory used by the component; the arguments are passed through unchanged in the same order as
   * the constructor.
   */
  public static MembersInjector<ScoreboardListFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<OverrideStrings> stringsProvider, Provider<Platform> platformProvider,
      Provider<AdobeTracker> adobeTrackerProvider, Provider<User> userProvider,
      Provider<GameStateUtil> gameStateUtilProvider, Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider) {
    return new ScoreboardListFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, configManagerProvider, contentApiProvider, scheduleInteractorProvider, scoreboardGameComparatorProvider, resourceHelperProvider, stringsProvider, platformProvider, adobeTrackerProvider, userProvider, gameStateUtilProvider, nhlImageUtilProvider, prefsHelperProvider, customVideoListManagerProvider);
  }

  @Override
  public void injectMembers(ScoreboardListFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectContentApi(instance, contentApiProvider.get());
    injectScheduleInteractor(instance, scheduleInteractorProvider.get());
    injectScoreboardGameComparator(instance, scoreboardGameComparatorProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectUser(instance, userProvider.get());
    injectGameStateUtil(instance, gameStateUtilProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
    injectPrefsHelper(instance, prefsHelperProvider.get());
    injectCustomVideoListManager(instance, customVideoListManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.configManager")
  public static void injectConfigManager(ScoreboardListFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.contentApi")
  public static void injectContentApi(ScoreboardListFragment instance, IContentApi contentApi) {
    instance.contentApi = contentApi;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.scheduleInteractor")
  public static void injectScheduleInteractor(ScoreboardListFragment instance,
      ScheduleInteractor scheduleInteractor) {
    instance.scheduleInteractor = scheduleInteractor;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.scoreboardGameComparator")
  public static void injectScoreboardGameComparator(ScoreboardListFragment instance,
      ScoreboardGameComparator scoreboardGameComparator) {
    instance.scoreboardGameComparator = scoreboardGameComparator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.resourceHelper")
  public static void injectResourceHelper(ScoreboardListFragment instance,
      TeamResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.strings")
  public static void injectStrings(ScoreboardListFragment instance, OverrideStrings strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.platform")
  public static void injectPlatform(ScoreboardListFragment instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.adobeTracker")
  public static void injectAdobeTracker(ScoreboardListFragment instance,
      AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.user")
  public static void injectUser(ScoreboardListFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.gameStateUtil")
  public static void injectGameStateUtil(ScoreboardListFragment instance,
      GameStateUtil gameStateUtil) {
    instance.gameStateUtil = gameStateUtil;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.nhlImageUtil")
  public static void injectNhlImageUtil(ScoreboardListFragment instance,
      NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.prefsHelper")
  public static void injectPrefsHelper(ScoreboardListFragment instance,
      PreferencesHelper prefsHelper) {
    instance.prefsHelper = prefsHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment.customVideoListManager")
  public static void injectCustomVideoListManager(ScoreboardListFragment instance,
      CustomVideoListManager customVideoListManager) {
    instance.customVideoListManager = customVideoListManager;
  }
}
