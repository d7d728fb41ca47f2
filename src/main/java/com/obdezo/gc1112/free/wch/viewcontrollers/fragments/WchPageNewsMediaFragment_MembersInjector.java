package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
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
 * Fills a WchPageNewsMediaFragment: its WchPageMediaFragment parent typed for ArticleSection, then
 * overrideStrings.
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
public final class WchPageNewsMediaFragment_MembersInjector implements MembersInjector<WchPageNewsMediaFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<TeamColorProvider> teamColorProviderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EventHubAnalyticsTracker> trackerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<StringProvider> stringConfigProvider;

  public WchPageNewsMediaFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringConfigProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.teamColorProviderProvider = teamColorProviderProvider;
    this.apiClientProvider = apiClientProvider;
    this.trackerProvider = trackerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.stringConfigProvider = stringConfigProvider;
  }

  public static MembersInjector<WchPageNewsMediaFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ApiClient> apiClientProvider, Provider<EventHubAnalyticsTracker> trackerProvider,
      Provider<Platform> deviceTypeProvider, Provider<StringProvider> stringConfigProvider) {
    return new WchPageNewsMediaFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, teamColorProviderProvider, apiClientProvider, trackerProvider, deviceTypeProvider, stringConfigProvider);
  }

  @Override
  public void injectMembers(WchPageNewsMediaFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    WchPageContentFragment_MembersInjector.injectTeamColorProvider(instance, teamColorProviderProvider.get());
    WchPageContentFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    WchPageContentFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    WchPageContentFragment_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    injectStringConfig(instance, stringConfigProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment.stringConfig")
  public static void injectStringConfig(WchPageNewsMediaFragment instance,
      StringProvider stringConfig) {
    instance.stringConfig = stringConfig;
  }
}
