/*
 * Dagger factory that builds LandingPageIntentProvider from three providers, one for each
 * constructor argument. get delegates to the static provideInstance, which pulls a value from each
 * provider and calls the constructor. create wraps the providers in a factory, and
 * newLandingPageIntentProvider takes dependencies that are already resolved. The factory itself
 * caches nothing, so any reuse comes from how Dagger scopes it.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.core.model.club.ClubListManager;

import javax.inject.Provider;

import unnamed.ClubPageIntentFactory;
import dagger.internal.Factory;

public final class LandingPageIntentProvider_Factory
    implements Factory<LandingPageIntentProvider> {
  /**
   * The three fields hold providers, not values, so dependencies are resolved on each get call
   * rather than when the factory is built.
   */
  private final javax.inject.Provider<LandingPageManager> landingPageManagerProvider;

  private final javax.inject.Provider<ClubListManager> clubListManagerProvider;

  private final javax.inject.Provider<ClubPageIntentFactory>
          clubPageIntentFactoryProvider;

  public LandingPageIntentProvider_Factory(javax.inject.Provider<LandingPageManager> landingPageManagerProvider,
      javax.inject.Provider<ClubListManager> clubListManagerProvider,
      javax.inject.Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider) {
    this.landingPageManagerProvider = landingPageManagerProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.clubPageIntentFactoryProvider = clubPageIntentFactoryProvider;
  }

  @Override
  public final LandingPageIntentProvider get() {
    // Each call builds a new instance.
    return provideInstance(landingPageManagerProvider, clubListManagerProvider, clubPageIntentFactoryProvider);
  }

  public static LandingPageIntentProvider provideInstance(
      javax.inject.Provider<LandingPageManager> landingPageManagerProvider,
      javax.inject.Provider<ClubListManager> clubListManagerProvider,
      javax.inject.Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider) {
    // Argument order matches the constructor: manager, favorite-team list, club-page intent
    // factory.
    return new LandingPageIntentProvider(landingPageManagerProvider.get(), clubListManagerProvider.get(), clubPageIntentFactoryProvider.get());
  }

  public static LandingPageIntentProvider_Factory create(
      javax.inject.Provider<LandingPageManager> landingPageManagerProvider,
      javax.inject.Provider<ClubListManager> clubListManagerProvider,
      javax.inject.Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider) {
    return new LandingPageIntentProvider_Factory(landingPageManagerProvider, clubListManagerProvider, clubPageIntentFactoryProvider);
  }

  public static LandingPageIntentProvider newLandingPageIntentProvider(
      LandingPageManager landingPageManager, ClubListManager favoriteTeams,
      ClubPageIntentFactory clubPageIntentFactory) {
    // Skips providers entirely, for callers that already hold the dependencies.
    return new LandingPageIntentProvider(landingPageManager, favoriteTeams, clubPageIntentFactory);
  }
}
