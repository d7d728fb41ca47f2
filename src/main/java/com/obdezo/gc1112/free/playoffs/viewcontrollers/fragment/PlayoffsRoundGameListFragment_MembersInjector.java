package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of PlayoffsRoundGameListFragment, including ClubListManager used for team
 * lookups; each provider is queried once per call.
 */
public final class PlayoffsRoundGameListFragment_MembersInjector implements MembersInjector<PlayoffsRoundGameListFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<PlayOffsDataManager> playOffsDataManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PlayoffsRoundGameListFragment_MembersInjector(MembersInjector<BaseContentFragment> supertypeInjector, Provider<ClubListManager> clubListManagerProvider, Provider<PlayOffsDataManager> playOffsDataManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<NHLImageUtil> nhlImageUtilProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
    // Checked only with assertions enabled; otherwise a null provider fails later in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert playOffsDataManagerProvider != null;
    this.playOffsDataManagerProvider = playOffsDataManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(PlayoffsRoundGameListFragment instance) {
    // Null input is rejected before any field is assigned, so there is never a half-injected
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment injection runs before the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.clubListManager = clubListManagerProvider.get();
    instance.playOffsDataManager = playOffsDataManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Factory used by the Dagger component; argument order must match the constructor.
   */
  public static MembersInjector<PlayoffsRoundGameListFragment> create(MembersInjector<BaseContentFragment> supertypeInjector, Provider<ClubListManager> clubListManagerProvider, Provider<PlayOffsDataManager> playOffsDataManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<NHLImageUtil> nhlImageUtilProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
      return new PlayoffsRoundGameListFragment_MembersInjector(supertypeInjector, clubListManagerProvider, playOffsDataManagerProvider, overrideStringsProvider, adobeTrackerProvider, nhlImageUtilProvider, preferencesHelperProvider);
  }
}
