package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic over the section type T, but nothing injected here depends on T. One instance can
 * therefore serve every ClubPageContentFragment<T>.
 */
public final class ClubPageContentFragment_MembersInjector<T extends ClubPageSection> implements MembersInjector<ClubPageContentFragment<T>> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<TeamResourceHelper> teamResourceHelperProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<Platform> platformProvider;
  /**
   * The field is named ostrings here, whereas the subclasses use overrideStrings. The two names
   * may refer to separate fields, which would each get their own get() call.
   */
  private final Provider<OverrideStrings> ostringsProvider;

  public ClubPageContentFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<TeamResourceHelper> teamResourceHelperProvider, 
      Provider<IContentApi> contentApiProvider, 
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<Platform> platformProvider, 
      Provider<OverrideStrings> ostringsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert teamResourceHelperProvider != null;
    this.teamResourceHelperProvider = teamResourceHelperProvider;  
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;  
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;  
    assert platformProvider != null;
    this.platformProvider = platformProvider;  
    assert ostringsProvider != null;
    this.ostringsProvider = ostringsProvider;  
  }

  @Override
  public void injectMembers(ClubPageContentFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseContentFragment fields are set before these five, so subclass injectors that chain
    // to this one observe a fully populated base.
    supertypeInjector.injectMembers(instance);
    instance.teamResourceHelper = teamResourceHelperProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.platform = platformProvider.get();
    instance.ostrings = ostringsProvider.get();
  }

  /**
   * The explicit type witness <T> lets callers bind the section type at the call site. Without it,
   * the result would be inferred from the assignment target.
   */
  public static <T extends ClubPageSection>MembersInjector<ClubPageContentFragment<T>> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<TeamResourceHelper> teamResourceHelperProvider, 
      Provider<IContentApi> contentApiProvider, 
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<Platform> platformProvider, 
      Provider<OverrideStrings> ostringsProvider) {  
    return new ClubPageContentFragment_MembersInjector<T>(supertypeInjector, teamResourceHelperProvider, contentApiProvider, adobeTrackerProvider, platformProvider, ostringsProvider);
  }
}
