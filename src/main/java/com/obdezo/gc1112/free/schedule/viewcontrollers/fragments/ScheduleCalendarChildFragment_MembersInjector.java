package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.ScheduleRepository;
import unnamed.TeamColorProvider;

/**
 * Sets the six ScheduleCalendarChildFragment fields after the BaseContentFragment ones. The
 * constructor, create and injectMembers must keep the same provider order.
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
public final class ScheduleCalendarChildFragment_MembersInjector implements MembersInjector<ScheduleCalendarChildFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorsProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ScheduleRepository> scheduleServiceProvider;

  private final Provider<AccessPolicy> settingsProvider;

  public ScheduleCalendarChildFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<TeamColorProvider> teamColorsProvider, Provider<StringProvider> stringsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ScheduleRepository> scheduleServiceProvider,
      Provider<AccessPolicy> settingsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorsProvider = teamColorsProvider;
    this.stringsProvider = stringsProvider;
    this.configManagerProvider = configManagerProvider;
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Arguments are passed straight through in constructor order, and swapping two providers of the
   * same type would still compile.
   */
  public static MembersInjector<ScheduleCalendarChildFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<TeamColorProvider> teamColorsProvider, Provider<StringProvider> stringsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ScheduleRepository> scheduleServiceProvider,
      Provider<AccessPolicy> settingsProvider) {
    return new ScheduleCalendarChildFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorsProvider, stringsProvider, configManagerProvider, scheduleServiceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ScheduleCalendarChildFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectTeamColors(instance, teamColorsProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectScheduleService(instance, scheduleServiceProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment.teamColors")
  public static void injectTeamColors(ScheduleCalendarChildFragment instance,
      TeamColorProvider teamColors) {
    instance.teamColors = teamColors;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment.strings")
  public static void injectStrings(ScheduleCalendarChildFragment instance, StringProvider strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment.configManager")
  public static void injectConfigManager(ScheduleCalendarChildFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment.scheduleService")
  public static void injectScheduleService(ScheduleCalendarChildFragment instance,
      ScheduleRepository scheduleService) {
    instance.scheduleService = scheduleService;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment.settings")
  public static void injectSettings(ScheduleCalendarChildFragment instance, AccessPolicy settings) {
    instance.settings = settings;
  }
}
