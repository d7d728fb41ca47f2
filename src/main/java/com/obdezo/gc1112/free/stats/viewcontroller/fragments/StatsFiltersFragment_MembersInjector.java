package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.CategoryNames;
import unnamed.KeysInteractor;
import unnamed.SeasonManager;
import unnamed.StatsTracker;

/**
 * Fills contentApi, statsResourcesDao and clubListManager on a StatsFiltersFragment once the
 * BaseContentFragment fields are set.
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
public final class StatsFiltersFragment_MembersInjector implements MembersInjector<StatsFiltersFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<CategoryNames> statsFilterStoreProvider;

  private final Provider<SeasonManager> seasonManagerProvider;

  private final Provider<StatsTracker> trackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Argument order must stay in line with create, which passes them positionally.
   */
  public StatsFiltersFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<CategoryNames> statsFilterStoreProvider,
      Provider<SeasonManager> seasonManagerProvider, Provider<StatsTracker> trackerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.statsFilterStoreProvider = statsFilterStoreProvider;
    this.seasonManagerProvider = seasonManagerProvider;
    this.trackerProvider = trackerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Static factory forwarding its arguments in constructor order.
   */
  public static MembersInjector<StatsFiltersFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<CategoryNames> statsFilterStoreProvider,
      Provider<SeasonManager> seasonManagerProvider, Provider<StatsTracker> trackerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new StatsFiltersFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, statsFilterStoreProvider, seasonManagerProvider, trackerProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(StatsFiltersFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectStatsFilterStore(instance, statsFilterStoreProvider.get());
    injectSeasonManager(instance, seasonManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment.statsFilterStore")
  public static void injectStatsFilterStore(StatsFiltersFragment instance,
      CategoryNames statsFilterStore) {
    instance.statsFilterStore = statsFilterStore;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment.seasonManager")
  public static void injectSeasonManager(StatsFiltersFragment instance,
      SeasonManager seasonManager) {
    instance.seasonManager = seasonManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment.tracker")
  public static void injectTracker(StatsFiltersFragment instance, StatsTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment.configManager")
  public static void injectConfigManager(StatsFiltersFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
