/*
 * Dagger factory for ClockManager: create returns one shared factory from a lazily loaded holder
 * class, while get and newInstance build a fresh ClockManager on each call.
 */
package com.obdezo.core.model.clocks;

import dagger.internal.Factory;

public final class ClockManager_Factory implements Factory<ClockManager> {
  public static ClockManager_Factory create() {
    return SingletonHolder.getInstance();
  }

  public static ClockManager newInstance() {
    return new ClockManager();
  }

  @Override
  public ClockManager get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final ClockManager_Factory INSTANCE = new ClockManager_Factory();

    static ClockManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
