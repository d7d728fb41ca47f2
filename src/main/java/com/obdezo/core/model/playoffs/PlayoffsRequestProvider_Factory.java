/*
 * Dagger factory for PlayoffsRequestProvider. get() resolves the ApiClient provider at call time
 * and constructs a new provider each call, while newInstance builds one from a ready client.
 */
package com.obdezo.core.model.playoffs;

import javax.inject.Provider;

import unnamed.ApiClient;
import dagger.internal.Factory;

public final class PlayoffsRequestProvider_Factory implements Factory<PlayoffsRequestProvider> {
  private final Provider<ApiClient> contentApiProvider;

  public PlayoffsRequestProvider_Factory(Provider<ApiClient> contentApiProvider) {
    this.contentApiProvider = contentApiProvider;
  }

  @Override
  public PlayoffsRequestProvider get() {
    return newInstance(contentApiProvider.get());
  }

  public static PlayoffsRequestProvider_Factory create(Provider<ApiClient> contentApiProvider) {
    return new PlayoffsRequestProvider_Factory(contentApiProvider);
  }

  public static PlayoffsRequestProvider newInstance(ApiClient contentApi) {
    return new PlayoffsRequestProvider(contentApi);
  }
}
