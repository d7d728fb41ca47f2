/*
 * Produces the content Retrofit by passing OverrideStrings and an OkHttpClient, each from its
 * provider, to NetworkModule.providesContentRetrofit. A null result is rejected with
 * NullPointerException.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesContentRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<OverrideStrings> overrideStringsProvider;
  /**
   * Nothing here enforces the "Content" qualifier that the module method's parameter carries. The
   * client is whatever provider is passed to create.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesContentRetrofitFactory(
      NetworkModule module,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<OkHttpClient> clientProvider) {  
    assert module != null;
    this.module = module;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {  
    // Each call builds a fresh Retrofit and reads the base URL from OverrideStrings at that
    // moment.
    Retrofit provided = module.providesContentRetrofit(overrideStringsProvider.get(), clientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<OkHttpClient> clientProvider) {  
    return new NetworkModule_ProvidesContentRetrofitFactory(module, overrideStringsProvider, clientProvider);
  }
}
