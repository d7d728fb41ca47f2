package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the injected fields of NHLTvPagerFragment after running the BaseDialogFragment injector.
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
public final class NHLTvPagerFragment_MembersInjector implements MembersInjector<NHLTvPagerFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<OverrideStrings> stringsProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<User> userProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  public NHLTvPagerFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<ControlPlane> controlPlaneProvider, Provider<OverrideStrings> stringsProvider,
      Provider<Platform> platformProvider, Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.stringsProvider = stringsProvider;
    this.platformProvider = platformProvider;
    this.userProvider = userProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  /**
   * Static factory that keeps the same argument order as the constructor.
   */
  public static MembersInjector<NHLTvPagerFragment> create(
      Provider<ConfigManager> configManagerProvider, Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> stringsProvider, Provider<Platform> platformProvider,
      Provider<User> userProvider, Provider<AdobeTracker> adobeTrackerProvider) {
    return new NHLTvPagerFragment_MembersInjector(configManagerProvider, controlPlaneProvider, stringsProvider, platformProvider, userProvider, adobeTrackerProvider);
  }

  @Override
  public void injectMembers(NHLTvPagerFragment instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectControlPlane(instance, controlPlaneProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectUser(instance, userProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvPagerFragment.configManager")
  public static void injectConfigManager(NHLTvPagerFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvPagerFragment.controlPlane")
  public static void injectControlPlane(NHLTvPagerFragment instance, ControlPlane controlPlane) {
    instance.controlPlane = controlPlane;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvPagerFragment.strings")
  public static void injectStrings(NHLTvPagerFragment instance, OverrideStrings strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvPagerFragment.platform")
  public static void injectPlatform(NHLTvPagerFragment instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvPagerFragment.user")
  public static void injectUser(NHLTvPagerFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvPagerFragment.adobeTracker")
  public static void injectAdobeTracker(NHLTvPagerFragment instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }
}
