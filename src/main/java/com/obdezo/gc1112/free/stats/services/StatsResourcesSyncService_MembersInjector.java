package com.obdezo.gc1112.free.stats.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.SeasonsFetcher;
import unnamed.SeasonsStore;

/**
 * Fills the injected fields of a StatsResourcesSyncService, running the IntentService supertype
 * injector first.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StatsResourcesSyncService_MembersInjector implements MembersInjector<StatsResourcesSyncService> {
  private final Provider<SeasonsStore> seasonsStoreProvider;

  private final Provider<SeasonsFetcher> seasonsFetcherProvider;

  public StatsResourcesSyncService_MembersInjector(Provider<SeasonsStore> seasonsStoreProvider,
      Provider<SeasonsFetcher> seasonsFetcherProvider) {
    this.seasonsStoreProvider = seasonsStoreProvider;
    this.seasonsFetcherProvider = seasonsFetcherProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<StatsResourcesSyncService> create(
      Provider<SeasonsStore> seasonsStoreProvider,
      Provider<SeasonsFetcher> seasonsFetcherProvider) {
    return new StatsResourcesSyncService_MembersInjector(seasonsStoreProvider, seasonsFetcherProvider);
  }

  @Override
  public void injectMembers(StatsResourcesSyncService instance) {
    injectSeasonsStore(instance, seasonsStoreProvider.get());
    injectSeasonsFetcher(instance, seasonsFetcherProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService.seasonsStore")
  public static void injectSeasonsStore(StatsResourcesSyncService instance,
      SeasonsStore seasonsStore) {
    instance.seasonsStore = seasonsStore;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService.seasonsFetcher")
  public static void injectSeasonsFetcher(StatsResourcesSyncService instance,
      SeasonsFetcher seasonsFetcher) {
    instance.seasonsFetcher = seasonsFetcher;
  }
}
