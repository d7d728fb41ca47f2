package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.PaywallIntentFactory;

/**
 * Fills the base class fields first, then this class's own ten fields, each from its provider.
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
public final class OnBoardingPushNotificationFragment_MembersInjector implements MembersInjector<OnBoardingPushNotificationFragment> {
  private final Provider<PaywallIntentFactory> paywallIntentFactoryProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<User> userProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  public OnBoardingPushNotificationFragment_MembersInjector(
      Provider<PaywallIntentFactory> paywallIntentFactoryProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider) {
    this.paywallIntentFactoryProvider = paywallIntentFactoryProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    this.userProvider = userProvider;
    this.configManagerProvider = configManagerProvider;
    this.platformProvider = platformProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.samsungHelperProvider = samsungHelperProvider;
  }

  public static MembersInjector<OnBoardingPushNotificationFragment> create(
      Provider<PaywallIntentFactory> paywallIntentFactoryProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider) {
    return new OnBoardingPushNotificationFragment_MembersInjector(paywallIntentFactoryProvider, overrideStringsProvider, pushNotificationSettingsProvider, nhlImageUtilProvider, nhlSetupContextProvider, userProvider, configManagerProvider, platformProvider, clubListManagerProvider, adobeTrackerProvider, samsungHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardingPushNotificationFragment instance) {
    PushNotificationPrefsFragmentBase_MembersInjector.injectPaywallIntentFactory(instance, paywallIntentFactoryProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectPushNotificationSettings(instance, pushNotificationSettingsProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
    injectNhlSetupContext(instance, nhlSetupContextProvider.get());
    injectUser(instance, userProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectSamsungHelper(instance, samsungHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.overrideStrings")
  public static void injectOverrideStrings(OnBoardingPushNotificationFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.pushNotificationSettings")
  public static void injectPushNotificationSettings(OnBoardingPushNotificationFragment instance,
      PushNotificationSettings pushNotificationSettings) {
    instance.pushNotificationSettings = pushNotificationSettings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.nhlImageUtil")
  public static void injectNhlImageUtil(OnBoardingPushNotificationFragment instance,
      NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.nhlSetupContext")
  public static void injectNhlSetupContext(OnBoardingPushNotificationFragment instance,
      NHLSetupContext nhlSetupContext) {
    instance.nhlSetupContext = nhlSetupContext;
  }

  // The fragment's other fields: its presenter's
  // interactor reads each of them.
  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.user")
  public static void injectUser(OnBoardingPushNotificationFragment instance, com.obdezo.core.model.User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.configManager")
  public static void injectConfigManager(OnBoardingPushNotificationFragment instance, com.obdezo.core.model.config.ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.platform")
  public static void injectPlatform(OnBoardingPushNotificationFragment instance, com.brivovex.mobile.android.lib.calvetra_services.config.Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.clubListManager")
  public static void injectClubListManager(OnBoardingPushNotificationFragment instance, com.obdezo.core.model.club.ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.adobeTracker")
  public static void injectAdobeTracker(OnBoardingPushNotificationFragment instance, com.obdezo.gc1112.free.tracking.AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment.samsungHelper")
  public static void injectSamsungHelper(OnBoardingPushNotificationFragment instance, com.obdezo.gc1112.free.samsung.NHLSamsungHelper samsungHelper) {
    instance.samsungHelper = samsungHelper;
  }
}
