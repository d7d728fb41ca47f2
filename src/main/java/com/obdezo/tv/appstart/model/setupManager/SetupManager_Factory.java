/*
 * A Dagger factory for SetupManager. It keeps one Provider for each constructor dependency and, on
 * every get(), builds a new SetupManager from the providers' current values. create only wraps the
 * providers, while newInstance is the plain constructor call that get() uses. get() itself does no
 * caching, so any single-instance behaviour has to come from whatever holds this factory.
 */
package com.obdezo.tv.appstart.model.setupManager;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import unnamed.ApiClient;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetupManager_Factory implements Factory<SetupManager> {
  /**
   * The providers follow the SetupManager constructor's parameter order, not the order of its
   * fields.
   */
  private final Provider<ApiClient> contentApiProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  public SetupManager_Factory(
      Provider<ApiClient> contentApiProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider) {
    this.contentApiProvider = contentApiProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.configManagerProvider = configManagerProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.userProvider = userProvider;
  }

  public static SetupManager_Factory create(
      Provider<ApiClient> contentApiProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider) {
    return new SetupManager_Factory(
        contentApiProvider,
        controlPlaneProvider,
        configManagerProvider,
        pushNotificationSettingsProvider,
        clubListManagerProvider,
        userProvider);
  }

  /**
   * Sits in the same package, so it can reach SetupManager's package-private constructor.
   */
  public static SetupManager newInstance(
      ApiClient contentApi,
      ControlPlane controlPlane,
      ConfigManager configManager,
      PushNotificationSettings pushNotificationSettings,
      ClubListManager clubListManager,
      User user) {
    // The argument order must match the constructor: push settings come before the club list
    // manager, and the user comes last.
    return new SetupManager(contentApi, controlPlane, configManager, pushNotificationSettings, clubListManager, user);
  }

  @Override
  public SetupManager get() {
    // Every provider's get() is called again on each invocation, so each dependency is resolved
    // afresh for every new SetupManager.
    return newInstance(
        contentApiProvider.get(),
        controlPlaneProvider.get(),
        configManagerProvider.get(),
        pushNotificationSettingsProvider.get(),
        clubListManagerProvider.get(),
        userProvider.get());
  }
}
