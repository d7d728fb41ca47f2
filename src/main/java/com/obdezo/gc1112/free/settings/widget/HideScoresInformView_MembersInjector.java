package com.obdezo.gc1112.free.settings.widget;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Injects user, control plane and config manager into a HideScoresInformView after the
 * RelativeLayout injector.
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
public final class HideScoresInformView_MembersInjector implements MembersInjector<HideScoresInformView> {
  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PushNotificationSettings> pushSettingsProvider;

  public HideScoresInformView_MembersInjector(Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PushNotificationSettings> pushSettingsProvider) {
    this.controlPlaneProvider = controlPlaneProvider;
    this.configManagerProvider = configManagerProvider;
    this.pushSettingsProvider = pushSettingsProvider;
  }

  public static MembersInjector<HideScoresInformView> create(
      Provider<ControlPlane> controlPlaneProvider, Provider<ConfigManager> configManagerProvider,
      Provider<PushNotificationSettings> pushSettingsProvider) {
    return new HideScoresInformView_MembersInjector(controlPlaneProvider, configManagerProvider, pushSettingsProvider);
  }

  @Override
  public void injectMembers(HideScoresInformView instance) {
    injectControlPlane(instance, controlPlaneProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectPushSettings(instance, pushSettingsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.widget.HideScoresInformView.controlPlane")
  public static void injectControlPlane(HideScoresInformView instance, ControlPlane controlPlane) {
    instance.controlPlane = controlPlane;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.widget.HideScoresInformView.configManager")
  public static void injectConfigManager(HideScoresInformView instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.widget.HideScoresInformView.pushSettings")
  public static void injectPushSettings(HideScoresInformView instance,
      PushNotificationSettings pushSettings) {
    instance.pushSettings = pushSettings;
  }
}
