package com.obdezo.gc1112.free.media.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.media.MediaErrorHelper;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects VideoPlayerFragment: BaseContentFragment members first, then ten fields, each from its
 * own provider.
 */
public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider;
  private final Provider<MediaErrorHelper> errorHelperProvider;
  private final Provider<NHLTvFlow> nhlTvFlowProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<ShareHelper> shareHelperProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public VideoPlayerFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<MediaErrorHelper> errorHelperProvider,
      Provider<NHLTvFlow> nhlTvFlowProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    // Each provider is checked only by assert, so with assertions off a null provider only fails
    // later, when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert scoreboardGameComparatorProvider != null;
    this.scoreboardGameComparatorProvider = scoreboardGameComparatorProvider;
    assert errorHelperProvider != null;
    this.errorHelperProvider = errorHelperProvider;
    assert nhlTvFlowProvider != null;
    this.nhlTvFlowProvider = nhlTvFlowProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert scheduleInteractorProvider != null;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters when superclass setup reads injected state: base members come first, then
    // these fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.contentApi = contentApiProvider.get();
    instance.scoreboardGameComparator = scoreboardGameComparatorProvider.get();
    instance.errorHelper = errorHelperProvider.get();
    instance.nhlTvFlow = nhlTvFlowProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.shareHelper = shareHelperProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; the order has to match the
   * types, or the call will not compile.
   */
  public static MembersInjector<VideoPlayerFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<MediaErrorHelper> errorHelperProvider,
      Provider<NHLTvFlow> nhlTvFlowProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new VideoPlayerFragment_MembersInjector(
        supertypeInjector,
        contentApiProvider,
        scoreboardGameComparatorProvider,
        errorHelperProvider,
        nhlTvFlowProvider,
        overrideStringsProvider,
        shareHelperProvider,
        controlPlaneProvider,
        userProvider,
        configManagerProvider,
        scheduleInteractorProvider);
  }
}
