package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a WchPageScheduleFragment, first through the injector for its
 * WchPageContentFragment supertype and then with its own five providers.
 */
public final class WchPageScheduleFragment_MembersInjector implements MembersInjector<WchPageScheduleFragment> {
  private final MembersInjector<WchPageContentFragment<ScheduleSection>> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<TeamResourceHelper> teamResourceHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public WchPageScheduleFragment_MembersInjector(MembersInjector<WchPageContentFragment<ScheduleSection>> supertypeInjector, Provider<ConfigManager> configManagerProvider, Provider<TeamResourceHelper> teamResourceHelperProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<PreferencesHelper> prefsHelperProvider, Provider<ScheduleInteractor> scheduleInteractorProvider) {  
    // These asserts run only when Java assertions are enabled, so a null provider may otherwise be
    // stored and fail only later, at get().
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
  public void injectMembers(WchPageScheduleFragment instance) {  
    // A null instance is rejected up front, before any provider is called, so nothing is created
    // for a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are injected first; subclass fields are set afterwards, so they can
    // replace anything the parent sets under the same name.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, so whether two fragments share an instance depends
    // on the provider's scope.
    instance.configManager = configManagerProvider.get();
    instance.teamResourceHelper = teamResourceHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
    
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<WchPageScheduleFragment> create(MembersInjector<WchPageContentFragment<ScheduleSection>> supertypeInjector, Provider<ConfigManager> configManagerProvider, Provider<TeamResourceHelper> teamResourceHelperProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<PreferencesHelper> prefsHelperProvider, Provider<ScheduleInteractor> scheduleInteractorProvider) {  
      return new WchPageScheduleFragment_MembersInjector(supertypeInjector, configManagerProvider, teamResourceHelperProvider, overrideStringsProvider, prefsHelperProvider, scheduleInteractorProvider);
  }
}
