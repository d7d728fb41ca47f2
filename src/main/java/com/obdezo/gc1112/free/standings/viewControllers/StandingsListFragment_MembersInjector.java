package com.obdezo.gc1112.free.standings.viewControllers;

import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.StandingsPresenter;

/**
 * Fills the injected fields of a StandingsListFragment from the providers given at construction;
 * one injector can serve many instances.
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
public final class StandingsListFragment_MembersInjector implements MembersInjector<StandingsListFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<StandingsPresenter> presenterProvider;

  public StandingsListFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<StandingsPresenter> presenterProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; swapping two providers of the
   * same type would not be caught by the compiler.
   */
  public static MembersInjector<StandingsListFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<StandingsPresenter> presenterProvider) {
    return new StandingsListFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StandingsListFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment.presenter")
  public static void injectPresenter(StandingsListFragment instance, StandingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
