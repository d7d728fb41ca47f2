package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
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
 * Helper class Dagger uses to inject the fragment's members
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
public final class PayWallRogersFragment_MembersInjector implements MembersInjector<PayWallRogersFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<DataRequestFactory> dataRequestFactoryProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OverrideStrings> stringsProvider;

  private final Provider<Platform> platformProvider;

  public PayWallRogersFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> stringsProvider,
      Provider<Platform> platformProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.userProvider = userProvider;
    this.configManagerProvider = configManagerProvider;
    this.stringsProvider = stringsProvider;
    this.platformProvider = platformProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<PayWallRogersFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> stringsProvider,
      Provider<Platform> platformProvider) {
    return new PayWallRogersFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, dataRequestFactoryProvider, controlPlaneProvider, nhlSetupContextProvider, clubListManagerProvider, userProvider, configManagerProvider, stringsProvider, platformProvider);
  }

  @Override
  public void injectMembers(PayWallRogersFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    PayWallFragment_MembersInjector.injectDataRequestFactory(instance, dataRequestFactoryProvider.get());
    PayWallFragment_MembersInjector.injectControlPlane(instance, controlPlaneProvider.get());
    injectNhlSetupContext(instance, nhlSetupContextProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectPlatform(instance, platformProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallRogersFragment.nhlSetupContext")
  public static void injectNhlSetupContext(PayWallRogersFragment instance,
      NHLSetupContext nhlSetupContext) {
    instance.nhlSetupContext = nhlSetupContext;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallRogersFragment.clubListManager")
  public static void injectClubListManager(PayWallRogersFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallRogersFragment.user")
  public static void injectUser(PayWallRogersFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallRogersFragment.configManager")
  public static void injectConfigManager(PayWallRogersFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallRogersFragment.strings")
  public static void injectStrings(PayWallRogersFragment instance, OverrideStrings strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallRogersFragment.platform")
  public static void injectPlatform(PayWallRogersFragment instance, Platform platform) {
    instance.platform = platform;
  }
}
