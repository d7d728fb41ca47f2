/*
 * Dagger factory for Resources. get pulls a Context from the provider, and the static method
 * returns that Context's Resources via CoreApplicationModule.providesResources, throwing
 * NullPointerException from Preconditions.checkNotNull on null. The override StringProvider
 * factory takes its Resources through a provider of this type.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Context> appProvider;

  public CoreApplicationModule_ProvidesResourcesFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Resources get() {
    return providesResources(appProvider.get());
  }

  public static CoreApplicationModule_ProvidesResourcesFactory create(Provider<Context> appProvider) {
    return new CoreApplicationModule_ProvidesResourcesFactory(appProvider);
  }

  public static Resources providesResources(Context app) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesResources(app));
  }
}
