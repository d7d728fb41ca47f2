package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a WchMoreFragment. Its parent injector is typed for WchPageContentFragment with
 * InsiderMoreSection, the type this fragment extends.
 */
public final class WchMoreFragment_MembersInjector implements MembersInjector<WchMoreFragment> {
  private final MembersInjector<WchPageContentFragment<InsiderMoreSection>> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<ClubListManager> clubListManagerProvider;

  public WchMoreFragment_MembersInjector(
      MembersInjector<WchPageContentFragment<InsiderMoreSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    // Assert only; with assertions disabled a null provider reaches the fields unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
  }

  @Override
  public void injectMembers(WchMoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injects first, then the three fields below are set; those values are the ones
    // that remain on the fragment.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
  }

  /**
   * Factory that builds this injector with the same argument order as the constructor.
   */
  public static MembersInjector<WchMoreFragment> create(
      MembersInjector<WchPageContentFragment<InsiderMoreSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    return new WchMoreFragment_MembersInjector(supertypeInjector, overrideStringsProvider, adobeTrackerProvider, clubListManagerProvider);
  }
}
