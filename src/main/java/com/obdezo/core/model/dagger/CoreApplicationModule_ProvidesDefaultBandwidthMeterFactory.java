package com.obdezo.core.model.dagger;

import android.content.Context;

import javax.inject.Provider;

import unnamed.AnalyticsTracker2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the AnalyticsTracker2 instance. The Context is resolved only when get is called.
 */
public final class CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory implements Factory<AnalyticsTracker2> {
  private final Provider<Context> contextProvider;

  public CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker2 get() {
    return providesDefaultBandwidthMeter(contextProvider.get());
  }

  public static CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory create(Provider<Context> contextProvider) {
    return new CoreApplicationModule_ProvidesDefaultBandwidthMeterFactory(contextProvider);
  }

  /**
   * Wraps the module's create call with a null check.
   */
  public static AnalyticsTracker2 providesDefaultBandwidthMeter(Context application) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesDefaultBandwidthMeter(application));
  }
}
