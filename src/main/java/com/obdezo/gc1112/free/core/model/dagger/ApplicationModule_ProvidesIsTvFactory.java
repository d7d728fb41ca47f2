/*
 * Adapts the input-free is_tv provider to Dagger's Factory interface through one shared instance.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesIsTvFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providesIsTv();
  }

  public static ApplicationModule_ProvidesIsTvFactory create() {
    // The holder class is initialised on the first create() call, and JVM class initialisation
    // runs only once, so all callers share one stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesIsTv() {
    return ApplicationModule.providesIsTv();
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidesIsTvFactory INSTANCE = new ApplicationModule_ProvidesIsTvFactory();
  }
}
