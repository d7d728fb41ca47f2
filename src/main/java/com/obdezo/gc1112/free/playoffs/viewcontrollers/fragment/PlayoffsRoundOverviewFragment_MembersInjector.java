package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three fields of PlayoffsRoundOverviewFragment; the provider order here differs from the
 * other fragment injectors, with AdobeTracker before OverrideStrings.
 */
public final class PlayoffsRoundOverviewFragment_MembersInjector implements MembersInjector<PlayoffsRoundOverviewFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<PlayOffsDataManager> playOffsDataManagerProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public PlayoffsRoundOverviewFragment_MembersInjector(MembersInjector<BaseContentFragment> supertypeInjector, Provider<PlayOffsDataManager> playOffsDataManagerProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<OverrideStrings> overrideStringsProvider) {  
    // Checked only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playOffsDataManagerProvider != null;
    this.playOffsDataManagerProvider = playOffsDataManagerProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(PlayoffsRoundOverviewFragment instance) {
    // Rejects null before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first.
    supertypeInjector.injectMembers(instance);
    instance.playOffsDataManager = playOffsDataManagerProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
  }

  /**
   * Arguments are passed straight through, in the same order as the constructor.
   */
  public static MembersInjector<PlayoffsRoundOverviewFragment> create(MembersInjector<BaseContentFragment> supertypeInjector, Provider<PlayOffsDataManager> playOffsDataManagerProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<OverrideStrings> overrideStringsProvider) {  
      return new PlayoffsRoundOverviewFragment_MembersInjector(supertypeInjector, playOffsDataManagerProvider, adobeTrackerProvider, overrideStringsProvider);
  }
}
