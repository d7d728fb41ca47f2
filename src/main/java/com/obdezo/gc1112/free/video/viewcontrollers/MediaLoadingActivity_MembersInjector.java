package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.media.MediaErrorHelper;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.video.NhlTvVideoFeedUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MediaLoadingActivity: the NHLSimpleAppBarActivity members first, then eight fields of
 * its own, each taken from its own provider.
 */
public final class MediaLoadingActivity_MembersInjector implements MembersInjector<MediaLoadingActivity> {
  private final MembersInjector<NHLSimpleAppBarActivity> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<User> userProvider;
  private final Provider<MediaErrorHelper> errorHelperProvider;
  private final Provider<NHLTvFlow> nhlTvFlowProvider;
  private final Provider<NHLSamsungHelper> samsungHelperProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<NhlTvVideoFeedUtil> videoFeedUtilProvider;
  private final Provider<CustomVideoListManager> customVideoListManagerProvider;

  /**
   * Asserts only run when assertions are enabled, so a null provider may get through here and fail
   * later on its first get().
   */
  public MediaLoadingActivity_MembersInjector(MembersInjector<NHLSimpleAppBarActivity> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider, Provider<MediaErrorHelper> errorHelperProvider, Provider<NHLTvFlow> nhlTvFlowProvider, Provider<NHLSamsungHelper> samsungHelperProvider, Provider<ClubListManager> clubListManagerProvider, Provider<NhlTvVideoFeedUtil> videoFeedUtilProvider, Provider<CustomVideoListManager> customVideoListManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert errorHelperProvider != null;
    this.errorHelperProvider = errorHelperProvider;
    assert nhlTvFlowProvider != null;
    this.nhlTvFlowProvider = nhlTvFlowProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert videoFeedUtilProvider != null;
    this.videoFeedUtilProvider = videoFeedUtilProvider;
    assert customVideoListManagerProvider != null;
    this.customVideoListManagerProvider = customVideoListManagerProvider;
  }

  @Override
  public void injectMembers(MediaLoadingActivity instance) {
    // An explicit null check, so a null instance fails right away with a clear message rather than
    // partway through assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first, so superclass fields are ready before any subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    // Fields are assigned in declaration order; every provider is asked once per injection, even
    // when an earlier field already holds a value.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.user = userProvider.get();
    instance.errorHelper = errorHelperProvider.get();
    instance.nhlTvFlow = nhlTvFlowProvider.get();
    instance.samsungHelper = samsungHelperProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.videoFeedUtil = videoFeedUtilProvider.get();
    instance.customVideoListManager = customVideoListManagerProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<MediaLoadingActivity> create(MembersInjector<NHLSimpleAppBarActivity> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider, Provider<MediaErrorHelper> errorHelperProvider, Provider<NHLTvFlow> nhlTvFlowProvider, Provider<NHLSamsungHelper> samsungHelperProvider, Provider<ClubListManager> clubListManagerProvider, Provider<NhlTvVideoFeedUtil> videoFeedUtilProvider, Provider<CustomVideoListManager> customVideoListManagerProvider) {
    return new MediaLoadingActivity_MembersInjector(supertypeInjector, overrideStringsProvider, userProvider, errorHelperProvider, nhlTvFlowProvider, samsungHelperProvider, clubListManagerProvider, videoFeedUtilProvider, customVideoListManagerProvider);
  }
}
