/*
 * Supplies a SetupManager by resolving seven dependencies and passing them to
 * ApplicationModule.providesSetupManager: a ControlPlane, a ConfigManager, an NHLSetupContext,
 * PushNotificationSettings, an NHLSamsungHelper, a ClubListManager and a UserLocationManager. The
 * constructor and create only store the module and the seven providers, and nothing is resolved
 * until get. Each get call resolves all seven afresh in that order and returns the module's
 * result, refusing null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.location.UserLocationManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSetupManagerFactory implements Factory<SetupManager> {
  private final ApplicationModule module;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  /**
   * The same dependency order is used by the fields, by create and by the module call in get.
   * Adding a dependency means changing all three places together.
   */
  public ApplicationModule_ProvidesSetupManagerFactory(
      ApplicationModule module, 
      Provider<ControlPlane> controlPlaneProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<NHLSetupContext> nhlSetupContextProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<NHLSamsungHelper> samsungHelperProvider, 
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<UserLocationManager> userLocationManagerProvider) {
    // Assertions are skipped unless they are enabled at runtime. A null provider passed here is
    // then stored silently, and the failure moves to the first get, where calling get on it throws
    // a NullPointerException.
    assert module != null;
    this.module = module;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userLocationManagerProvider != null;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  @Override
  public SetupManager get() {  
    // Java evaluates the seven arguments left to right. If the NHLSamsungHelper provider fails,
    // the ControlPlane, ConfigManager, setup context and push settings have already been resolved,
    // while the ClubListManager and UserLocationManager providers are never asked.
    SetupManager result = module.providesSetupManager(controlPlaneProvider.get(), configManagerProvider.get(), nhlSetupContextProvider.get(), pushNotificationSettingsProvider.get(), samsungHelperProvider.get(), clubListManagerProvider.get(), userLocationManagerProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<SetupManager> create(
      ApplicationModule module, 
      Provider<ControlPlane> controlPlaneProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<NHLSetupContext> nhlSetupContextProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<NHLSamsungHelper> samsungHelperProvider, 
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new ApplicationModule_ProvidesSetupManagerFactory(module, controlPlaneProvider, configManagerProvider, nhlSetupContextProvider, pushNotificationSettingsProvider, samsungHelperProvider, clubListManagerProvider, userLocationManagerProvider);
  }
}
