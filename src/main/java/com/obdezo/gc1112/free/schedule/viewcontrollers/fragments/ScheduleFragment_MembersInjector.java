package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.DateProvider;
import unnamed.KeysInteractor;
import unnamed.TeamColorProvider;

/**
 * Injects only configManager and resourceHelper, after the BaseContentFragment members.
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
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<TeamColorProvider> teamColorsProvider;

  private final Provider<DateProvider> dateProviderProvider;

  public ScheduleFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<TeamColorProvider> teamColorsProvider,
      Provider<DateProvider> dateProviderProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.configManagerProvider = configManagerProvider;
    this.teamColorsProvider = teamColorsProvider;
    this.dateProviderProvider = dateProviderProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<TeamColorProvider> teamColorsProvider,
      Provider<DateProvider> dateProviderProvider) {
    return new ScheduleFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, configManagerProvider, teamColorsProvider, dateProviderProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectTeamColors(instance, teamColorsProvider.get());
    injectDateProvider(instance, dateProviderProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment.configManager")
  public static void injectConfigManager(ScheduleFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment.teamColors")
  public static void injectTeamColors(ScheduleFragment instance, TeamColorProvider teamColors) {
    instance.teamColors = teamColors;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment.dateProvider")
  public static void injectDateProvider(ScheduleFragment instance, DateProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }
}
