package com.obdezo.gc1112.free.club.views;

import android.widget.FrameLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the five fields of a ClubGameSelector; providers are held, not values, so each injection
 * asks again.
 */
@SuppressWarnings("PMD")
public final class ClubGameSelector_MembersInjector implements MembersInjector<ClubGameSelector> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public ClubGameSelector_MembersInjector(MembersInjector<FrameLayout> supertypeInjector,
      Provider<TeamResourceHelper> resourceHelperProvider, Provider<OverrideStrings> overrideStringsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Platform> platformProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    // These asserts only run with assertions enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(ClubGameSelector instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own, matching field order from base to
    // subclass.
    supertypeInjector.injectMembers(instance);
    // Fields are set in declaration order; no field reads another here, so the order carries no
    // dependency.
    instance.resourceHelper = resourceHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.platform = platformProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static MembersInjector<ClubGameSelector> create(MembersInjector<FrameLayout> supertypeInjector, Provider<TeamResourceHelper> resourceHelperProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<Platform> platformProvider, Provider<AdobeTracker> adobeTrackerProvider) {  
      return new ClubGameSelector_MembersInjector(supertypeInjector, resourceHelperProvider, overrideStringsProvider, preferencesHelperProvider, platformProvider, adobeTrackerProvider);
  }
}
