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
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.ScheduleRepository;

/**
 * Sets five ScheduleListChildFragment fields after the BaseContentFragment ones. Unlike the
 * calendar fragment, it has no preferences helper and puts configManager before overrideStrings.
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
public final class ScheduleListChildFragment_MembersInjector implements MembersInjector<ScheduleListChildFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<ScheduleRepository> scheduleServiceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public ScheduleListChildFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringsProvider,
      Provider<ScheduleRepository> scheduleServiceProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.stringsProvider = stringsProvider;
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Parameter order must match the constructor, since several providers differ only by type.
   */
  public static MembersInjector<ScheduleListChildFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringsProvider,
      Provider<ScheduleRepository> scheduleServiceProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new ScheduleListChildFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, stringsProvider, scheduleServiceProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleListChildFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectScheduleService(instance, scheduleServiceProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment.strings")
  public static void injectStrings(ScheduleListChildFragment instance, StringProvider strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment.scheduleService")
  public static void injectScheduleService(ScheduleListChildFragment instance,
      ScheduleRepository scheduleService) {
    instance.scheduleService = scheduleService;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment.configManager")
  public static void injectConfigManager(ScheduleListChildFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
