package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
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
 * Injects a WchPageVideoMediaFragment: the WchPageMediaFragment supertype injector first, then the
 * overrideStrings field.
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
public final class WchPageVideoMediaFragment_MembersInjector implements MembersInjector<WchPageVideoMediaFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProviderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EventHubAnalyticsTracker> trackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<StringProvider> stringConfigProvider;

  private final Provider<PaywallIntentBuilder> videoIntentsProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  public WchPageVideoMediaFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringConfigProvider,
      Provider<PaywallIntentBuilder> videoIntentsProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProviderProvider = teamColorProviderProvider;
    this.apiClientProvider = apiClientProvider;
    this.trackerProvider = trackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.stringConfigProvider = stringConfigProvider;
    this.videoIntentsProvider = videoIntentsProvider;
    this.clubListManagerProvider = clubListManagerProvider;
  }

  public static MembersInjector<WchPageVideoMediaFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringConfigProvider,
      Provider<PaywallIntentBuilder> videoIntentsProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    return new WchPageVideoMediaFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProviderProvider, apiClientProvider, trackerProvider, deviceTypeProvider, stringConfigProvider, videoIntentsProvider, clubListManagerProvider);
  }

  @Override
  public void injectMembers(WchPageVideoMediaFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    WchPageContentFragment_MembersInjector.injectTeamColorProvider(instance, teamColorProviderProvider.get());
    WchPageContentFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    WchPageContentFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    WchPageContentFragment_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    injectStringConfig(instance, stringConfigProvider.get());
    injectVideoIntents(instance, videoIntentsProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment.stringConfig")
  public static void injectStringConfig(WchPageVideoMediaFragment instance,
      StringProvider stringConfig) {
    instance.stringConfig = stringConfig;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment.videoIntents")
  public static void injectVideoIntents(WchPageVideoMediaFragment instance,
      PaywallIntentBuilder videoIntents) {
    instance.videoIntents = videoIntents;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment.clubListManager")
  public static void injectClubListManager(WchPageVideoMediaFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }
}
