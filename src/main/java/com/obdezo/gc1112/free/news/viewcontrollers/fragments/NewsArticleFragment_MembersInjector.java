package com.obdezo.gc1112.free.news.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects NewsArticleFragment after BaseContentFragment's own fields are injected by the supertype
 * injector.
 */
public final class NewsArticleFragment_MembersInjector implements MembersInjector<NewsArticleFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<Platform> platformProvider;
  /**
   * Named teamListManager, yet it provides a ClubListManager, matching the fragment's field name.
   */
  private final Provider<ClubListManager> teamListManagerProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<ShareHelper> shareHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public NewsArticleFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<Platform> platformProvider,
      Provider<ClubListManager> teamListManagerProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    // Guards depend on assertions being enabled; with them off, nulls pass through silently until
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert teamListManagerProvider != null;
    this.teamListManagerProvider = teamListManagerProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(NewsArticleFragment instance) {  
    // Null input fails fast with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are filled before the seven fields of this class.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried once per injection; a second injection may set new or shared values
    // depending on binding scope.
    instance.platform = platformProvider.get();
    instance.teamListManager = teamListManagerProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.shareHelper = shareHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  /**
   * Factory mirroring the constructor's seven arguments in the same order.
   */
  public static MembersInjector<NewsArticleFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<Platform> platformProvider,
      Provider<ClubListManager> teamListManagerProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
      return new NewsArticleFragment_MembersInjector(
          supertypeInjector,
          platformProvider,
          teamListManagerProvider,
          resourceHelperProvider,
          shareHelperProvider,
          overrideStringsProvider,
          adobeTrackerProvider);
  }
}
