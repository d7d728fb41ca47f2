/*
 * Fills a StatsResourcesSyncService's two injected fields: injectMembers takes one value from each
 * provider on every call and hands it to a static setter that assigns the field directly. The
 * setters can also be called on their own with values the caller already holds.
 */
package com.obdezo.gc1112.free.stats.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.SeasonsFetcher;
import unnamed.SeasonsStore;

/**
 * Fills the injected fields of a StatsResourcesSyncService: the seasons store and the seasons
 * fetcher.
 */
public final class StatsResourcesSyncServiceInjector implements MembersInjector<StatsResourcesSyncService> {
  /**
   * Queried anew on each injectMembers call; whether that yields a shared or a fresh store depends
   * on how the binding is scoped.
   */
  private final Provider<SeasonsStore> seasonsStoreProvider;

  private final Provider<SeasonsFetcher> seasonsFetcherProvider;

  public StatsResourcesSyncServiceInjector(Provider<SeasonsStore> seasonsStoreProvider,
      Provider<SeasonsFetcher> seasonsFetcherProvider) {
    this.seasonsStoreProvider = seasonsStoreProvider;
    this.seasonsFetcherProvider = seasonsFetcherProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<StatsResourcesSyncService> create(
      Provider<SeasonsStore> seasonsStoreProvider, Provider<SeasonsFetcher> seasonsFetcherProvider) {
    return new StatsResourcesSyncServiceInjector(seasonsStoreProvider, seasonsFetcherProvider);
  }

  @Override
  public void injectMembers(StatsResourcesSyncService instance) {
    // The store is set before the fetcher, and each setter only assigns, so the order affects only
    // the order in which the providers are queried.
    injectSeasonsStore(instance, seasonsStoreProvider.get());
    injectSeasonsFetcher(instance, seasonsFetcherProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be accessible from this package.
   */
  public static void injectSeasonsStore(StatsResourcesSyncService instance, SeasonsStore seasonsStore) {
    instance.seasonsStore = seasonsStore;
  }

  public static void injectSeasonsFetcher(StatsResourcesSyncService instance,
      SeasonsFetcher seasonsFetcher) {
    instance.seasonsFetcher = seasonsFetcher;
  }
}
