package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsRoundGameListPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Sets the fields of PlayoffsRoundGameListFragment, including ClubListManager used for team
 * lookups; each provider is queried once per call.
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
public final class PlayoffsRoundGameListFragment_MembersInjector implements MembersInjector<PlayoffsRoundGameListFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<PlayoffsRoundGameListPresenter> presenterProvider;

  private final Provider<User> userProvider;

  public PlayoffsRoundGameListFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<PlayoffsRoundGameListPresenter> presenterProvider, Provider<User> userProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.userProvider = userProvider;
  }

  /**
   * Factory used by the Dagger component; argument order must match the constructor.
   */
  public static MembersInjector<PlayoffsRoundGameListFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<PlayoffsRoundGameListPresenter> presenterProvider, Provider<User> userProvider) {
    return new PlayoffsRoundGameListFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, presenterProvider, userProvider);
  }

  @Override
  public void injectMembers(PlayoffsRoundGameListFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundGameListFragment.presenter")
  public static void injectPresenter(PlayoffsRoundGameListFragment instance,
      PlayoffsRoundGameListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundGameListFragment.user")
  public static void injectUser(PlayoffsRoundGameListFragment instance, User user) {
    instance.user = user;
  }
}
