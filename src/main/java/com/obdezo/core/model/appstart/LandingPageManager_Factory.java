package com.obdezo.core.model.appstart;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import unnamed.ClockManagerProvider;
import unnamed.DeviceType;

/**
 * Builds a LandingPageManager from three providers, taking a fresh value from each on every get().
 */
public final class LandingPageManager_Factory implements ClockManagerProvider<LandingPageManager> {
  private final Provider<User> userProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<DeviceType> platformProvider;

  public LandingPageManager_Factory(
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DeviceType> platformProvider) {
    this.userProvider = userProvider;
    this.configManagerProvider = configManagerProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public LandingPageManager get() {
    // Each call constructs a new manager; single-instance behaviour depends on the injector
    // honouring the @Singleton on the class.
    return newInstance(userProvider.get(), configManagerProvider.get(), platformProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static LandingPageManager_Factory create(
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DeviceType> platformProvider) {
    return new LandingPageManager_Factory(userProvider, configManagerProvider, platformProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the dependencies.
   */
  public static LandingPageManager newInstance(
      User user, ConfigManager configManager, DeviceType platform) {
    return new LandingPageManager(user, configManager, platform);
  }
}
