package com.obdezo.gc1112.free.samsung.services;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class SamsungWatchUpdateService_MembersInjector implements MembersInjector<SamsungWatchUpdateService> {
  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider;

  private final Provider<NHLSamsungHelper> samsungPreferenceHelperProvider;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public SamsungWatchUpdateService_MembersInjector(
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungPreferenceHelperProvider,
      Provider<IContentApi> contentApiProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.nhlSamsungWatchHelperProvider = nhlSamsungWatchHelperProvider;
    this.samsungPreferenceHelperProvider = samsungPreferenceHelperProvider;
    this.contentApiProvider = contentApiProvider;
    this.configManagerProvider = configManagerProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor, in the same order; keep
   * the parameter order matched to the fields.
   */
  public static MembersInjector<SamsungWatchUpdateService> create(
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungPreferenceHelperProvider,
      Provider<IContentApi> contentApiProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new SamsungWatchUpdateService_MembersInjector(overrideStringsProvider, clubListManagerProvider, nhlSamsungWatchHelperProvider, samsungPreferenceHelperProvider, contentApiProvider, configManagerProvider, scheduleInteractorProvider);
  }

  @Override
  public void injectMembers(SamsungWatchUpdateService instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectNhlSamsungWatchHelper(instance, nhlSamsungWatchHelperProvider.get());
    injectSamsungPreferenceHelper(instance, samsungPreferenceHelperProvider.get());
    injectContentApi(instance, contentApiProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectScheduleInteractor(instance, scheduleInteractorProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService.overrideStrings")
  public static void injectOverrideStrings(SamsungWatchUpdateService instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService.clubListManager")
  public static void injectClubListManager(SamsungWatchUpdateService instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService.nhlSamsungWatchHelper")
  public static void injectNhlSamsungWatchHelper(SamsungWatchUpdateService instance,
      NHLSamsungWatchHelper nhlSamsungWatchHelper) {
    instance.nhlSamsungWatchHelper = nhlSamsungWatchHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService.samsungPreferenceHelper")
  public static void injectSamsungPreferenceHelper(SamsungWatchUpdateService instance,
      NHLSamsungHelper samsungPreferenceHelper) {
    instance.samsungPreferenceHelper = samsungPreferenceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService.contentApi")
  public static void injectContentApi(SamsungWatchUpdateService instance, IContentApi contentApi) {
    instance.contentApi = contentApi;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService.configManager")
  public static void injectConfigManager(SamsungWatchUpdateService instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService.scheduleInteractor")
  public static void injectScheduleInteractor(SamsungWatchUpdateService instance,
      ScheduleInteractor scheduleInteractor) {
    instance.scheduleInteractor = scheduleInteractor;
  }
}
