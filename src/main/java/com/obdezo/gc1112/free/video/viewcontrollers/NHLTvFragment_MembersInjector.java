package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of NHLTvFragment, first running the BaseContentFragment injector so
 * inherited fields are set before this class's own.
 */
public final class NHLTvFragment_MembersInjector implements MembersInjector<NHLTvFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<User> userProvider;
  private final Provider<NHLSamsungHelper> samsungHelperProvider;
  private final Provider<ScheduleInteractor> scoreboardInteractorProvider;
  private final Provider<NHLTvFlow> nhlTvFlowProvider;

  /**
   * Every provider must be non-null; the asserts check this only when assertions are enabled, so a
   * null otherwise surfaces later as a NullPointerException in injectMembers.
   */
  public NHLTvFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ScheduleInteractor> scoreboardInteractorProvider,
      Provider<NHLTvFlow> nhlTvFlowProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert scoreboardGameComparatorProvider != null;
    this.scoreboardGameComparatorProvider = scoreboardGameComparatorProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert scoreboardInteractorProvider != null;
    this.scoreboardInteractorProvider = scoreboardInteractorProvider;
    assert nhlTvFlowProvider != null;
    this.nhlTvFlowProvider = nhlTvFlowProvider;
  }

  @Override
  public void injectMembers(NHLTvFragment instance) {
    // A null target fails fast here rather than partway through, leaving no field half-assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so BaseContentFragment's fields exist before any subclass
    // field is written.
    supertypeInjector.injectMembers(instance);
    // Each field takes a fresh get() per injection; whether two fragments share an instance
    // depends on each provider's scope.
    instance.configManager = configManagerProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.scoreboardGameComparator = scoreboardGameComparatorProvider.get();
    instance.strings = stringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.user = userProvider.get();
    instance.samsungHelper = samsungHelperProvider.get();
    instance.scoreboardInteractor = scoreboardInteractorProvider.get();
    instance.nhlTvFlow = nhlTvFlowProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order,
   * since several parameters share types with other injectors.
   */
  public static MembersInjector<NHLTvFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ScheduleInteractor> scoreboardInteractorProvider,
      Provider<NHLTvFlow> nhlTvFlowProvider) {  
      return new NHLTvFragment_MembersInjector(supertypeInjector, configManagerProvider, contentApiProvider, scoreboardGameComparatorProvider, stringsProvider, adobeTrackerProvider, userProvider, samsungHelperProvider, scoreboardInteractorProvider, nhlTvFlowProvider);
  }
}
