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
public final class PayWallUSFragment_MembersInjector implements MembersInjector<PayWallUSFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<DataRequestFactory> dataRequestFactoryProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public PayWallUSFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Platform> platformProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.userProvider = userProvider;
    this.configManagerProvider = configManagerProvider;
    this.platformProvider = platformProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  /**
   * Factory for the component; the argument order must match the constructor, since several
   * parameters share the Provider type and a swap would only be caught by generic types.
   */
  public static MembersInjector<PayWallUSFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Platform> platformProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new PayWallUSFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, dataRequestFactoryProvider, controlPlaneProvider, nhlSetupContextProvider, clubListManagerProvider, userProvider, configManagerProvider, platformProvider, overrideStringsProvider);
  }

  @Override
  public void injectMembers(PayWallUSFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    PayWallFragment_MembersInjector.injectDataRequestFactory(instance, dataRequestFactoryProvider.get());
    PayWallFragment_MembersInjector.injectControlPlane(instance, controlPlaneProvider.get());
    injectNhlSetupContext(instance, nhlSetupContextProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallUSFragment.nhlSetupContext")
  public static void injectNhlSetupContext(PayWallUSFragment instance,
      NHLSetupContext nhlSetupContext) {
    instance.nhlSetupContext = nhlSetupContext;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallUSFragment.clubListManager")
  public static void injectClubListManager(PayWallUSFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallUSFragment.user")
  public static void injectUser(PayWallUSFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallUSFragment.configManager")
  public static void injectConfigManager(PayWallUSFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallUSFragment.platform")
  public static void injectPlatform(PayWallUSFragment instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallUSFragment.overrideStrings")
  public static void injectOverrideStrings(PayWallUSFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
