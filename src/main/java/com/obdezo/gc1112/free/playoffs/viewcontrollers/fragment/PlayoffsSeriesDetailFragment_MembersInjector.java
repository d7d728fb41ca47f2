package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.playoffs.presenter.SeriesDetailPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.PlayoffsAnalyticsTracker;

/**
 * Sets the fields of PlayoffsSeriesDetailFragment, including the data manager and ClubListManager
 * needed to build its presenter and the current User.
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
public final class PlayoffsSeriesDetailFragment_MembersInjector implements MembersInjector<PlayoffsSeriesDetailFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<SeriesDetailPresenter> presenterProvider;

  private final Provider<PlayoffsAnalyticsTracker> trackerProvider;

  private final Provider<StringProvider> stringConfigProvider;

  private final Provider<User> userProvider;

  public PlayoffsSeriesDetailFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<SeriesDetailPresenter> presenterProvider,
      Provider<PlayoffsAnalyticsTracker> trackerProvider,
      Provider<StringProvider> stringConfigProvider, Provider<User> userProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.stringConfigProvider = stringConfigProvider;
    this.userProvider = userProvider;
  }

  /**
   * Factory used by the Dagger component; arguments are in constructor order.
   */
  public static MembersInjector<PlayoffsSeriesDetailFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<SeriesDetailPresenter> presenterProvider,
      Provider<PlayoffsAnalyticsTracker> trackerProvider,
      Provider<StringProvider> stringConfigProvider, Provider<User> userProvider) {
    return new PlayoffsSeriesDetailFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, presenterProvider, trackerProvider, stringConfigProvider, userProvider);
  }

  @Override
  public void injectMembers(PlayoffsSeriesDetailFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectStringConfig(instance, stringConfigProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment.presenter")
  public static void injectPresenter(PlayoffsSeriesDetailFragment instance,
      SeriesDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment.tracker")
  public static void injectTracker(PlayoffsSeriesDetailFragment instance,
      PlayoffsAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment.stringConfig")
  public static void injectStringConfig(PlayoffsSeriesDetailFragment instance,
      StringProvider stringConfig) {
    instance.stringConfig = stringConfig;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment.user")
  public static void injectUser(PlayoffsSeriesDetailFragment instance, User user) {
    instance.user = user;
  }
}
