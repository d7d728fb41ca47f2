package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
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
 * The supertype is injected first and then two fields of its own. This type takes the same
 * ClubPageContentFragment<InsiderMoreSection> supertype injector as ClubInsiderFragment.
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
public final class ClubMoreFragment_MembersInjector implements MembersInjector<ClubMoreFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProvider;

  private final Provider<ApiClient> fetcherProvider;

  private final Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public ClubMoreFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<StringProvider> stringProviderProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProvider = teamColorProvider;
    this.fetcherProvider = fetcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.stringsProvider = stringsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ClubMoreFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<StringProvider> stringProviderProvider) {
    return new ClubMoreFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProvider, fetcherProvider, analyticsTrackerProvider, deviceTypeProvider, stringsProvider, textFormatterProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(ClubMoreFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    ClubPageContentFragment_MembersInjector.injectTeamColorProvider(instance, teamColorProvider.get());
    ClubPageContentFragment_MembersInjector.injectFetcher(instance, fetcherProvider.get());
    ClubPageContentFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ClubPageContentFragment_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    ClubPageContentFragment_MembersInjector.injectStrings(instance, stringsProvider.get());
    ClubPageContentFragment_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubMoreFragment.stringProvider")
  public static void injectStringProvider(ClubMoreFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
