package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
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
 * Injects the two fields of ForgotPasswordFragment after delegating the inherited members to the
 * BaseContentFragment injector.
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
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<User> userProvider;

  private final Provider<StringProvider> stringsProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<User> userProvider,
      Provider<StringProvider> stringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.userProvider = userProvider;
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<User> userProvider,
      Provider<StringProvider> stringsProvider) {
    return new ForgotPasswordFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, userProvider, stringsProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectUser(instance, userProvider.get());
    injectStrings(instance, stringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragment.user")
  public static void injectUser(ForgotPasswordFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragment.strings")
  public static void injectStrings(ForgotPasswordFragment instance, StringProvider strings) {
    instance.strings = strings;
  }
}
