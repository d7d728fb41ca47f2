package com.obdezo.gc1112.free.stats.views;

import com.obdezo.core.model.club.ClubListManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.CategoryNames;
import unnamed.ImageLoader;
import unnamed.SavedFilterSync;
import unnamed.SeasonsStore;

/**
 * Fills the injectable fields of a StatsFilterBarView; the view supplies its own instance and this
 * class sets the fields on it.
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
public final class StatsFilterBarView_MembersInjector implements MembersInjector<StatsFilterBarView> {
  private final Provider<SeasonsStore> filterStoreProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<CategoryNames> analyticsTrackerProvider;

  private final Provider<ImageLoader> viewUtilsProvider;

  private final Provider<SavedFilterSync> savedFilterSyncProvider;

  public StatsFilterBarView_MembersInjector(Provider<SeasonsStore> filterStoreProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<CategoryNames> analyticsTrackerProvider, Provider<ImageLoader> viewUtilsProvider,
      Provider<SavedFilterSync> savedFilterSyncProvider) {
    this.filterStoreProvider = filterStoreProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewUtilsProvider = viewUtilsProvider;
    this.savedFilterSyncProvider = savedFilterSyncProvider;
  }

  public static MembersInjector<StatsFilterBarView> create(
      Provider<SeasonsStore> filterStoreProvider, Provider<ClubListManager> clubListManagerProvider,
      Provider<CategoryNames> analyticsTrackerProvider, Provider<ImageLoader> viewUtilsProvider,
      Provider<SavedFilterSync> savedFilterSyncProvider) {
    return new StatsFilterBarView_MembersInjector(filterStoreProvider, clubListManagerProvider, analyticsTrackerProvider, viewUtilsProvider, savedFilterSyncProvider);
  }

  @Override
  public void injectMembers(StatsFilterBarView instance) {
    injectFilterStore(instance, filterStoreProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewUtils(instance, viewUtilsProvider.get());
    injectSavedFilterSync(instance, savedFilterSyncProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsFilterBarView.filterStore")
  public static void injectFilterStore(StatsFilterBarView instance, SeasonsStore filterStore) {
    instance.filterStore = filterStore;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsFilterBarView.clubListManager")
  public static void injectClubListManager(StatsFilterBarView instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsFilterBarView.analyticsTracker")
  public static void injectAnalyticsTracker(StatsFilterBarView instance,
      CategoryNames analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsFilterBarView.viewUtils")
  public static void injectViewUtils(StatsFilterBarView instance, ImageLoader viewUtils) {
    instance.viewUtils = viewUtils;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsFilterBarView.savedFilterSync")
  public static void injectSavedFilterSync(StatsFilterBarView instance,
      SavedFilterSync savedFilterSync) {
    instance.savedFilterSync = savedFilterSync;
  }
}
