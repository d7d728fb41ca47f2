package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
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
 * Generic over the section type T, but nothing injected here depends on T. One instance can
 * therefore serve every ClubPageContentFragment<T>.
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
public final class ClubPageContentFragment_MembersInjector<T extends ClubPageSection> implements MembersInjector<ClubPageContentFragment<T>> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProvider;

  private final Provider<ApiClient> fetcherProvider;

  private final Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public ClubPageContentFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProvider = teamColorProvider;
    this.fetcherProvider = fetcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.stringsProvider = stringsProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  public static <T extends ClubPageSection> MembersInjector<ClubPageContentFragment<T>> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new ClubPageContentFragment_MembersInjector<T>(appSessionManagerProvider, screenTrackerProvider, teamColorProvider, fetcherProvider, analyticsTrackerProvider, deviceTypeProvider, stringsProvider, textFormatterProvider);
  }

  @Override
  public void injectMembers(ClubPageContentFragment<T> instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectTeamColorProvider(instance, teamColorProvider.get());
    injectFetcher(instance, fetcherProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageContentFragment.teamColorProvider")
  public static <T extends ClubPageSection> void injectTeamColorProvider(
      ClubPageContentFragment<T> instance, TeamColorProvider teamColorProvider) {
    instance.teamColorProvider = teamColorProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageContentFragment.fetcher")
  public static <T extends ClubPageSection> void injectFetcher(ClubPageContentFragment<T> instance,
      ApiClient fetcher) {
    instance.fetcher = fetcher;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageContentFragment.analyticsTracker")
  public static <T extends ClubPageSection> void injectAnalyticsTracker(
      ClubPageContentFragment<T> instance, ClubPageAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageContentFragment.deviceType")
  public static <T extends ClubPageSection> void injectDeviceType(
      ClubPageContentFragment<T> instance, Platform deviceType) {
    instance.deviceType = deviceType;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageContentFragment.strings")
  public static <T extends ClubPageSection> void injectStrings(ClubPageContentFragment<T> instance,
      StringProvider strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageContentFragment.textFormatter")
  public static <T extends ClubPageSection> void injectTextFormatter(
      ClubPageContentFragment<T> instance, TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
