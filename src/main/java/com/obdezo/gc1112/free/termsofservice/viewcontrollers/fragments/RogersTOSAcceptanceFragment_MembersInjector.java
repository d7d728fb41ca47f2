package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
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
 * Injects strings, ControlPlane and ConfigManager into a RogersTOSAcceptanceFragment after the
 * BaseContentFragment fields.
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
public final class RogersTOSAcceptanceFragment_MembersInjector implements MembersInjector<RogersTOSAcceptanceFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public RogersTOSAcceptanceFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.configManagerProvider = configManagerProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<RogersTOSAcceptanceFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new RogersTOSAcceptanceFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, configManagerProvider, controlPlaneProvider, overrideStringsProvider);
  }

  @Override
  public void injectMembers(RogersTOSAcceptanceFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectControlPlane(instance, controlPlaneProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments.RogersTOSAcceptanceFragment.configManager")
  public static void injectConfigManager(RogersTOSAcceptanceFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments.RogersTOSAcceptanceFragment.controlPlane")
  public static void injectControlPlane(RogersTOSAcceptanceFragment instance,
      ControlPlane controlPlane) {
    instance.controlPlane = controlPlane;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments.RogersTOSAcceptanceFragment.overrideStrings")
  public static void injectOverrideStrings(RogersTOSAcceptanceFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
