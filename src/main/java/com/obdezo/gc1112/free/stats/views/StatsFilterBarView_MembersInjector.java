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

  private final Provider<CategoryNames> categoryNamesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SavedFilterSync> savedFilterSyncProvider;

  public StatsFilterBarView_MembersInjector(Provider<SeasonsStore> filterStoreProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<CategoryNames> categoryNamesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SavedFilterSync> savedFilterSyncProvider) {
    this.filterStoreProvider = filterStoreProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.categoryNamesProvider = categoryNamesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.savedFilterSyncProvider = savedFilterSyncProvider;
  }

  public static MembersInjector<StatsFilterBarView> create(
      Provider<SeasonsStore> filterStoreProvider, Provider<ClubListManager> clubListManagerProvider,
      Provider<CategoryNames> categoryNamesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SavedFilterSync> savedFilterSyncProvider) {
    return new StatsFilterBarView_MembersInjector(filterStoreProvider, clubListManagerProvider, categoryNamesProvider, imageLoaderProvider, savedFilterSyncProvider);
  }

  @Override
  public void injectMembers(StatsFilterBarView instance) {
    injectFilterStore(instance, filterStoreProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectCategoryNames(instance, categoryNamesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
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

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsFilterBarView.categoryNames")
  public static void injectCategoryNames(StatsFilterBarView instance,
      CategoryNames categoryNames) {
    instance.categoryNames = categoryNames;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsFilterBarView.imageLoader")
  public static void injectImageLoader(StatsFilterBarView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsFilterBarView.savedFilterSync")
  public static void injectSavedFilterSync(StatsFilterBarView instance,
      SavedFilterSync savedFilterSync) {
    instance.savedFilterSync = savedFilterSync;
  }
}
