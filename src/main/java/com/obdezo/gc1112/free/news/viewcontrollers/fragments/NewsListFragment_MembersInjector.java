package com.obdezo.gc1112.free.news.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects NewsListFragment, the widest injector here with eight own fields plus those of
 * BaseContentFragment.
 */
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<ShareHelper> shareHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  /**
   * The User is provided at injection time, so a later change of user is not seen by an already
   * injected fragment unless the provider returns a shared object.
   */
  private final Provider<User> userProvider;

  public NewsListFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<Platform> platformProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider) {  
    // With assertions off, a null provider is stored and fails only when its get() is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(NewsListFragment instance) {  
    // Null input fails fast before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields first; if the supertype injector throws, none of this class's fields are
    // set.
    supertypeInjector.injectMembers(instance);
    // Fields are assigned one by one, so an exception from a provider leaves the later fields
    // unset.
    instance.clubListManager = clubListManagerProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.platform = platformProvider.get();
    instance.shareHelper = shareHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.user = userProvider.get();
  }

  /**
   * The nine arguments must stay in the constructor's order, as several share the same Provider
   * shape and would not be caught by type if swapped among equal types.
   */
  public static MembersInjector<NewsListFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<Platform> platformProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider) {  
      return new NewsListFragment_MembersInjector(
          supertypeInjector,
          clubListManagerProvider,
          contentApiProvider,
          resourceHelperProvider,
          platformProvider,
          shareHelperProvider,
          overrideStringsProvider,
          adobeTrackerProvider,
          userProvider);
  }
}
