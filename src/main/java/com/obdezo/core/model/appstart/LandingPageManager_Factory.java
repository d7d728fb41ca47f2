/*
 * Builds LandingPageManager instances for dependency injection from providers of its three
 * constructor arguments. The create method wraps the providers in a factory. Each get call then
 * asks every provider for a value and passes the three to newInstance. newInstance calls the
 * constructor, so each call constructs a new manager. Whether callers share one manager depends on
 * how the providers and this factory are used elsewhere.
 */
package com.obdezo.core.model.appstart;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;

public final class LandingPageManager_Factory implements Factory<LandingPageManager> {
  private final Provider<User> userProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Platform> platformProvider;

  public LandingPageManager_Factory(
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider) {
    this.userProvider = userProvider;
    this.configManagerProvider = configManagerProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public LandingPageManager get() {
    return newInstance(userProvider.get(), configManagerProvider.get(), platformProvider.get());
  }

  public static LandingPageManager_Factory create(
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider) {
    return new LandingPageManager_Factory(userProvider, configManagerProvider, platformProvider);
  }

  public static LandingPageManager newInstance(
      User user, ConfigManager configManager, Platform platform) {
    return new LandingPageManager(user, configManager, platform);
  }
}
