package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields, first the parent class's and then its own, each from its
 * provider.
 */
public final class ClubScheduleFragment_MembersInjector implements MembersInjector<ClubScheduleFragment> {
  private final MembersInjector<ClubPageContentFragment<ScheduleSection>> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<TeamResourceHelper> teamResourceHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public ClubScheduleFragment_MembersInjector(
      MembersInjector<ClubPageContentFragment<ScheduleSection>> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    // These asserts only run when assertions are enabled, so a null provider might otherwise show
    // up only at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert teamResourceHelperProvider != null;
    this.teamResourceHelperProvider = teamResourceHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
    assert scheduleInteractorProvider != null;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public void injectMembers(ClubScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are set before this class's, so they are ready by the time these are
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() takes a value from its provider at injection time; whether that is a shared or a
    // new instance depends on the provider.
    instance.configManager = configManagerProvider.get();
    instance.teamResourceHelper = teamResourceHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
  }

  /**
   * Factory for the component, same as the constructor.
   */
  public static MembersInjector<ClubScheduleFragment> create(
      MembersInjector<ClubPageContentFragment<ScheduleSection>> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {  
      return new ClubScheduleFragment_MembersInjector(
          supertypeInjector, configManagerProvider, teamResourceHelperProvider, overrideStringsProvider, prefsHelperProvider, scheduleInteractorProvider);
  }
}
