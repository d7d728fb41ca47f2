package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsSeriesDetailPagerPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.PagePositionStore;
import unnamed.PlayoffsAnalyticsTracker;

/**
 * Sets the data manager and tracker fields of PlayoffsSeriesDetailPagerFragment.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayoffsSeriesDetailPagerFragment_MembersInjector implements MembersInjector<PlayoffsSeriesDetailPagerFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<PlayoffsSeriesDetailPagerPresenter> presenterProvider;

  private final Provider<PlayoffsAnalyticsTracker> trackerProvider;

  private final Provider<PagePositionStore> pagePositionStoreProvider;

  public PlayoffsSeriesDetailPagerFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<PlayoffsSeriesDetailPagerPresenter> presenterProvider,
      Provider<PlayoffsAnalyticsTracker> trackerProvider,
      Provider<PagePositionStore> pagePositionStoreProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.pagePositionStoreProvider = pagePositionStoreProvider;
  }

  /**
   * Factory with arguments in the same order as the constructor.
   */
  public static MembersInjector<PlayoffsSeriesDetailPagerFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<PlayoffsSeriesDetailPagerPresenter> presenterProvider,
      Provider<PlayoffsAnalyticsTracker> trackerProvider,
      Provider<PagePositionStore> pagePositionStoreProvider) {
    return new PlayoffsSeriesDetailPagerFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, presenterProvider, trackerProvider, pagePositionStoreProvider);
  }

  @Override
  public void injectMembers(PlayoffsSeriesDetailPagerFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPagePositionStore(instance, pagePositionStoreProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailPagerFragment.presenter")
  public static void injectPresenter(PlayoffsSeriesDetailPagerFragment instance,
      PlayoffsSeriesDetailPagerPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailPagerFragment.tracker")
  public static void injectTracker(PlayoffsSeriesDetailPagerFragment instance,
      PlayoffsAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailPagerFragment.pagePositionStore")
  public static void injectPagePositionStore(PlayoffsSeriesDetailPagerFragment instance,
      PagePositionStore pagePositionStore) {
    instance.pagePositionStore = pagePositionStore;
  }
}
