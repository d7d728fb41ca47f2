/*
 * Adapts the screen-density provider to Dagger's Factory interface: it fetches the Context on each
 * get() and returns the dpi as a boxed Integer.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesScreenDensityFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesScreenDensityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int dpi, for example 480, is autoboxed to Integer on return.
    return providesScreenDensity(contextProvider.get());
  }

  public static ApplicationModule_ProvidesScreenDensityFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesScreenDensityFactory(contextProvider);
  }

  public static int providesScreenDensity(Context context) {
    // No null check is needed because the module returns a primitive int.
    return ApplicationModule.providesScreenDensity(context);
  }
}
