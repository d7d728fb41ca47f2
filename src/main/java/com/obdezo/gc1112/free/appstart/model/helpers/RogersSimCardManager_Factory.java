/*
 * Dagger factory for RogersSimCardManager. get passes the stored Context and DebugSettings
 * providers to provideInstance, which resolves both and calls the constructor, so every get builds
 * a fresh manager. create wraps the two providers, and newRogersSimCardManager builds directly
 * from resolved values.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import android.content.Context;

import com.obdezo.core.settings.model.DebugSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RogersSimCardManager_Factory
    implements Factory<RogersSimCardManager> {
  /**
   * Holds providers rather than values, so the component decides which Context arrives at each
   * get.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<DebugSettings> debugSettingsProvider;

  public RogersSimCardManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugSettings> debugSettingsProvider) {
    this.contextProvider = contextProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public final RogersSimCardManager get() {
    return provideInstance(contextProvider, debugSettingsProvider);
  }

  public static RogersSimCardManager provideInstance(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugSettings> debugSettingsProvider) {
    // Arguments are resolved in constructor order: context first, then debug settings.
    return new RogersSimCardManager(contextProvider.get(), debugSettingsProvider.get());
  }

  public static RogersSimCardManager_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugSettings> debugSettingsProvider) {
    return new RogersSimCardManager_Factory(contextProvider, debugSettingsProvider);
  }

  public static RogersSimCardManager newRogersSimCardManager(Context context,
      DebugSettings debugSettings) {
    return new RogersSimCardManager(context, debugSettings);
  }
}
