/*
 * Supplies CalvetraMediaFramework to a Dagger component by holding providers for its two
 * dependencies and resolving them only when an instance is requested.
 */
package com.obdezo.core.mf.request;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.MediaFrameworkUrlHelper;

/**
 * Injection factory: each get() builds a new CalvetraMediaFramework from the current provider
 * values, so instances are not shared unless a scope outside this class caches them.
 */
public final class CalvetraMediaFramework_Factory implements Factory<CalvetraMediaFramework> {
  /**
   * Held rather than resolved at construction, so dependency creation waits until get().
   */
  private final Provider<DataRequestFactory> dataRequestFactoryProvider;
  private final Provider<MediaFrameworkUrlHelper> mediaFrameworkUrlHelperProvider;

  public CalvetraMediaFramework_Factory(Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<MediaFrameworkUrlHelper> mediaFrameworkUrlHelperProvider) {
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    this.mediaFrameworkUrlHelperProvider = mediaFrameworkUrlHelperProvider;
  }

  @Override
  public CalvetraMediaFramework get() {
    // Both providers are queried on every call, so each new instance gets whatever they currently
    // return.
    return newInstance(dataRequestFactoryProvider.get(), mediaFrameworkUrlHelperProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved and no CalvetraMediaFramework is built
   * until get().
   */
  public static CalvetraMediaFramework_Factory create(
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<MediaFrameworkUrlHelper> mediaFrameworkUrlHelperProvider) {
    return new CalvetraMediaFramework_Factory(dataRequestFactoryProvider, mediaFrameworkUrlHelperProvider);
  }

  /**
   * Builds directly from supplied dependencies, bypassing providers; get() delegates here.
   */
  public static CalvetraMediaFramework newInstance(DataRequestFactory dataRequestFactory,
      MediaFrameworkUrlHelper mediaFrameworkUrlHelper) {
    return new CalvetraMediaFramework(dataRequestFactory, mediaFrameworkUrlHelper);
  }
}
