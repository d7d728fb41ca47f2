/*
 * Dagger factory for DensityProvider. Each get call takes a Context from the provider and runs
 * CoreApplicationModule.providesApplicationDensity, which constructs a new DensityProvider, so
 * repeated calls give distinct objects unless the component caches the @Singleton binding. A null
 * from the module ends in NullPointerException from Preconditions.checkNotNull.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.DensityProvider;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesApplicationDensityFactory implements Factory<DensityProvider> {
  private final Provider<Context> contextProvider;

  public CoreApplicationModule_ProvidesApplicationDensityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DensityProvider get() {
    return providesApplicationDensity(contextProvider.get());
  }

  public static CoreApplicationModule_ProvidesApplicationDensityFactory create(Provider<Context> contextProvider) {
    return new CoreApplicationModule_ProvidesApplicationDensityFactory(contextProvider);
  }

  public static DensityProvider providesApplicationDensity(Context app) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesApplicationDensity(app));
  }
}
