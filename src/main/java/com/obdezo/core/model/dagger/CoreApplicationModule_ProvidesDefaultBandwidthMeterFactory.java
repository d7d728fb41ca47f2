/*
 * Wraps CoreApplicationModule.providesDefaultBandwidthMeter for Dagger. get resolves a Context and
 * hands it to the static method, which returns the module's result after
 * Preconditions.checkNotNull. Because the module returns Media3's shared meter from
 * getSingletonInstance, repeated get calls yield the same object even without caching by the
 * component.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;

import javax.inject.Provider;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the DefaultBandwidthMeter instance. The Context is resolved only when get is called.
 */
public final class CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  private final Provider<Context> contextProvider;

  public CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBandwidthMeter get() {
    return providesDefaultBandwidthMeter(contextProvider.get());
  }

  public static CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory create(Provider<Context> contextProvider) {
    return new CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory(contextProvider);
  }

  public static DefaultBandwidthMeter providesDefaultBandwidthMeter(Context application) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesDefaultBandwidthMeter(application));
  }
}
