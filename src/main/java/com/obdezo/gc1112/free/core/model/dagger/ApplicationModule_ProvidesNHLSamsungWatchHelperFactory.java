/*
 * Builds an NHLSamsungWatchHelper by asking its providers for an NHLSamsungHelper and an
 * AdobeTracker and handing both to ApplicationModule.providesNHLSamsungWatchHelper. Within each
 * get(), the NHLSamsungHelper provider is asked first, because arguments are evaluated left to
 * right.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNHLSamsungWatchHelperFactory
    implements Factory<NHLSamsungWatchHelper> {
  private final ApplicationModule module;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  public ApplicationModule_ProvidesNHLSamsungWatchHelperFactory(
      ApplicationModule module,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    // These asserts guard construction only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public NHLSamsungWatchHelper get() {
    // Each get() makes a fresh module call. If the module returns null, the check below throws a
    // NullPointerException with a fixed message.
    NHLSamsungWatchHelper helper =
        module.providesNHLSamsungWatchHelper(
            samsungHelperProvider.get(), adobeTrackerProvider.get());
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }

  public static Factory<NHLSamsungWatchHelper> create(
      ApplicationModule module,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    return new ApplicationModule_ProvidesNHLSamsungWatchHelperFactory(
        module, samsungHelperProvider, adobeTrackerProvider);
  }
}
