package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of BracketFragment; each provider is queried once per injection, so scoping
 * decides whether instances are shared.
 */
public final class BracketFragment_MembersInjector implements MembersInjector<BracketFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<PlayOffsDataManager> playOffsDataManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BracketFragment_MembersInjector(MembersInjector<BaseContentFragment> supertypeInjector, Provider<PlayOffsDataManager> playOffsDataManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<NHLImageUtil> nhlImageUtilProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
    // Checked only with assertions enabled; a null provider otherwise fails when injectMembers
    // calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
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
  public void injectMembers(BracketFragment instance) {
    // Null input is rejected before anything is injected, so no partial injection occurs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are filled before this fragment's own fields, keeping inherited setup
    // first.
    supertypeInjector.injectMembers(instance);
    instance.playOffsDataManager = playOffsDataManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Factory used by the Dagger component; same as the constructor with identical argument order.
   */
  public static MembersInjector<BracketFragment> create(MembersInjector<BaseContentFragment> supertypeInjector, Provider<PlayOffsDataManager> playOffsDataManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<NHLImageUtil> nhlImageUtilProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
      return new BracketFragment_MembersInjector(supertypeInjector, playOffsDataManagerProvider, overrideStringsProvider, adobeTrackerProvider, nhlImageUtilProvider, preferencesHelperProvider);
  }
}
