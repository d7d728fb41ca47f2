/*
 * Adapts CoreApplicationModule.providesPlatform to Dagger's Factory. get resolves a Context, and
 * the static method returns the module's Platform after Preconditions.checkNotNull, so a null
 * Platform shows up here as NullPointerException. Callers that already hold a Context can use the
 * static method directly and skip the provider.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import dagger.internal.Preconditions;

/**
 * Factory for Platform. It re-reads the device features on each get call unless a scoped wrapper
 * caches the result.
 */
public final class CoreApplicationModule_ProvidesPlatformFactory implements Factory<Platform> {
  private final Provider<Context> contextProvider;

  public CoreApplicationModule_ProvidesPlatformFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Platform get() {
    return providesPlatform(contextProvider.get());
  }

  public static CoreApplicationModule_ProvidesPlatformFactory create(Provider<Context> contextProvider) {
    return new CoreApplicationModule_ProvidesPlatformFactory(contextProvider);
  }

  public static Platform providesPlatform(Context application) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesPlatform(application));
  }
}
