/*
 * Dagger factory for MobileResetManager. get and provideInstance resolve the
 * LandingPageIntentProvider from the stored provider on every call and construct a new manager,
 * while newMobileResetManager takes the dependency directly.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Nothing here caches the manager, so each get call yields a new one; any single-instance
 * behaviour must come from outside this factory.
 */
public final class MobileResetManager_Factory implements Factory<MobileResetManager> {
  private final javax.inject.Provider<LandingPageIntentProvider>
          landingPageIntentProvider;

  public MobileResetManager_Factory(javax.inject.Provider<LandingPageIntentProvider> landingPageIntentProvider) {
    this.landingPageIntentProvider = landingPageIntentProvider;
  }

  @Override
  public final MobileResetManager get() {
    return provideInstance(landingPageIntentProvider);
  }

  public static MobileResetManager provideInstance(
      javax.inject.Provider<LandingPageIntentProvider> landingPageIntentProvider) {
    return new MobileResetManager(landingPageIntentProvider.get());
  }

  public static MobileResetManager_Factory create(
      javax.inject.Provider<LandingPageIntentProvider> landingPageIntentProvider) {
    return new MobileResetManager_Factory(landingPageIntentProvider);
  }

  public static MobileResetManager newMobileResetManager(
      LandingPageIntentProvider landingPageIntentProvider) {
    return new MobileResetManager(landingPageIntentProvider);
  }
}
