/*
 * Supplies a GzipInterceptor from NetworkModule.providesGzipInterceptor, which takes no inputs, so
 * only the module is held.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.content.GzipInterceptor;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesGzipInterceptorFactory implements Factory<GzipInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGzipInterceptorFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GzipInterceptor get() {  
    // A new interceptor comes back on every call, since the module method constructs one each
    // time.
    GzipInterceptor provided = module.providesGzipInterceptor();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GzipInterceptor> create(NetworkModule module) {  
    return new NetworkModule_ProvidesGzipInterceptorFactory(module);
  }
}
