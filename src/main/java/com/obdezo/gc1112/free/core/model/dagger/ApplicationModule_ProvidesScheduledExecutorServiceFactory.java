/*
 * Supplies a ScheduledExecutorService from ApplicationModule.providesScheduledExecutorService,
 * which needs no inputs, so only the module is kept.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

public final class ApplicationModule_ProvidesScheduledExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesScheduledExecutorServiceFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScheduledExecutorService get() {  
    // Whether repeated get calls share one executor depends on the module method, because this
    // factory stores nothing and calls that method each time.
    ScheduledExecutorService result = module.providesScheduledExecutorService();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ScheduledExecutorService> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesScheduledExecutorServiceFactory(module);
  }
}
