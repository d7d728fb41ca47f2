/*
 * Supplies an NhlFileHelper by passing the Android Context from its provider to
 * ApplicationModule.providesNhlFileHelper, and throws a NullPointerException on a null result.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.gc1112.free.core.utils.NhlFileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNhlFileHelperFactory
    implements Factory<NhlFileHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesNhlFileHelperFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // Both checks are Java asserts and take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NhlFileHelper get() {
    // On each get(), the Context is fetched and the module is called again; no helper is kept
    // here.
    NhlFileHelper helper = module.providesNhlFileHelper(contextProvider.get());
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }

  public static Factory<NhlFileHelper> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesNhlFileHelperFactory(module, contextProvider);
  }
}
