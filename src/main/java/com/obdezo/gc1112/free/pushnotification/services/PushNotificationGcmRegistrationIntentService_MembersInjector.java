package com.obdezo.gc1112.free.pushnotification.services;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class PushNotificationGcmRegistrationIntentService_MembersInjector implements MembersInjector<PushNotificationGcmRegistrationIntentService> {
  private final Provider<User> userProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<LiveNowHelper> liveNowHelperProvider;

  public PushNotificationGcmRegistrationIntentService_MembersInjector(Provider<User> userProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<LiveNowHelper> liveNowHelperProvider) {
    this.userProvider = userProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.liveNowHelperProvider = liveNowHelperProvider;
  }

  public static MembersInjector<PushNotificationGcmRegistrationIntentService> create(
      Provider<User> userProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<LiveNowHelper> liveNowHelperProvider) {
    return new PushNotificationGcmRegistrationIntentService_MembersInjector(userProvider, pushNotificationSettingsProvider, overrideStringsProvider, liveNowHelperProvider);
  }

  @Override
  public void injectMembers(PushNotificationGcmRegistrationIntentService instance) {
    injectUser(instance, userProvider.get());
    injectPushNotificationSettings(instance, pushNotificationSettingsProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectLiveNowHelper(instance, liveNowHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.pushnotification.services.PushNotificationGcmRegistrationIntentService.user")
  public static void injectUser(PushNotificationGcmRegistrationIntentService instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.pushnotification.services.PushNotificationGcmRegistrationIntentService.pushNotificationSettings")
  public static void injectPushNotificationSettings(
      PushNotificationGcmRegistrationIntentService instance,
      PushNotificationSettings pushNotificationSettings) {
    instance.pushNotificationSettings = pushNotificationSettings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.pushnotification.services.PushNotificationGcmRegistrationIntentService.overrideStrings")
  public static void injectOverrideStrings(PushNotificationGcmRegistrationIntentService instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.pushnotification.services.PushNotificationGcmRegistrationIntentService.liveNowHelper")
  public static void injectLiveNowHelper(PushNotificationGcmRegistrationIntentService instance,
      LiveNowHelper liveNowHelper) {
    instance.liveNowHelper = liveNowHelper;
  }
}
