/*
 * Builds the content OkHttpClient by taking a ContentHeaderInterceptor and a GzipInterceptor from
 * their providers and passing them to NetworkModule.providesOkHttpClient, which adds them to the
 * client in that order. This factory keeps nothing between calls.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.content.ContentHeaderInterceptor;
import com.obdezo.gc1112.free.core.content.GzipInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<ContentHeaderInterceptor> contentHeaderInterceptorProvider;
  private final Provider<GzipInterceptor> gzipInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(
      NetworkModule module,
      Provider<ContentHeaderInterceptor> contentHeaderInterceptorProvider,
      Provider<GzipInterceptor> gzipInterceptorProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider slips through and
    // fails inside get().
    assert module != null;
    this.module = module;
    assert contentHeaderInterceptorProvider != null;
    this.contentHeaderInterceptorProvider = contentHeaderInterceptorProvider;
    assert gzipInterceptorProvider != null;
    this.gzipInterceptorProvider = gzipInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {  
    // The header interceptor is fetched before the gzip interceptor, and if either provider
    // throws, no client is built. Each successful call returns a client from a new
    // OkHttpClient.Builder, so two calls do not share one client object.
    OkHttpClient provided = module.providesOkHttpClient(contentHeaderInterceptorProvider.get(), gzipInterceptorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<ContentHeaderInterceptor> contentHeaderInterceptorProvider,
      Provider<GzipInterceptor> gzipInterceptorProvider) {  
    return new NetworkModule_ProvidesOkHttpClientFactory(module, contentHeaderInterceptorProvider, gzipInterceptorProvider);
  }
}
