/*
 * Dagger factory for the content Retrofit. get resolves the StringProvider and then the
 * OkHttpClient, and the static method passes both to NetworkModule.providesContentRetrofit, whose
 * result Preconditions.checkNotNull checks for null. Nothing is stored here, so each get call
 * builds a new Retrofit; the module's @Singleton is what limits it to one.
 */
package com.obdezo.core.model.dagger;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesContentRetrofitFactory implements Factory<Retrofit> {
  private final Provider<StringProvider> overrideStringsProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesContentRetrofitFactory(Provider<StringProvider> overrideStringsProvider, Provider<OkHttpClient> clientProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return providesContentRetrofit(overrideStringsProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvidesContentRetrofitFactory create(Provider<StringProvider> overrideStringsProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesContentRetrofitFactory(overrideStringsProvider, clientProvider);
  }

  public static Retrofit providesContentRetrofit(StringProvider stringProvider, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(NetworkModule.providesContentRetrofit(stringProvider, okHttpClient));
  }
}
