package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.club.interactors.ClubInteractor;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AdLoader;
import unnamed.ClubPageAnalyticsTracker;
import unnamed.ApiClient;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.TeamColorProvider;
import unnamed.TextFormatter;

/**
 * Chains to the ClubPageMediaFragment<ArticleSection> injector and then sets three fields of its
 * own, in the order of the constructor parameters.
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
public final class ClubPageNewsMediaFragment_MembersInjector implements MembersInjector<ClubPageNewsMediaFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProvider;

  private final Provider<ApiClient> fetcherProvider;

  private final Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<AdLoader> adLoaderProvider;

  private final Provider<StringProvider> stringsProvider2;

  private final Provider<Platform> deviceTypeProvider2;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ClubPageAnalyticsTracker> trackerProvider;

  private final Provider<ShareHelper> articleLauncherProvider;

  public ClubPageNewsMediaFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ClubInteractor> clubInteractorProvider, Provider<AdLoader> adLoaderProvider,
      Provider<StringProvider> stringsProvider2, Provider<Platform> deviceTypeProvider2,
      Provider<ConfigManager> configManagerProvider, Provider<ClubPageAnalyticsTracker> trackerProvider,
      Provider<ShareHelper> articleLauncherProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProvider = teamColorProvider;
    this.fetcherProvider = fetcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.stringsProvider = stringsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.clubInteractorProvider = clubInteractorProvider;
    this.adLoaderProvider = adLoaderProvider;
    this.stringsProvider2 = stringsProvider2;
    this.deviceTypeProvider2 = deviceTypeProvider2;
    this.configManagerProvider = configManagerProvider;
    this.trackerProvider = trackerProvider;
    this.articleLauncherProvider = articleLauncherProvider;
  }

  public static MembersInjector<ClubPageNewsMediaFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ClubInteractor> clubInteractorProvider, Provider<AdLoader> adLoaderProvider,
      Provider<StringProvider> stringsProvider2, Provider<Platform> deviceTypeProvider2,
      Provider<ConfigManager> configManagerProvider, Provider<ClubPageAnalyticsTracker> trackerProvider,
      Provider<ShareHelper> articleLauncherProvider) {
    return new ClubPageNewsMediaFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProvider, fetcherProvider, analyticsTrackerProvider, deviceTypeProvider, stringsProvider, textFormatterProvider, clubInteractorProvider, adLoaderProvider, stringsProvider2, deviceTypeProvider2, configManagerProvider, trackerProvider, articleLauncherProvider);
  }

  @Override
  public void injectMembers(ClubPageNewsMediaFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    ClubPageContentFragment_MembersInjector.injectTeamColorProvider(instance, teamColorProvider.get());
    ClubPageContentFragment_MembersInjector.injectFetcher(instance, fetcherProvider.get());
    ClubPageContentFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ClubPageContentFragment_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    ClubPageContentFragment_MembersInjector.injectStrings(instance, stringsProvider.get());
    ClubPageContentFragment_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    ClubPageMediaFragment_MembersInjector.injectClubInteractor(instance, clubInteractorProvider.get());
    injectAdLoader(instance, adLoaderProvider.get());
    injectStringsProvider(instance, stringsProvider2.get());
    injectDeviceType(instance, deviceTypeProvider2.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectArticleLauncher(instance, articleLauncherProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment.adLoader")
  public static void injectAdLoader(ClubPageNewsMediaFragment instance, AdLoader adLoader) {
    instance.adLoader = adLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment.stringsProvider")
  public static void injectStringsProvider(ClubPageNewsMediaFragment instance,
      StringProvider stringsProvider) {
    instance.stringsProvider = stringsProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment.deviceType")
  public static void injectDeviceType(ClubPageNewsMediaFragment instance, Platform deviceType) {
    instance.deviceType = deviceType;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment.configManager")
  public static void injectConfigManager(ClubPageNewsMediaFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment.tracker")
  public static void injectTracker(ClubPageNewsMediaFragment instance, ClubPageAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment.articleLauncher")
  public static void injectArticleLauncher(ClubPageNewsMediaFragment instance,
      ShareHelper articleLauncher) {
    instance.articleLauncher = articleLauncher;
  }
}
