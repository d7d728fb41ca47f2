package com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for VideoBrowsingFragment: sets ten injected fields after the
 * BaseContentFragment fields.
 */
public final class VideoBrowsingFragment_MembersInjector implements MembersInjector<VideoBrowsingFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<ShareHelper> shareHelperProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<User> userProvider;
  private final Provider<NHLSamsungHelper> nhlSamsungHelperProvider;

  /**
   * Each provider matches the field of the same type, assigned in the same order in injectMembers.
   */
  public VideoBrowsingFragment_MembersInjector(MembersInjector<BaseContentFragment> supertypeInjector, Provider<IContentApi> contentApiProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<Platform> platformProvider, Provider<ShareHelper> shareHelperProvider, Provider<ClubListManager> clubListManagerProvider, Provider<TeamResourceHelper> resourceHelperProvider, Provider<User> userProvider, Provider<NHLSamsungHelper> nhlSamsungHelperProvider) {  
    // Checked only when assertions are on; otherwise a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert nhlSamsungHelperProvider != null;
    this.nhlSamsungHelperProvider = nhlSamsungHelperProvider;
  }

  @Override
  public void injectMembers(VideoBrowsingFragment instance) {  
    // Fails fast with a clear message instead of an anonymous NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseContentFragment fields are injected first; anything there that relies on subclass
    // fields would see them still null.
    supertypeInjector.injectMembers(instance);
    instance.contentApi = contentApiProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    // Platform is injected as a value, which VideoHelper can use to pick the phone or tablet
    // playback scenario.
    instance.platform = platformProvider.get();
    instance.shareHelper = shareHelperProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.user = userProvider.get();
    // The fragment gets this helper so it can filter out Samsung-exclusive topics on other
    // devices.
    instance.nhlSamsungHelper = nhlSamsungHelperProvider.get();
  }

  /**
   * Static factory the Dagger component uses; the arguments mirror the constructor one for one.
   */
  public static MembersInjector<VideoBrowsingFragment> create(MembersInjector<BaseContentFragment> supertypeInjector, Provider<IContentApi> contentApiProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<Platform> platformProvider, Provider<ShareHelper> shareHelperProvider, Provider<ClubListManager> clubListManagerProvider, Provider<TeamResourceHelper> resourceHelperProvider, Provider<User> userProvider, Provider<NHLSamsungHelper> nhlSamsungHelperProvider) {  
      return new VideoBrowsingFragment_MembersInjector(supertypeInjector, contentApiProvider, overrideStringsProvider, adobeTrackerProvider, platformProvider, shareHelperProvider, clubListManagerProvider, resourceHelperProvider, userProvider, nhlSamsungHelperProvider);
  }
}
