package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.PushNotificationAnalytics;
import unnamed.TeamNotificationHandler;
import unnamed.TosApiClient;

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
public final class PushNotificationClubFragment_MembersInjector implements MembersInjector<PushNotificationClubFragment> {
  private final Provider<TeamNotificationHandler> teamNotificationHandlerProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<TosApiClient> tosApiClientProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<PushNotificationSettings> pushSettingsProvider;

  private final Provider<PushNotificationAnalytics> analyticsProvider;

  private final Provider<User> userProvider;

  private final Provider<PushNotificationPreferenceCreator> preferenceCreatorProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  public PushNotificationClubFragment_MembersInjector(
      Provider<TeamNotificationHandler> teamNotificationHandlerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<TosApiClient> tosApiClientProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<PushNotificationSettings> pushSettingsProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<User> userProvider,
      Provider<PushNotificationPreferenceCreator> preferenceCreatorProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    this.teamNotificationHandlerProvider = teamNotificationHandlerProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.tosApiClientProvider = tosApiClientProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.pushSettingsProvider = pushSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.preferenceCreatorProvider = preferenceCreatorProvider;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
  }

  public static MembersInjector<PushNotificationClubFragment> create(
      Provider<TeamNotificationHandler> teamNotificationHandlerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<TosApiClient> tosApiClientProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<PushNotificationSettings> pushSettingsProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<User> userProvider,
      Provider<PushNotificationPreferenceCreator> preferenceCreatorProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    return new PushNotificationClubFragment_MembersInjector(teamNotificationHandlerProvider, controlPlaneProvider, tosApiClientProvider, clubListManagerProvider, pushSettingsProvider, analyticsProvider, userProvider, preferenceCreatorProvider, pushNotificationUtilProvider);
  }

  @Override
  public void injectMembers(PushNotificationClubFragment instance) {
    injectTeamNotificationHandler(instance, teamNotificationHandlerProvider.get());
    injectControlPlane(instance, controlPlaneProvider.get());
    injectTosApiClient(instance, tosApiClientProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectPushSettings(instance, pushSettingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUser(instance, userProvider.get());
    injectPreferenceCreator(instance, preferenceCreatorProvider.get());
    injectPushNotificationUtil(instance, pushNotificationUtilProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.teamNotificationHandler")
  public static void injectTeamNotificationHandler(PushNotificationClubFragment instance, TeamNotificationHandler teamNotificationHandler) {
    instance.teamNotificationHandler = teamNotificationHandler;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.controlPlane")
  public static void injectControlPlane(PushNotificationClubFragment instance, ControlPlane controlPlane) {
    instance.controlPlane = controlPlane;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.tosApiClient")
  public static void injectTosApiClient(PushNotificationClubFragment instance, TosApiClient tosApiClient) {
    instance.tosApiClient = tosApiClient;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.clubListManager")
  public static void injectClubListManager(PushNotificationClubFragment instance, ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.pushSettings")
  public static void injectPushSettings(PushNotificationClubFragment instance, PushNotificationSettings pushSettings) {
    instance.pushSettings = pushSettings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.analytics")
  public static void injectAnalytics(PushNotificationClubFragment instance, PushNotificationAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.user")
  public static void injectUser(PushNotificationClubFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.preferenceCreator")
  public static void injectPreferenceCreator(PushNotificationClubFragment instance, PushNotificationPreferenceCreator preferenceCreator) {
    instance.preferenceCreator = preferenceCreator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment.pushNotificationUtil")
  public static void injectPushNotificationUtil(PushNotificationClubFragment instance, PushNotificationUtil pushNotificationUtil) {
    instance.pushNotificationUtil = pushNotificationUtil;
  }
}
