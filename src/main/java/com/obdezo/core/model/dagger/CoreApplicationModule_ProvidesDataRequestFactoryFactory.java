/*
 * Dagger factory for DataRequestFactory. get takes a Context and calls
 * CoreApplicationModule.providesDataRequestFactory through the static method, so every get call
 * makes a new DataRequestFactory and passes it to the static setter again; only the component's
 * @Singleton handling keeps that to one. A null result fails in Preconditions.checkNotNull.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesDataRequestFactoryFactory implements Factory<DataRequestFactory> {
  private final Provider<Context> contextProvider;

  public CoreApplicationModule_ProvidesDataRequestFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataRequestFactory get() {
    return providesDataRequestFactory(contextProvider.get());
  }

  public static CoreApplicationModule_ProvidesDataRequestFactoryFactory create(Provider<Context> contextProvider) {
    return new CoreApplicationModule_ProvidesDataRequestFactoryFactory(contextProvider);
  }

  public static DataRequestFactory providesDataRequestFactory(Context context) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesDataRequestFactory(context));
  }
}
