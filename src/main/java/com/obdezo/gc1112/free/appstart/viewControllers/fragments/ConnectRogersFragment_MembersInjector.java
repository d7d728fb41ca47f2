package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ConnectTracker;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills the fields of a ConnectRogersFragment on top of the ConnectBaseFragment injector.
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
public final class ConnectRogersFragment_MembersInjector implements MembersInjector<ConnectRogersFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<User> userProvider;

  private final Provider<User> userProvider2;

  private final Provider<ConnectTracker> analyticsTrackerProvider;

  public ConnectRogersFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider, Provider<User> userProvider,
      Provider<User> userProvider2, Provider<ConnectTracker> analyticsTrackerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    this.userProvider = userProvider;
    this.userProvider2 = userProvider2;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Same argument order as the constructor.
   */
  public static MembersInjector<ConnectRogersFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider, Provider<User> userProvider,
      Provider<User> userProvider2, Provider<ConnectTracker> analyticsTrackerProvider) {
    return new ConnectRogersFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, nhlSetupContextProvider, userProvider, userProvider2, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ConnectRogersFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    ConnectBaseFragment_MembersInjector.injectNhlSetupContext(instance, nhlSetupContextProvider.get());
    ConnectBaseFragment_MembersInjector.injectUser(instance, userProvider.get());
    injectUser(instance, userProvider2.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectRogersFragment.user")
  public static void injectUser(ConnectRogersFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectRogersFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ConnectRogersFragment instance,
      ConnectTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
