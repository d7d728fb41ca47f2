package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a ClubInsiderFragment that belong to it and to its
 * ClubPageContentFragment<InsiderMoreSection> supertype. The fragment is created elsewhere, so
 * this sets fields after construction rather than passing them in.
 */
public final class ClubInsiderFragment_MembersInjector implements MembersInjector<ClubInsiderFragment> {
  private final MembersInjector<ClubPageContentFragment<InsiderMoreSection>> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<TeamResourceHelper> teamResourceHelperProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public ClubInsiderFragment_MembersInjector(
      MembersInjector<ClubPageContentFragment<InsiderMoreSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<TeamResourceHelper> teamResourceHelperProvider, 
      Provider<AdobeTracker> adobeTrackerProvider) {  
    // These checks only run when assertions are enabled. Otherwise a null provider is stored as is
    // and fails later, on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;  
    assert teamResourceHelperProvider != null;
    this.teamResourceHelperProvider = teamResourceHelperProvider;  
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;  
  }

  @Override
  public void injectMembers(ClubInsiderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields go in first, so the subclass assignments below are the ones that last.
    // For example, overrideStrings and teamResourceHelper get values from both injectors if they
    // are the same fields.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection. Whether repeated injections share an instance
    // depends on the provider's scope.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.teamResourceHelper = teamResourceHelperProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static MembersInjector<ClubInsiderFragment> create(
      MembersInjector<ClubPageContentFragment<InsiderMoreSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<TeamResourceHelper> teamResourceHelperProvider, 
      Provider<AdobeTracker> adobeTrackerProvider) {  
    return new ClubInsiderFragment_MembersInjector(supertypeInjector, overrideStringsProvider, teamResourceHelperProvider, adobeTrackerProvider);
  }
}
