/*
 * Dagger factory for the ScheduledExecutorService that needs no inputs. get calls the module,
 * which calls ThreadPools.createScheduledExecutor again on each call, and
 * Preconditions.checkNotNull rejects a null executor. The factory holds no executor itself, so
 * only the @Singleton binding keeps the component to one.
 */
package com.obdezo.core.model.dagger;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesScheduledExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  @Override
  public ScheduledExecutorService get() {
    return providesScheduledExecutorService();
  }

  public static CoreApplicationModule_ProvidesScheduledExecutorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledExecutorService providesScheduledExecutorService() {
    return Preconditions.checkNotNull(CoreApplicationModule.providesScheduledExecutorService());
  }

  /**
   * Created on the first create call, and shared because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final CoreApplicationModule_ProvidesScheduledExecutorServiceFactory INSTANCE = new CoreApplicationModule_ProvidesScheduledExecutorServiceFactory();
  }
}
