/*
 * Supplies OverrideStrings by resolving a Context and a Resources from their providers and passing
 * both to ApplicationModule.providesOverrideStrings. Callers build the factory through create or
 * the constructor, then call get whenever an instance is needed. Each get call resolves both
 * providers again and reruns the module method.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.content.res.Resources;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOverrideStringsFactory implements Factory<OverrideStrings> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_ProvidesOverrideStringsFactory(
      ApplicationModule module, 
      Provider<Context> contextProvider, 
      Provider<Resources> resourcesProvider) {
    // Java assert statements run only when assertions are enabled. Otherwise a null argument is
    // stored here and only shows up as a NullPointerException once get dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OverrideStrings get() {  
    OverrideStrings result = module.providesOverrideStrings(contextProvider.get(), resourcesProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<OverrideStrings> create(
      ApplicationModule module, 
      Provider<Context> contextProvider, 
      Provider<Resources> resourcesProvider) {
    return new ApplicationModule_ProvidesOverrideStringsFactory(module, contextProvider, resourcesProvider);
  }
}
