package com.obdezo.gc1112.free.tracking;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Sets the injected fields of the service: the supertype first, then each field from its provider.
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
public final class AdobeTrackerIntentService_MembersInjector implements MembersInjector<AdobeTrackerIntentService> {
  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  public AdobeTrackerIntentService_MembersInjector(
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.userProvider = userProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
  }

  /**
   * Factory matching the constructor, taking the same provider order.
   */
  public static MembersInjector<AdobeTrackerIntentService> create(
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider) {
    return new AdobeTrackerIntentService_MembersInjector(overrideStringsProvider, userProvider, pushNotificationSettingsProvider);
  }

  @Override
  public void injectMembers(AdobeTrackerIntentService instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectUser(instance, userProvider.get());
    injectPushNotificationSettings(instance, pushNotificationSettingsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.tracking.AdobeTrackerIntentService.overrideStrings")
  public static void injectOverrideStrings(AdobeTrackerIntentService instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.tracking.AdobeTrackerIntentService.user")
  public static void injectUser(AdobeTrackerIntentService instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.tracking.AdobeTrackerIntentService.pushNotificationSettings")
  public static void injectPushNotificationSettings(AdobeTrackerIntentService instance,
      PushNotificationSettings pushNotificationSettings) {
    instance.pushNotificationSettings = pushNotificationSettings;
  }
}
