package com.obdezo.gc1112.free.standings.viewControllers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills the injected fields of a StandingsTabFragment, running the base class injector first.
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
public final class StandingsTabFragment_MembersInjector implements MembersInjector<StandingsTabFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  public StandingsTabFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AdobeTracker> adobeTrackerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.contentApiProvider = contentApiProvider;
    this.configManagerProvider = configManagerProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; two providers of the same type
   * swapped here would compile without error.
   */
  public static MembersInjector<StandingsTabFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AdobeTracker> adobeTrackerProvider) {
    return new StandingsTabFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, overrideStringsProvider, contentApiProvider, configManagerProvider, adobeTrackerProvider);
  }

  @Override
  public void injectMembers(StandingsTabFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectContentApi(instance, contentApiProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.standings.viewControllers.StandingsTabFragment.overrideStrings")
  public static void injectOverrideStrings(StandingsTabFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.standings.viewControllers.StandingsTabFragment.contentApi")
  public static void injectContentApi(StandingsTabFragment instance, IContentApi contentApi) {
    instance.contentApi = contentApi;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.standings.viewControllers.StandingsTabFragment.configManager")
  public static void injectConfigManager(StandingsTabFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.standings.viewControllers.StandingsTabFragment.adobeTracker")
  public static void injectAdobeTracker(StandingsTabFragment instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }
}
