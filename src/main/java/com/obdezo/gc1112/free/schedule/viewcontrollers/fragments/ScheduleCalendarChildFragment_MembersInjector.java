package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the six ScheduleCalendarChildFragment fields after the BaseContentFragment ones. The
 * constructor, create and injectMembers must keep the same provider order.
 */
public final class ScheduleCalendarChildFragment_MembersInjector
    implements MembersInjector<ScheduleCalendarChildFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;

  public ScheduleCalendarChildFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<PreferencesHelper> prefsHelperProvider) {
    // These null checks only run with assertions enabled. Without them, a null provider fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert scheduleInteractorProvider != null;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public void injectMembers(ScheduleCalendarChildFragment instance) {
    // A null instance fails fast with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are injected before the six fields below, so the superclass is never
    // left unfilled.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() runs once per injection. Sharing between fragments depends on the
    // provider's scope.
    instance.contentApi = contentApiProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Arguments are passed straight through in constructor order, and swapping two providers of the
   * same type would still compile.
   */
  public static MembersInjector<ScheduleCalendarChildFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<PreferencesHelper> prefsHelperProvider) {
    return new ScheduleCalendarChildFragment_MembersInjector(supertypeInjector, contentApiProvider, resourceHelperProvider, overrideStringsProvider, configManagerProvider, scheduleInteractorProvider, prefsHelperProvider);
  }
}
