package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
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
 * Fills a WchMoreFragment. Its parent injector is typed for WchPageContentFragment with
 * InsiderMoreSection, the type this fragment extends.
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
public final class WchMoreFragment_MembersInjector implements MembersInjector<WchMoreFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProviderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EventHubAnalyticsTracker> trackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<StringProvider> stringConfigProvider;

  private final Provider<EventHubAnalyticsTracker> analyticsProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  public WchMoreFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringConfigProvider,
      Provider<EventHubAnalyticsTracker> analyticsProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProviderProvider = teamColorProviderProvider;
    this.apiClientProvider = apiClientProvider;
    this.trackerProvider = trackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.stringConfigProvider = stringConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.clubListManagerProvider = clubListManagerProvider;
  }

  /**
   * Factory that builds this injector with the same argument order as the constructor.
   */
  public static MembersInjector<WchMoreFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringConfigProvider,
      Provider<EventHubAnalyticsTracker> analyticsProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    return new WchMoreFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProviderProvider, apiClientProvider, trackerProvider, deviceTypeProvider, stringConfigProvider, analyticsProvider, clubListManagerProvider);
  }

  @Override
  public void injectMembers(WchMoreFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    WchPageContentFragment_MembersInjector.injectTeamColorProvider(instance, teamColorProviderProvider.get());
    WchPageContentFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    WchPageContentFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    WchPageContentFragment_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    injectStringConfig(instance, stringConfigProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment.stringConfig")
  public static void injectStringConfig(WchMoreFragment instance, StringProvider stringConfig) {
    instance.stringConfig = stringConfig;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment.analytics")
  public static void injectAnalytics(WchMoreFragment instance, EventHubAnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment.clubListManager")
  public static void injectClubListManager(WchMoreFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }
}
