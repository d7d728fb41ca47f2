package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets five ScheduleListChildFragment fields after the BaseContentFragment ones. Unlike the
 * calendar fragment, it has no preferences helper and puts configManager before overrideStrings.
 */
public final class ScheduleListChildFragment_MembersInjector
    implements MembersInjector<ScheduleListChildFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public ScheduleListChildFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    // The null checks only run with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert scheduleInteractorProvider != null;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public void injectMembers(ScheduleListChildFragment instance) {
    // A null instance fails fast, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, then the fields below in declared order.
    supertypeInjector.injectMembers(instance);
    instance.contentApi = contentApiProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
  }

  /**
   * Parameter order must match the constructor, since several providers differ only by type.
   */
  public static MembersInjector<ScheduleListChildFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new ScheduleListChildFragment_MembersInjector(supertypeInjector, contentApiProvider, resourceHelperProvider, configManagerProvider, overrideStringsProvider, scheduleInteractorProvider);
  }
}
