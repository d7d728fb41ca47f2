/*
 * Supplies an OkHttpClient to the dependency graph by taking a builder, a ContentHeaderInterceptor
 * and a GzipInterceptor from three providers and passing them to
 * NetworkModule.providesOkHttpClient. Callers can hold an instance and call get(), or call the
 * static providesOkHttpClient with objects they already have. Both routes end in the same null
 * check.
 */
package com.obdezo.core.model.dagger;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import com.obdezo.gc1112.free.core.content.ContentHeaderInterceptor;
import com.obdezo.gc1112.free.core.content.GzipInterceptor;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * get() asks each provider for a value once per call, so the providers' own scoping decides
     * whether the builder and interceptors are shared between clients.
     */
    private final Provider<OkHttpClient.Builder> builderProvider;
    private final Provider<ContentHeaderInterceptor> contentHeaderInterceptorProvider;
    private final Provider<GzipInterceptor> gzipInterceptorProvider;

    public NetworkModule_ProvidesOkHttpClientFactory(Provider<OkHttpClient.Builder> builderProvider, Provider<ContentHeaderInterceptor> contentHeaderInterceptorProvider, Provider<GzipInterceptor> gzipInterceptorProvider) {
        this.builderProvider = builderProvider;
        this.contentHeaderInterceptorProvider = contentHeaderInterceptorProvider;
        this.gzipInterceptorProvider = gzipInterceptorProvider;
    }

    public static NetworkModule_ProvidesOkHttpClientFactory create(Provider<OkHttpClient.Builder> builderProvider, Provider<ContentHeaderInterceptor> contentHeaderInterceptorProvider, Provider<GzipInterceptor> gzipInterceptorProvider) {
        return new NetworkModule_ProvidesOkHttpClientFactory(builderProvider, contentHeaderInterceptorProvider, gzipInterceptorProvider);
    }

    public static OkHttpClient providesOkHttpClient(OkHttpClient.Builder builder, ContentHeaderInterceptor contentHeaderInterceptor, GzipInterceptor gzipInterceptor) {
        // A null result from the module method becomes a NullPointerException here, so it never
        // reaches the graph.
        return Preconditions.checkNotNull(NetworkModule.providesOkHttpClient(builder, contentHeaderInterceptor, gzipInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the builder is obtained before either
        // interceptor.
        return providesOkHttpClient(this.builderProvider.get(), this.contentHeaderInterceptorProvider.get(), this.gzipInterceptorProvider.get());
    }
}
