package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The supertype is injected first and then two fields of its own. This type takes the same
 * ClubPageContentFragment<InsiderMoreSection> supertype injector as ClubInsiderFragment.
 */
public final class ClubMoreFragment_MembersInjector implements MembersInjector<ClubMoreFragment> {
  private final MembersInjector<ClubPageContentFragment<InsiderMoreSection>> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public ClubMoreFragment_MembersInjector(
      MembersInjector<ClubPageContentFragment<InsiderMoreSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<AdobeTracker> adobeTrackerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;  
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;  
  }

  @Override
  public void injectMembers(ClubMoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype also assigns an OverrideStrings (ostrings) and an AdobeTracker. The
    // assignments below run after it and so take precedence if they name the same fields.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static MembersInjector<ClubMoreFragment> create(
      MembersInjector<ClubPageContentFragment<InsiderMoreSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<AdobeTracker> adobeTrackerProvider) {  
    return new ClubMoreFragment_MembersInjector(supertypeInjector, overrideStringsProvider, adobeTrackerProvider);
  }
}
