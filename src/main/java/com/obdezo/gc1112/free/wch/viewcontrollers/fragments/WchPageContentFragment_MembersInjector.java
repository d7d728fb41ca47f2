package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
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
 * Generic over the section type. T only affects the static type, so one injector shape serves
 * every WchPageContentFragment subtype, with BaseContentFragment injected first.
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
public final class WchPageContentFragment_MembersInjector<T extends ClubPageSection> implements MembersInjector<WchPageContentFragment<T>> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProviderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EventHubAnalyticsTracker> trackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  public WchPageContentFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProviderProvider = teamColorProviderProvider;
    this.apiClientProvider = apiClientProvider;
    this.trackerProvider = trackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  public static <T extends ClubPageSection> MembersInjector<WchPageContentFragment<T>> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider) {
    return new WchPageContentFragment_MembersInjector<T>(appSessionManagerProvider, screenTrackerProvider, teamColorProviderProvider, apiClientProvider, trackerProvider, deviceTypeProvider);
  }

  @Override
  public void injectMembers(WchPageContentFragment<T> instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectTeamColorProvider(instance, teamColorProviderProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageContentFragment.teamColorProvider")
  public static <T extends ClubPageSection> void injectTeamColorProvider(WchPageContentFragment<T> instance,
      TeamColorProvider teamColorProvider) {
    instance.teamColorProvider = teamColorProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageContentFragment.apiClient")
  public static <T extends ClubPageSection> void injectApiClient(
      WchPageContentFragment<T> instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageContentFragment.tracker")
  public static <T extends ClubPageSection> void injectTracker(WchPageContentFragment<T> instance,
      EventHubAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageContentFragment.deviceType")
  public static <T extends ClubPageSection> void injectDeviceType(
      WchPageContentFragment<T> instance, Platform deviceType) {
    instance.deviceType = deviceType;
  }
}
