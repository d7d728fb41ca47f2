package com.obdezo.gc1112.free.samsung.viewcontrollers;

import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of SamsungTeamSelectionFragment, first running the SamsungBaseFragment
 * injector so inherited fields are set too.
 */
public final class SamsungTeamSelectionFragment_MembersInjector implements MembersInjector<SamsungTeamSelectionFragment> {
  private final MembersInjector<SamsungBaseFragment> supertypeInjector;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public SamsungTeamSelectionFragment_MembersInjector(MembersInjector<SamsungBaseFragment> supertypeInjector, Provider<AdobeTracker> adobeTrackerProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
    // The asserts only run when assertions are enabled, so a null argument may otherwise be stored
    // and fail later on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;  }

  @Override
  public void injectMembers(SamsungTeamSelectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own fields, so base fields are already
    // set when the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each call takes a value from its Provider, so whether instances are shared depends on the
    // Provider's binding.
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  public static MembersInjector<SamsungTeamSelectionFragment> create(MembersInjector<SamsungBaseFragment> supertypeInjector, Provider<AdobeTracker> adobeTrackerProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new SamsungTeamSelectionFragment_MembersInjector(supertypeInjector, adobeTrackerProvider, nhlImageUtilProvider);
  }
}
