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
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills the fields of a ConnectBaseFragment after the BaseContentFragment injector has run.
 * Subclass injectors call this one first.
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
public final class ConnectBaseFragment_MembersInjector implements MembersInjector<ConnectBaseFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<User> userProvider;

  public ConnectBaseFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider, Provider<User> userProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ConnectBaseFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider, Provider<User> userProvider) {
    return new ConnectBaseFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, nhlSetupContextProvider, userProvider);
  }

  /**
   * Rejects a null instance. Superclass fields are set before nhlSetupContext and user.
   */
  @Override
  public void injectMembers(ConnectBaseFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNhlSetupContext(instance, nhlSetupContextProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectBaseFragment.nhlSetupContext")
  public static void injectNhlSetupContext(ConnectBaseFragment instance,
      NHLSetupContext nhlSetupContext) {
    instance.nhlSetupContext = nhlSetupContext;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectBaseFragment.user")
  public static void injectUser(ConnectBaseFragment instance, User user) {
    instance.user = user;
  }
}
