/*
 * Builds SetupManager objects for Dagger from eleven providers passed in at construction. Each
 * get() call goes through the static provideInstance, which asks every provider for a value and
 * passes them in a fixed order to the SetupManager constructor. create() wraps a set of providers
 * in a new factory. newSetupManager() skips providers and takes dependencies that are already
 * resolved. The factory caches nothing, so each get() builds a new SetupManager, and whether a
 * dependency is shared between SetupManagers depends only on what its provider returns.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.appstart.model.helpers.RogersSimCardManager;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Provider;

import com.obdezo.gc1112.free.core.utils.GameCenterHtmlBundleUtil;
import dagger.internal.Factory;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.location.UserLocationManager;
import unnamed.WidgetHelper;

public final class SetupManager_Factory implements Factory<SetupManager> {
  /**
   * Each provider is final and set once by the constructor. The order of these eleven fields
   * matches the SetupManager constructor parameters that provideInstance fills.
   */
  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<RogersSimCardManager> rogersSimCardManagerProvider;

  private final Provider<WidgetHelper> widgetHelperProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<NHLApplication> appProvider;

  private final Provider<GameCenterHtmlBundleUtil> gameCenterHtmlBundleUtilProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get() runs.
   */
  public SetupManager_Factory(Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<RogersSimCardManager> rogersSimCardManagerProvider,
      Provider<WidgetHelper> widgetHelperProvider, Provider<ClubListManager> clubListManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider, Provider<NHLApplication> appProvider,
      Provider<GameCenterHtmlBundleUtil> gameCenterHtmlBundleUtilProvider) {
    this.controlPlaneProvider = controlPlaneProvider;
    this.configManagerProvider = configManagerProvider;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.rogersSimCardManagerProvider = rogersSimCardManagerProvider;
    this.widgetHelperProvider = widgetHelperProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.appProvider = appProvider;
    this.gameCenterHtmlBundleUtilProvider = gameCenterHtmlBundleUtilProvider;
  }

  @Override
  public final SetupManager get() {
    // get() delegates to the static provideInstance, so the instance path and the static path
    // build the object the same way.
    return provideInstance(controlPlaneProvider, configManagerProvider, nhlSetupContextProvider, preferencesHelperProvider, pushNotificationSettingsProvider, rogersSimCardManagerProvider, widgetHelperProvider, clubListManagerProvider, userLocationManagerProvider, appProvider, gameCenterHtmlBundleUtilProvider);
  }

  public static SetupManager provideInstance(Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<RogersSimCardManager> rogersSimCardManagerProvider,
      Provider<WidgetHelper> widgetHelperProvider, Provider<ClubListManager> clubListManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider, Provider<NHLApplication> appProvider,
      Provider<GameCenterHtmlBundleUtil> gameCenterHtmlBundleUtilProvider) {
    // Java evaluates arguments left to right, so each provider's get() runs once in parameter
    // order. If any provider throws, no SetupManager is built and the exception propagates to the
    // caller.
    return new SetupManager(controlPlaneProvider.get(), configManagerProvider.get(), nhlSetupContextProvider.get(), preferencesHelperProvider.get(), pushNotificationSettingsProvider.get(), rogersSimCardManagerProvider.get(), widgetHelperProvider.get(), clubListManagerProvider.get(), userLocationManagerProvider.get(), appProvider.get(), gameCenterHtmlBundleUtilProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a factory. Like the constructor, it
   * resolves nothing yet.
   */
  public static SetupManager_Factory create(Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<RogersSimCardManager> rogersSimCardManagerProvider,
      Provider<WidgetHelper> widgetHelperProvider, Provider<ClubListManager> clubListManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider, Provider<NHLApplication> appProvider,
      Provider<GameCenterHtmlBundleUtil> gameCenterHtmlBundleUtilProvider) {
    return new SetupManager_Factory(controlPlaneProvider, configManagerProvider, nhlSetupContextProvider, preferencesHelperProvider, pushNotificationSettingsProvider, rogersSimCardManagerProvider, widgetHelperProvider, clubListManagerProvider, userLocationManagerProvider, appProvider, gameCenterHtmlBundleUtilProvider);
  }

  /**
   * Builds directly from resolved values, with no provider involved. The argument order must match
   * the SetupManager constructor.
   */
  public static SetupManager newSetupManager(ControlPlane controlPlane, ConfigManager configManager,
      NHLSetupContext setupContext, PreferencesHelper preferencesHelper,
      PushNotificationSettings pushNotificationSettings,
      RogersSimCardManager rogersSimCardManager, WidgetHelper widgetHelper,
      ClubListManager clubListManager, UserLocationManager userLocationManager, NHLApplication app,
      GameCenterHtmlBundleUtil gameCenterHtmlBundleUtil) {
    return new SetupManager(controlPlane, configManager, setupContext, preferencesHelper, pushNotificationSettings, rogersSimCardManager, widgetHelper, clubListManager, userLocationManager, app, gameCenterHtmlBundleUtil);
  }
}
