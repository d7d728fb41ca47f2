/*
 * Dagger factory for ConfigResourceManager: get asks both providers for values and passes them to
 * newInstance, which calls the package-private constructor with the image loader first and the
 * string provider second.
 */
package com.obdezo.core.model.config;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.ImageLoader;

public final class ConfigResourceManager_Factory implements Factory<ConfigResourceManager> {
  private final Provider<ImageLoader> nhlImageUtilProvider;

  private final Provider<StringProvider> overrideStringsProvider;

  public ConfigResourceManager_Factory(
            Provider<ImageLoader> nhlImageUtilProvider,
            Provider<StringProvider> overrideStringsProvider) {
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public ConfigResourceManager get() {
    return newInstance(
            nhlImageUtilProvider.get(), overrideStringsProvider.get());
  }

  /**
   * Only stores the providers; each later get builds a new ConfigResourceManager.
   */
  public static ConfigResourceManager_Factory create(
            Provider<ImageLoader> nhlImageUtilProvider,
            Provider<StringProvider> overrideStringsProvider) {
    return new ConfigResourceManager_Factory(nhlImageUtilProvider, overrideStringsProvider);
  }

  /**
   * Keeps the constructor's argument order; the two types differ, so a swap fails to compile.
   */
  public static ConfigResourceManager newInstance(
            ImageLoader nhlImageUtil,
            StringProvider overrideStrings) {
    return new ConfigResourceManager(nhlImageUtil, overrideStrings);
  }
}
