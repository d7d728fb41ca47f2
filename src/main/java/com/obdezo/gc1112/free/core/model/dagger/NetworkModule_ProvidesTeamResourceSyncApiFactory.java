/*
 * Supplies the TeamResourceSyncApi by giving OverrideStrings and an OkHttpClient from their
 * providers to NetworkModule.providesTeamResourceSyncApi, which builds a Retrofit service for that
 * interface.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceSyncApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesTeamResourceSyncApiFactory implements Factory<TeamResourceSyncApi> {
  private final NetworkModule module;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesTeamResourceSyncApiFactory(
      NetworkModule module,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<OkHttpClient> clientProvider) {  
    // These checks work only when assertions are enabled. Otherwise a null provider is stored and
    // fails on the first get() call.
    assert module != null;
    this.module = module;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public TeamResourceSyncApi get() {  
    // Each call builds a new Retrofit and a new service object. The base URL string is read at
    // that moment, so a change in OverrideStrings reaches only instances built afterwards.
    TeamResourceSyncApi provided = module.providesTeamResourceSyncApi(overrideStringsProvider.get(), clientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TeamResourceSyncApi> create(
      NetworkModule module,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<OkHttpClient> clientProvider) {  
    return new NetworkModule_ProvidesTeamResourceSyncApiFactory(module, overrideStringsProvider, clientProvider);
  }
}
