package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.club.interactors.ClubInteractor;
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
import unnamed.CategoryNames;
import unnamed.KeysInteractor;
import unnamed.SeasonsStore;
import unnamed.TeamColorProvider;
import unnamed.TextFormatter;

/**
 * Fills the carousel fragment's string overrides and platform after injecting its media-fragment
 * parent.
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
public final class ClubStatsCarouselFragment_MembersInjector implements MembersInjector<ClubStatsCarouselFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProvider;

  private final Provider<ApiClient> fetcherProvider;

  private final Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<SeasonsStore> seasonsStoreProvider;

  private final Provider<CategoryNames> statFilterRepositoryProvider;

  public ClubStatsCarouselFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ClubInteractor> clubInteractorProvider, Provider<StringProvider> stringProvider,
      Provider<SeasonsStore> seasonsStoreProvider,
      Provider<CategoryNames> statFilterRepositoryProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProvider = teamColorProvider;
    this.fetcherProvider = fetcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.stringsProvider = stringsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.clubInteractorProvider = clubInteractorProvider;
    this.stringProvider = stringProvider;
    this.seasonsStoreProvider = seasonsStoreProvider;
    this.statFilterRepositoryProvider = statFilterRepositoryProvider;
  }

  public static MembersInjector<ClubStatsCarouselFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ClubInteractor> clubInteractorProvider, Provider<StringProvider> stringProvider,
      Provider<SeasonsStore> seasonsStoreProvider,
      Provider<CategoryNames> statFilterRepositoryProvider) {
    return new ClubStatsCarouselFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProvider, fetcherProvider, analyticsTrackerProvider, deviceTypeProvider, stringsProvider, textFormatterProvider, clubInteractorProvider, stringProvider, seasonsStoreProvider, statFilterRepositoryProvider);
  }

  @Override
  public void injectMembers(ClubStatsCarouselFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    ClubPageContentFragment_MembersInjector.injectTeamColorProvider(instance, teamColorProvider.get());
    ClubPageContentFragment_MembersInjector.injectFetcher(instance, fetcherProvider.get());
    ClubPageContentFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ClubPageContentFragment_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    ClubPageContentFragment_MembersInjector.injectStrings(instance, stringsProvider.get());
    ClubPageContentFragment_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    ClubPageMediaFragment_MembersInjector.injectClubInteractor(instance, clubInteractorProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectSeasonsStore(instance, seasonsStoreProvider.get());
    injectStatFilterRepository(instance, statFilterRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubStatsCarouselFragment.stringProvider")
  public static void injectStringProvider(ClubStatsCarouselFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubStatsCarouselFragment.seasonsStore")
  public static void injectSeasonsStore(ClubStatsCarouselFragment instance,
      SeasonsStore seasonsStore) {
    instance.seasonsStore = seasonsStore;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubStatsCarouselFragment.statFilterRepository")
  public static void injectStatFilterRepository(ClubStatsCarouselFragment instance,
      CategoryNames statFilterRepository) {
    instance.statFilterRepository = statFilterRepository;
  }
}
