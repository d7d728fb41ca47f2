package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.gc1112.free.appstart.presenters.login.LoginPresenter;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.LoginAnalyticsTracker;
import unnamed.UserLocationProvider;

/**
 * Fills the fields of a LoginBaseFragment after the BaseContentFragment injector. One Provider is
 * held per field.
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
public final class LoginBaseFragment_MembersInjector implements MembersInjector<LoginBaseFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserLocationProvider> userLocationProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public LoginBaseFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<LoginPresenter> presenterProvider,
      Provider<LoginAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userLocationProvider = userLocationProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  /**
   * The parameter order must match the constructor. Providers of different types guard against
   * mix-ups at compile time.
   */
  public static MembersInjector<LoginBaseFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<LoginPresenter> presenterProvider,
      Provider<LoginAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new LoginBaseFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, presenterProvider, analyticsTrackerProvider, userLocationProvider, overrideStringsProvider);
  }

  /**
   * Rejects a null instance, then sets superclass fields before the fields of this class.
   */
  @Override
  public void injectMembers(LoginBaseFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectUserLocationProvider(instance, userLocationProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginBaseFragment.presenter")
  public static void injectPresenter(LoginBaseFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginBaseFragment.analyticsTracker")
  public static void injectAnalyticsTracker(LoginBaseFragment instance,
      LoginAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginBaseFragment.userLocationProvider")
  public static void injectUserLocationProvider(LoginBaseFragment instance,
      UserLocationProvider userLocationProvider) {
    instance.userLocationProvider = userLocationProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginBaseFragment.overrideStrings")
  public static void injectOverrideStrings(LoginBaseFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
