package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.playoffs.presenter.BracketPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Sets the fields of BracketFragment; each provider is queried once per injection, so scoping
 * decides whether instances are shared.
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
public final class BracketFragment_MembersInjector implements MembersInjector<BracketFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<BracketPresenter> presenterProvider;

  public BracketFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<BracketPresenter> presenterProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used by the Dagger component; same as the constructor with identical argument order.
   */
  public static MembersInjector<BracketFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<BracketPresenter> presenterProvider) {
    return new BracketFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BracketFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.BracketFragment.presenter")
  public static void injectPresenter(BracketFragment instance, BracketPresenter presenter) {
    instance.presenter = presenter;
  }
}
