package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import androidx.fragment.app.DialogFragment;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the favourite/follow dialog's club list manager and tracker; the parent is the support
 * DialogFragment.
 */
public final class FavFollowDialogFragment_MembersInjector implements MembersInjector<FavFollowDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public FavFollowDialogFragment_MembersInjector(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(FavFollowDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DialogFragment step comes first, so any parent members are set before this class's
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.clubListManager = clubListManagerProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  /**
   * Wraps the constructor so the component can build this injector from its providers.
   */
  public static MembersInjector<FavFollowDialogFragment> create(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
      return new FavFollowDialogFragment_MembersInjector(
          supertypeInjector, clubListManagerProvider, adobeTrackerProvider);
  }
}
