package com.obdezo.gc1112.free.samsung.services;

import android.app.IntentService;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SamsungWatchUpdateService_MembersInjector implements MembersInjector<SamsungWatchUpdateService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider;
  private final Provider<NHLSamsungHelper> samsungPreferenceHelperProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public SamsungWatchUpdateService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungPreferenceHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    // These are Java asserts, so they run only when assertions are enabled; otherwise a null
    // provider fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSamsungWatchHelperProvider != null;
    this.nhlSamsungWatchHelperProvider = nhlSamsungWatchHelperProvider;
    assert samsungPreferenceHelperProvider != null;
    this.samsungPreferenceHelperProvider = samsungPreferenceHelperProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert scheduleInteractorProvider != null;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public void injectMembers(SamsungWatchUpdateService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so this class's assignments come after anything set for
    // IntentService.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so each service instance gets whatever its Provider
    // returns at that moment, shared or new.
    instance.nhlSamsungWatchHelper = nhlSamsungWatchHelperProvider.get();
    instance.samsungPreferenceHelper = samsungPreferenceHelperProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
  }

  /**
   * Static factory that passes its arguments straight to the constructor, in the same order; keep
   * the parameter order matched to the fields.
   */
  public static MembersInjector<SamsungWatchUpdateService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<NHLSamsungWatchHelper> nhlSamsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungPreferenceHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new SamsungWatchUpdateService_MembersInjector(
        supertypeInjector,
        nhlSamsungWatchHelperProvider,
        samsungPreferenceHelperProvider,
        clubListManagerProvider,
        contentApiProvider,
        configManagerProvider,
        overrideStringsProvider,
        scheduleInteractorProvider);
  }
}
