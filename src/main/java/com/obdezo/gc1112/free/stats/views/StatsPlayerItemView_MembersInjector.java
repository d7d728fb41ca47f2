package com.obdezo.gc1112.free.stats.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.CategoryNames;
import unnamed.ImageLoader;
import unnamed.TeamColorProvider;

/**
 * Fills the image, string and team resource fields of a StatsPlayerItemView after its
 * RelativeLayout fields.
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
public final class StatsPlayerItemView_MembersInjector implements MembersInjector<StatsPlayerItemView> {
  private final Provider<ImageLoader> viewUtilsProvider;

  private final Provider<TeamColorProvider> statsHelperProvider;

  private final Provider<CategoryNames> analyticsTrackerProvider;

  public StatsPlayerItemView_MembersInjector(Provider<ImageLoader> viewUtilsProvider,
      Provider<TeamColorProvider> statsHelperProvider,
      Provider<CategoryNames> analyticsTrackerProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.statsHelperProvider = statsHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<StatsPlayerItemView> create(Provider<ImageLoader> viewUtilsProvider,
      Provider<TeamColorProvider> statsHelperProvider,
      Provider<CategoryNames> analyticsTrackerProvider) {
    return new StatsPlayerItemView_MembersInjector(viewUtilsProvider, statsHelperProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(StatsPlayerItemView instance) {
    injectViewUtils(instance, viewUtilsProvider.get());
    injectStatsHelper(instance, statsHelperProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsPlayerItemView.viewUtils")
  public static void injectViewUtils(StatsPlayerItemView instance, ImageLoader viewUtils) {
    instance.viewUtils = viewUtils;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsPlayerItemView.statsHelper")
  public static void injectStatsHelper(StatsPlayerItemView instance,
      TeamColorProvider statsHelper) {
    instance.statsHelper = statsHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsPlayerItemView.analyticsTracker")
  public static void injectAnalyticsTracker(StatsPlayerItemView instance,
      CategoryNames analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
