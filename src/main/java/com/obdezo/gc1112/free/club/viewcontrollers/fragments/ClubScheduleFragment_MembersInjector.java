package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ClubPageAnalyticsTracker;
import unnamed.ApiClient;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.TeamColorProvider;
import unnamed.TextFormatter;

/**
 * Fills the fragment's injected fields, first the parent class's and then its own, each from its
 * provider.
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
public final class ClubScheduleFragment_MembersInjector implements MembersInjector<ClubScheduleFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProvider;

  private final Provider<ApiClient> fetcherProvider;

  private final Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<TeamResourceHelper> teamResourceHelperProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<PreferencesHelper> prefsHelperProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public ClubScheduleFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<ConfigManager> configManagerProvider,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProvider = teamColorProvider;
    this.fetcherProvider = fetcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.stringsProvider = stringsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.configManagerProvider = configManagerProvider;
    this.teamResourceHelperProvider = teamResourceHelperProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  /**
   * Factory for the component, same as the constructor.
   */
  public static MembersInjector<ClubScheduleFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<ConfigManager> configManagerProvider,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new ClubScheduleFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProvider, fetcherProvider, analyticsTrackerProvider, deviceTypeProvider, stringsProvider, textFormatterProvider, configManagerProvider, teamResourceHelperProvider, overrideStringsProvider, prefsHelperProvider, scheduleInteractorProvider);
  }

  @Override
  public void injectMembers(ClubScheduleFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    ClubPageContentFragment_MembersInjector.injectTeamColorProvider(instance, teamColorProvider.get());
    ClubPageContentFragment_MembersInjector.injectFetcher(instance, fetcherProvider.get());
    ClubPageContentFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ClubPageContentFragment_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    ClubPageContentFragment_MembersInjector.injectStrings(instance, stringsProvider.get());
    ClubPageContentFragment_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectTeamResourceHelper(instance, teamResourceHelperProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectPrefsHelper(instance, prefsHelperProvider.get());
    injectScheduleInteractor(instance, scheduleInteractorProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScheduleFragment.configManager")
  public static void injectConfigManager(ClubScheduleFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScheduleFragment.teamResourceHelper")
  public static void injectTeamResourceHelper(ClubScheduleFragment instance,
      TeamResourceHelper teamResourceHelper) {
    instance.teamResourceHelper = teamResourceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScheduleFragment.overrideStrings")
  public static void injectOverrideStrings(ClubScheduleFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScheduleFragment.prefsHelper")
  public static void injectPrefsHelper(ClubScheduleFragment instance,
      PreferencesHelper prefsHelper) {
    instance.prefsHelper = prefsHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScheduleFragment.scheduleInteractor")
  public static void injectScheduleInteractor(ClubScheduleFragment instance,
      ScheduleInteractor scheduleInteractor) {
    instance.scheduleInteractor = scheduleInteractor;
  }
}
