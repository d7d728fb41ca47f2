package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Injects a WchScheduleListChildFragment, starting with the BaseContentFragment injector and then
 * four fields of its own.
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
public final class WchScheduleListChildFragment_MembersInjector implements MembersInjector<WchScheduleListChildFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<TeamResourceHelper> resourceHelperProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public WchScheduleListChildFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<IContentApi> contentApiProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.contentApiProvider = contentApiProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configManagerProvider = configManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<WchScheduleListChildFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<IContentApi> contentApiProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new WchScheduleListChildFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, contentApiProvider, resourceHelperProvider, configManagerProvider, overrideStringsProvider);
  }

  @Override
  public void injectMembers(WchScheduleListChildFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectContentApi(instance, contentApiProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment.contentApi")
  public static void injectContentApi(WchScheduleListChildFragment instance,
      IContentApi contentApi) {
    instance.contentApi = contentApi;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment.resourceHelper")
  public static void injectResourceHelper(WchScheduleListChildFragment instance,
      TeamResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment.configManager")
  public static void injectConfigManager(WchScheduleListChildFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment.overrideStrings")
  public static void injectOverrideStrings(WchScheduleListChildFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
