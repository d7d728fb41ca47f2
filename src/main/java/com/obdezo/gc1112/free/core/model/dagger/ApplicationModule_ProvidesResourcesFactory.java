/*
 * Supplies Resources straight from ApplicationModule.providesResources, which takes no arguments,
 * so this factory holds only the module and no providers.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesResourcesFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {  
    Resources result = module.providesResources();
    // Rejecting a null return means consumers of Resources never receive null from this factory.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Resources> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesResourcesFactory(module);
  }
}
