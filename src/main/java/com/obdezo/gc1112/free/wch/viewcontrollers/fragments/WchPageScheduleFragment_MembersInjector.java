package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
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
import unnamed.EventHubAnalyticsTracker;
import unnamed.ApiClient;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.TeamColorProvider;

/**
 * Fills the injected fields of a WchPageScheduleFragment, first through the injector for its
 * WchPageContentFragment supertype and then with its own five providers.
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
public final class WchPageScheduleFragment_MembersInjector implements MembersInjector<WchPageScheduleFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProviderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EventHubAnalyticsTracker> trackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PreferencesHelper> prefsHelperProvider;

  private final Provider<TeamResourceHelper> teamResourceHelperProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public WchPageScheduleFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProviderProvider = teamColorProviderProvider;
    this.apiClientProvider = apiClientProvider;
    this.trackerProvider = trackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.configManagerProvider = configManagerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.teamResourceHelperProvider = teamResourceHelperProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<WchPageScheduleFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new WchPageScheduleFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProviderProvider, apiClientProvider, trackerProvider, deviceTypeProvider, scheduleInteractorProvider, configManagerProvider, prefsHelperProvider, teamResourceHelperProvider, overrideStringsProvider);
  }

  @Override
  public void injectMembers(WchPageScheduleFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    WchPageContentFragment_MembersInjector.injectTeamColorProvider(instance, teamColorProviderProvider.get());
    WchPageContentFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    WchPageContentFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    WchPageContentFragment_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    injectScheduleInteractor(instance, scheduleInteractorProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectPrefsHelper(instance, prefsHelperProvider.get());
    injectTeamResourceHelper(instance, teamResourceHelperProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageScheduleFragment.scheduleInteractor")
  public static void injectScheduleInteractor(WchPageScheduleFragment instance,
      ScheduleInteractor scheduleInteractor) {
    instance.scheduleInteractor = scheduleInteractor;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageScheduleFragment.configManager")
  public static void injectConfigManager(WchPageScheduleFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageScheduleFragment.prefsHelper")
  public static void injectPrefsHelper(WchPageScheduleFragment instance,
      PreferencesHelper prefsHelper) {
    instance.prefsHelper = prefsHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageScheduleFragment.teamResourceHelper")
  public static void injectTeamResourceHelper(WchPageScheduleFragment instance,
      TeamResourceHelper teamResourceHelper) {
    instance.teamResourceHelper = teamResourceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageScheduleFragment.overrideStrings")
  public static void injectOverrideStrings(WchPageScheduleFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
