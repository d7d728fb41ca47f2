package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.gc1112.free.appstart.presenters.register.RegisterPresenter;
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
 * Fills the fields of a RegisterUSFragment after the BaseContentFragment injector has run.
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
public final class RegisterUSFragment_MembersInjector implements MembersInjector<RegisterUSFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterUSFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<RegisterPresenter> presenterProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same argument order as the constructor. Each Provider type is distinct, so a misordered call
   * does not compile.
   */
  public static MembersInjector<RegisterUSFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterUSFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, overrideStringsProvider, presenterProvider);
  }

  /**
   * Rejects a null instance, then sets superclass fields before those of this class.
   */
  @Override
  public void injectMembers(RegisterUSFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.RegisterUSFragment.overrideStrings")
  public static void injectOverrideStrings(RegisterUSFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.RegisterUSFragment.presenter")
  public static void injectPresenter(RegisterUSFragment instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
