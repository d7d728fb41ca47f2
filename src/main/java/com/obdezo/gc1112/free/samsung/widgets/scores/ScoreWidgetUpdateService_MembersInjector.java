package com.obdezo.gc1112.free.samsung.widgets.scores;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.DataLoader;
import unnamed.DateProvider;
import unnamed.ImageLoader;
import unnamed.ScheduleRepository;

/**
 * Injects eight members into ScoreWidgetUpdateService, an IntentService, after its supertype
 * members.
 */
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
public final class ScoreWidgetUpdateService_MembersInjector implements MembersInjector<ScoreWidgetUpdateService> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ScoreboardGameComparator> scoreboardProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<GameStateUtil> gameUtilsProvider;

  private final Provider<ImageLoader> teamLogoLoaderProvider;

  private final Provider<AccessPolicy> sessionManagerProvider;

  private final Provider<ScheduleRepository> scheduleLoaderProvider;

  private final Provider<DataLoader> dataLoaderProvider;

  private final Provider<DateProvider> dateResolverProvider;

  private final Provider<ScoreWidgetAlarm> alarmSchedulerProvider;

  public ScoreWidgetUpdateService_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<ScoreboardGameComparator> scoreboardProvider,
      Provider<StringProvider> stringsProvider, Provider<GameStateUtil> gameUtilsProvider,
      Provider<ImageLoader> teamLogoLoaderProvider, Provider<AccessPolicy> sessionManagerProvider,
      Provider<ScheduleRepository> scheduleLoaderProvider, Provider<DataLoader> dataLoaderProvider,
      Provider<DateProvider> dateResolverProvider,
      Provider<ScoreWidgetAlarm> alarmSchedulerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.scoreboardProvider = scoreboardProvider;
    this.stringsProvider = stringsProvider;
    this.gameUtilsProvider = gameUtilsProvider;
    this.teamLogoLoaderProvider = teamLogoLoaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.scheduleLoaderProvider = scheduleLoaderProvider;
    this.dataLoaderProvider = dataLoaderProvider;
    this.dateResolverProvider = dateResolverProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  /**
   * Static factory; the eight providers must be passed in the same order the constructor takes
   * them, since several share no type check beyond their generic parameter.
   */
  public static MembersInjector<ScoreWidgetUpdateService> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<ScoreboardGameComparator> scoreboardProvider,
      Provider<StringProvider> stringsProvider, Provider<GameStateUtil> gameUtilsProvider,
      Provider<ImageLoader> teamLogoLoaderProvider, Provider<AccessPolicy> sessionManagerProvider,
      Provider<ScheduleRepository> scheduleLoaderProvider, Provider<DataLoader> dataLoaderProvider,
      Provider<DateProvider> dateResolverProvider,
      Provider<ScoreWidgetAlarm> alarmSchedulerProvider) {
    return new ScoreWidgetUpdateService_MembersInjector(configManagerProvider, scoreboardProvider, stringsProvider, gameUtilsProvider, teamLogoLoaderProvider, sessionManagerProvider, scheduleLoaderProvider, dataLoaderProvider, dateResolverProvider, alarmSchedulerProvider);
  }

  @Override
  public void injectMembers(ScoreWidgetUpdateService instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectScoreboardProvider(instance, scoreboardProvider.get());
    injectStringsProvider(instance, stringsProvider.get());
    injectGameUtils(instance, gameUtilsProvider.get());
    injectTeamLogoLoader(instance, teamLogoLoaderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectScheduleLoader(instance, scheduleLoaderProvider.get());
    injectDataLoader(instance, dataLoaderProvider.get());
    injectDateResolver(instance, dateResolverProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.configManager")
  public static void injectConfigManager(ScoreWidgetUpdateService instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.scoreboardProvider")
  public static void injectScoreboardProvider(ScoreWidgetUpdateService instance,
      ScoreboardGameComparator scoreboardProvider) {
    instance.scoreboardProvider = scoreboardProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.stringsProvider")
  public static void injectStringsProvider(ScoreWidgetUpdateService instance,
      StringProvider stringsProvider) {
    instance.stringsProvider = stringsProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.gameUtils")
  public static void injectGameUtils(ScoreWidgetUpdateService instance, GameStateUtil gameUtils) {
    instance.gameUtils = gameUtils;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.teamLogoLoader")
  public static void injectTeamLogoLoader(ScoreWidgetUpdateService instance,
      ImageLoader teamLogoLoader) {
    instance.teamLogoLoader = teamLogoLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.sessionManager")
  public static void injectSessionManager(ScoreWidgetUpdateService instance,
      AccessPolicy sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.scheduleLoader")
  public static void injectScheduleLoader(ScoreWidgetUpdateService instance,
      ScheduleRepository scheduleLoader) {
    instance.scheduleLoader = scheduleLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.dataLoader")
  public static void injectDataLoader(ScoreWidgetUpdateService instance, DataLoader dataLoader) {
    instance.dataLoader = dataLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.dateResolver")
  public static void injectDateResolver(ScoreWidgetUpdateService instance,
      DateProvider dateResolver) {
    instance.dateResolver = dateResolver;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService.alarmScheduler")
  public static void injectAlarmScheduler(ScoreWidgetUpdateService instance,
      ScoreWidgetAlarm alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
