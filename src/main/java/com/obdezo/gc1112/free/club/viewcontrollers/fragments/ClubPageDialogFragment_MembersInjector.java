package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import androidx.fragment.app.DialogFragment;

import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The supertype injector is typed against the support-library DialogFragment rather than an app
 * base fragment, so only the two fields here come from app bindings.
 */
public final class ClubPageDialogFragment_MembersInjector implements MembersInjector<ClubPageDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;

  public ClubPageDialogFragment_MembersInjector(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<PreferencesHelper> prefsHelperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;  
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;  
  }

  @Override
  public void injectMembers(ClubPageDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first even when the DialogFragment injector has nothing to set. Keep this order so that
    // a base-class binding added later is not overwritten.
    supertypeInjector.injectMembers(instance);
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static MembersInjector<ClubPageDialogFragment> create(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<PreferencesHelper> prefsHelperProvider) {  
    return new ClubPageDialogFragment_MembersInjector(supertypeInjector, adobeTrackerProvider, prefsHelperProvider);
  }
}
