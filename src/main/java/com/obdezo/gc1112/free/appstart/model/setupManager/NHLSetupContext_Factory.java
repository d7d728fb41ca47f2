/*
 * Dagger factory that builds NHLSetupContext from three providers, one for each constructor
 * argument. get() and provideInstance read every provider and construct a context, while create
 * only wraps the providers and newNHLSetupContext skips them entirely.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import android.content.Context;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NHLSetupContext_Factory implements Factory<NHLSetupContext> {
  private final Provider<User> userProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Context> appContextProvider;

  public NHLSetupContext_Factory(Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<Context> appContextProvider) {
    this.userProvider = userProvider;
    this.configManagerProvider = configManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NHLSetupContext get() {
    // This factory caches nothing, so each get() call constructs a new context from fresh provider
    // values.
    return provideInstance(userProvider, configManagerProvider, appContextProvider);
  }

  public static NHLSetupContext provideInstance(Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<Context> appContextProvider) {
    // The arguments must stay in the constructor's order (user, configManager, appContext); a null
    // user from its provider makes the constructor throw IllegalArgumentException.
    return new NHLSetupContext(userProvider.get(), configManagerProvider.get(), appContextProvider.get());
  }

  public static NHLSetupContext_Factory create(Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<Context> appContextProvider) {
    return new NHLSetupContext_Factory(userProvider, configManagerProvider, appContextProvider);
  }

  public static NHLSetupContext newNHLSetupContext(User user, ConfigManager configManager, Context appContext) {
    return new NHLSetupContext(user, configManager, appContext);
  }
}
