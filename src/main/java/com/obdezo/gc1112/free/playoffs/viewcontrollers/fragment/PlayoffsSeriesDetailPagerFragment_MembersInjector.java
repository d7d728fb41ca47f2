package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the data manager and tracker fields of PlayoffsSeriesDetailPagerFragment.
 */
public final class PlayoffsSeriesDetailPagerFragment_MembersInjector implements MembersInjector<PlayoffsSeriesDetailPagerFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<PlayOffsDataManager> dataManagerProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public PlayoffsSeriesDetailPagerFragment_MembersInjector(MembersInjector<BaseContentFragment> supertypeInjector, Provider<PlayOffsDataManager> dataManagerProvider, Provider<AdobeTracker> adobeTrackerProvider) {  
    // Checked only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(PlayoffsSeriesDetailPagerFragment instance) {
    // Rejects null before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first.
    supertypeInjector.injectMembers(instance);
    instance.dataManager = dataManagerProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  /**
   * Factory with arguments in the same order as the constructor.
   */
  public static MembersInjector<PlayoffsSeriesDetailPagerFragment> create(MembersInjector<BaseContentFragment> supertypeInjector, Provider<PlayOffsDataManager> dataManagerProvider, Provider<AdobeTracker> adobeTrackerProvider) {  
      return new PlayoffsSeriesDetailPagerFragment_MembersInjector(supertypeInjector, dataManagerProvider, adobeTrackerProvider);
  }
}
