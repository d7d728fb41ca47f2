package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills the BaseContentFragment fields first, then the nine fields that belong to
 * ClubListFragment. The assignment order follows the constructor's parameter order.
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
public final class ClubListFragment_MembersInjector implements MembersInjector<ClubListFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<NHLSamsungHelper> nhlSamsungHelperProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<IContentApi> contentApiProvider;

  public ClubListFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<ControlPlane> controlPlaneProvider, Provider<ConfigManager> configManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider, Provider<IContentApi> contentApiProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.userProvider = userProvider;
    this.nhlSamsungHelperProvider = nhlSamsungHelperProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.configManagerProvider = configManagerProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    this.contentApiProvider = contentApiProvider;
  }

  /**
   * Static factory that does the same as the constructor. Keep the parameter order identical in
   * both, because same-typed positions would not be caught by the compiler if swapped.
   */
  public static MembersInjector<ClubListFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<ControlPlane> controlPlaneProvider, Provider<ConfigManager> configManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider, Provider<IContentApi> contentApiProvider) {
    return new ClubListFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, clubListManagerProvider, userProvider, nhlSamsungHelperProvider, adobeTrackerProvider, pushNotificationSettingsProvider, controlPlaneProvider, configManagerProvider, nhlImageUtilProvider, contentApiProvider);
  }

  @Override
  public void injectMembers(ClubListFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectNhlSamsungHelper(instance, nhlSamsungHelperProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectPushNotificationSettings(instance, pushNotificationSettingsProvider.get());
    injectControlPlane(instance, controlPlaneProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
    injectContentApi(instance, contentApiProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.clubListManager")
  public static void injectClubListManager(ClubListFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.user")
  public static void injectUser(ClubListFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.nhlSamsungHelper")
  public static void injectNhlSamsungHelper(ClubListFragment instance,
      NHLSamsungHelper nhlSamsungHelper) {
    instance.nhlSamsungHelper = nhlSamsungHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.adobeTracker")
  public static void injectAdobeTracker(ClubListFragment instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.pushNotificationSettings")
  public static void injectPushNotificationSettings(ClubListFragment instance,
      PushNotificationSettings pushNotificationSettings) {
    instance.pushNotificationSettings = pushNotificationSettings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.controlPlane")
  public static void injectControlPlane(ClubListFragment instance, ControlPlane controlPlane) {
    instance.controlPlane = controlPlane;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.configManager")
  public static void injectConfigManager(ClubListFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.nhlImageUtil")
  public static void injectNhlImageUtil(ClubListFragment instance, NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment.contentApi")
  public static void injectContentApi(ClubListFragment instance, IContentApi contentApi) {
    instance.contentApi = contentApi;
  }
}
