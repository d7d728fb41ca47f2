/*
 * Adapts the manifest-based context provider to Dagger's Factory interface; each get() fetches the
 * Context and builds through the module.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.torreria.PIContext;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPIContextFactory implements Factory<PIContext> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPIContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PIContext get() {
    return providesPIContext(contextProvider.get());
  }

  public static ApplicationModule_ProvidesPIContextFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPIContextFactory(contextProvider);
  }

  public static PIContext providesPIContext(Context context) {
    // A null from the builder becomes a NullPointerException here.
    return Preconditions.checkNotNull(ApplicationModule.providesPIContext(context));
  }
}
