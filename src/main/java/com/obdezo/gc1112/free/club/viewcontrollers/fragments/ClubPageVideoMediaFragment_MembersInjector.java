package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.club.interactors.ClubInteractor;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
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
 * Chains to the ClubPageMediaFragment<VideoSection> injector and then sets two fields. The type
 * argument has to match the fragment's supertype, or the call below would not compile.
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
public final class ClubPageVideoMediaFragment_MembersInjector implements MembersInjector<ClubPageVideoMediaFragment> {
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

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PaywallIntentBuilder> videoIntentsProvider;

  private final Provider<ShareHelper> videoNavigatorProvider;

  private final Provider<CompanionBridge> companionBridgeProvider;

  public ClubPageVideoMediaFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ClubInteractor> clubInteractorProvider, Provider<AdLoader> adLoaderProvider,
      Provider<StringProvider> stringsProvider2, Provider<ConfigManager> configManagerProvider,
      Provider<PaywallIntentBuilder> videoIntentsProvider,
      Provider<ShareHelper> videoNavigatorProvider,
      Provider<CompanionBridge> companionBridgeProvider) {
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
    this.configManagerProvider = configManagerProvider;
    this.videoIntentsProvider = videoIntentsProvider;
    this.videoNavigatorProvider = videoNavigatorProvider;
    this.companionBridgeProvider = companionBridgeProvider;
  }

  public static MembersInjector<ClubPageVideoMediaFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<ApiClient> fetcherProvider, Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ClubInteractor> clubInteractorProvider, Provider<AdLoader> adLoaderProvider,
      Provider<StringProvider> stringsProvider2, Provider<ConfigManager> configManagerProvider,
      Provider<PaywallIntentBuilder> videoIntentsProvider,
      Provider<ShareHelper> videoNavigatorProvider,
      Provider<CompanionBridge> companionBridgeProvider) {
    return new ClubPageVideoMediaFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProvider, fetcherProvider, analyticsTrackerProvider, deviceTypeProvider, stringsProvider, textFormatterProvider, clubInteractorProvider, adLoaderProvider, stringsProvider2, configManagerProvider, videoIntentsProvider, videoNavigatorProvider, companionBridgeProvider);
  }

  @Override
  public void injectMembers(ClubPageVideoMediaFragment instance) {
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
    injectConfigManager(instance, configManagerProvider.get());
    injectVideoIntents(instance, videoIntentsProvider.get());
    injectVideoNavigator(instance, videoNavigatorProvider.get());
    injectCompanionBridge(instance, companionBridgeProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment.adLoader")
  public static void injectAdLoader(ClubPageVideoMediaFragment instance, AdLoader adLoader) {
    instance.adLoader = adLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment.stringsProvider")
  public static void injectStringsProvider(ClubPageVideoMediaFragment instance,
      StringProvider stringsProvider) {
    instance.stringsProvider = stringsProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment.configManager")
  public static void injectConfigManager(ClubPageVideoMediaFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment.videoIntents")
  public static void injectVideoIntents(ClubPageVideoMediaFragment instance,
      PaywallIntentBuilder videoIntents) {
    instance.videoIntents = videoIntents;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment.videoNavigator")
  public static void injectVideoNavigator(ClubPageVideoMediaFragment instance,
      ShareHelper videoNavigator) {
    instance.videoNavigator = videoNavigator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment.companionBridge")
  public static void injectCompanionBridge(ClubPageVideoMediaFragment instance,
      CompanionBridge companionBridge) {
    instance.companionBridge = companionBridge;
  }
}
