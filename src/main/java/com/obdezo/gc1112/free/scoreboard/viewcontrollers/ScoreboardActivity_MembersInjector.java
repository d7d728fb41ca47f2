package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields when injectDaggerMembers requests it.
 */
public final class ScoreboardActivity_MembersInjector implements MembersInjector<ScoreboardActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<User> userProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public ScoreboardActivity_MembersInjector(MembersInjector<NHLDrawerActivity> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider, Provider<AdobeTracker> adobeTrackerProvider) {  
    // These asserts only run when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(ScoreboardActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, then this class's, so the drawer activity's fields are
    // ready before these are set.
    supertypeInjector.injectMembers(instance);
    // Each field takes whatever its provider returns on this call. Whether that value is shared
    // depends on the provider.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.user = userProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static MembersInjector<ScoreboardActivity> create(MembersInjector<NHLDrawerActivity> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider, Provider<AdobeTracker> adobeTrackerProvider) {
    return new ScoreboardActivity_MembersInjector(supertypeInjector, overrideStringsProvider, userProvider, adobeTrackerProvider);
  }
}
