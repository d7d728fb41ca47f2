package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import com.calvetra.config.strings.OverrideStrings;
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
 * Injects OverrideStrings into a RogersTOSPresentationFragment once the BaseContentFragment fields
 * are set.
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
public final class RogersTOSPresentationFragment_MembersInjector implements MembersInjector<RogersTOSPresentationFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public RogersTOSPresentationFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<RogersTOSPresentationFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new RogersTOSPresentationFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, overrideStringsProvider);
  }

  @Override
  public void injectMembers(RogersTOSPresentationFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments.RogersTOSPresentationFragment.overrideStrings")
  public static void injectOverrideStrings(RogersTOSPresentationFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
