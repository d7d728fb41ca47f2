package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills the injected fields of a BaseContentFragment (the processor's form: one static inject method per
 * field).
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
public final class BaseContentFragment_MembersInjector implements MembersInjector<BaseContentFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  public BaseContentFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  public static MembersInjector<BaseContentFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider) {
    return new BaseContentFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider);
  }

  @Override
  public void injectMembers(BaseContentFragment instance) {
    injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectScreenTracker(instance, screenTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment.appSessionManager")
  public static void injectAppSessionManager(BaseContentFragment instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment.screenTracker")
  public static void injectScreenTracker(BaseContentFragment instance,
      KeysInteractor screenTracker) {
    instance.screenTracker = screenTracker;
  }
}
