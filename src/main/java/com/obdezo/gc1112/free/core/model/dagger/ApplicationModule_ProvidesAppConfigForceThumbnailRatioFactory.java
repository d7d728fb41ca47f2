/*
 * Adapts the thumbnail-ratio flag provider to Dagger's Factory interface: it fetches the config
 * manager on each get() and boxes the primitive result into a Boolean.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesAppConfigForceThumbnailRatioFactory implements Factory<Boolean> {
  private final Provider<ConfigManager> configManagerProvider;

  public ApplicationModule_ProvidesAppConfigForceThumbnailRatioFactory(
      Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public Boolean get() {
    // The boolean from the module is autoboxed to Boolean here.
    return providesAppConfigForceThumbnailRatio(configManagerProvider.get());
  }

  public static ApplicationModule_ProvidesAppConfigForceThumbnailRatioFactory create(
      Provider<ConfigManager> configManagerProvider) {
    return new ApplicationModule_ProvidesAppConfigForceThumbnailRatioFactory(configManagerProvider);
  }

  /**
   * No null check: a primitive boolean cannot be null.
   */
  public static boolean providesAppConfigForceThumbnailRatio(ConfigManager configManager) {
    return ApplicationModule.providesAppConfigForceThumbnailRatio(configManager);
  }
}
