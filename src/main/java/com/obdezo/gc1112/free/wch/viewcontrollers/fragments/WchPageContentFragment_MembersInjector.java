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

  private final Provider<TeamColorProvider> navigatorProvider;

  private final Provider<ApiClient> sessionManagerProvider;

  private final Provider<EventHubAnalyticsTracker> trackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  public WchPageContentFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> navigatorProvider,
      Provider<ApiClient> sessionManagerProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerProvider = trackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  public static <T extends ClubPageSection> MembersInjector<WchPageContentFragment<T>> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> navigatorProvider,
      Provider<ApiClient> sessionManagerProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider) {
    return new WchPageContentFragment_MembersInjector<T>(appSessionManagerProvider, screenTrackerProvider, navigatorProvider, sessionManagerProvider, trackerProvider, deviceTypeProvider);
  }

  @Override
  public void injectMembers(WchPageContentFragment<T> instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageContentFragment.navigator")
  public static <T extends ClubPageSection> void injectNavigator(WchPageContentFragment<T> instance,
      TeamColorProvider navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageContentFragment.sessionManager")
  public static <T extends ClubPageSection> void injectSessionManager(
      WchPageContentFragment<T> instance, ApiClient sessionManager) {
    instance.sessionManager = sessionManager;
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
