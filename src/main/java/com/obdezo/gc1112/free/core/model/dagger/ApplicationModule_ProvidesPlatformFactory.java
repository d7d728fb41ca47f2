/*
 * Supplies a Platform by resolving a Context from its provider and passing it to
 * ApplicationModule.providesPlatform. The factory keeps no result of its own, so every get call
 * asks the provider again and calls the module method afresh.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPlatformFactory implements Factory<Platform> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPlatformFactory(
      ApplicationModule module, 
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Platform get() {  
    Platform result = module.providesPlatform(contextProvider.get());
    // A null from the module becomes an immediate NullPointerException here instead of being
    // handed to whatever asked for a Platform.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Platform> create(
      ApplicationModule module, 
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPlatformFactory(module, contextProvider);
  }
}
