package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.PlayoffsAnalyticsTracker;
import unnamed.PlayoffsRoundOverviewPresenter;

/**
 * Sets the three fields of PlayoffsRoundOverviewFragment; the provider order here differs from the
 * other fragment injectors, with AdobeTracker before OverrideStrings.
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
public final class PlayoffsRoundOverviewFragment_MembersInjector implements MembersInjector<PlayoffsRoundOverviewFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<PlayoffsRoundOverviewPresenter> presenterProvider;

  private final Provider<StringProvider> stringConfigProvider;

  private final Provider<PlayoffsAnalyticsTracker> playoffsTrackerProvider;

  public PlayoffsRoundOverviewFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<PlayoffsRoundOverviewPresenter> presenterProvider,
      Provider<StringProvider> stringConfigProvider,
      Provider<PlayoffsAnalyticsTracker> playoffsTrackerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.stringConfigProvider = stringConfigProvider;
    this.playoffsTrackerProvider = playoffsTrackerProvider;
  }

  /**
   * Arguments are passed straight through, in the same order as the constructor.
   */
  public static MembersInjector<PlayoffsRoundOverviewFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<PlayoffsRoundOverviewPresenter> presenterProvider,
      Provider<StringProvider> stringConfigProvider,
      Provider<PlayoffsAnalyticsTracker> playoffsTrackerProvider) {
    return new PlayoffsRoundOverviewFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, presenterProvider, stringConfigProvider, playoffsTrackerProvider);
  }

  @Override
  public void injectMembers(PlayoffsRoundOverviewFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStringConfig(instance, stringConfigProvider.get());
    injectPlayoffsTracker(instance, playoffsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment.presenter")
  public static void injectPresenter(PlayoffsRoundOverviewFragment instance,
      PlayoffsRoundOverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment.stringConfig")
  public static void injectStringConfig(PlayoffsRoundOverviewFragment instance,
      StringProvider stringConfig) {
    instance.stringConfig = stringConfig;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment.playoffsTracker")
  public static void injectPlayoffsTracker(PlayoffsRoundOverviewFragment instance,
      PlayoffsAnalyticsTracker playoffsTracker) {
    instance.playoffsTracker = playoffsTracker;
  }
}
