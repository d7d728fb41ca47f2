package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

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
public final class CLubInfoFragment_MembersInjector implements MembersInjector<CLubInfoFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<TeamResourceHelper> teamResourceHelperProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public CLubInfoFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.teamResourceHelperProvider = teamResourceHelperProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<CLubInfoFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new CLubInfoFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, adobeTrackerProvider, teamResourceHelperProvider, overrideStringsProvider);
  }

  @Override
  public void injectMembers(CLubInfoFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectTeamResourceHelper(instance, teamResourceHelperProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.CLubInfoFragment.adobeTracker")
  public static void injectAdobeTracker(CLubInfoFragment instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.CLubInfoFragment.teamResourceHelper")
  public static void injectTeamResourceHelper(CLubInfoFragment instance,
      TeamResourceHelper teamResourceHelper) {
    instance.teamResourceHelper = teamResourceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.CLubInfoFragment.overrideStrings")
  public static void injectOverrideStrings(CLubInfoFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
