/*
 * Dagger factory that turns the Context provider into the MediaFlowCallback binding. get pulls a
 * Context and passes it to the static method, which calls
 * CoreApplicationModule.providesAdvertisingIdInfoProvider. Preconditions.checkNotNull then turns a
 * null result into NullPointerException, while a Context that fails the module's cast throws
 * ClassCastException before that check.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.MediaFlowCallback;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesAdvertisingIdInfoProviderFactory implements Factory<MediaFlowCallback> {
  private final Provider<Context> appProvider;

  public CoreApplicationModule_ProvidesAdvertisingIdInfoProviderFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MediaFlowCallback get() {
    return providesAdvertisingIdInfoProvider(appProvider.get());
  }

  public static CoreApplicationModule_ProvidesAdvertisingIdInfoProviderFactory create(Provider<Context> appProvider) {
    return new CoreApplicationModule_ProvidesAdvertisingIdInfoProviderFactory(appProvider);
  }

  public static MediaFlowCallback providesAdvertisingIdInfoProvider(Context app) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesAdvertisingIdInfoProvider(app));
  }
}
