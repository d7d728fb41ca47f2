/*
 * Supplies a LiveNowNotificationCache from ApplicationModule.providesNotificationCache, which
 * takes no inputs, so the factory holds only the module.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.livenow.helpers.LiveNowNotificationCache;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesNotificationCacheFactory
    implements Factory<LiveNowNotificationCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesNotificationCacheFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveNowNotificationCache get() {
    // Each get() calls the module method again. A null result becomes a NullPointerException
    // instead of being returned.
    LiveNowNotificationCache cache = module.providesNotificationCache();
    if (cache == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return cache;
  }

  /**
   * create only wraps the constructor.
   */
  public static Factory<LiveNowNotificationCache> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesNotificationCacheFactory(module);
  }
}
