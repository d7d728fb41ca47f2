/*
 * Dagger factory for OkHttpClient.Builder that needs no inputs. get calls
 * NetworkModule.providesOkHttpClientBuilder, which returns a new builder with the timeouts already
 * set, and Preconditions.checkNotNull checks it for null. create hands out one shared factory from
 * the holder class, since the factory keeps no state.
 */
package com.obdezo.core.model.dagger;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return providesOkHttpClientBuilder();
  }

  public static NetworkModule_ProvidesOkHttpClientBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder providesOkHttpClientBuilder() {
    return Preconditions.checkNotNull(NetworkModule.providesOkHttpClientBuilder());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesOkHttpClientBuilderFactory INSTANCE = new NetworkModule_ProvidesOkHttpClientBuilderFactory();
  }
}
