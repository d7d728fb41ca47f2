package com.obdezo.gc1112.free.stats.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ImageLoader;
import unnamed.TeamColorProvider;

/**
 * Same shape as the player item injector, minus the OverrideStrings field.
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
public final class StatsTeamItemView_MembersInjector implements MembersInjector<StatsTeamItemView> {
  private final Provider<ImageLoader> viewUtilsProvider;

  private final Provider<TeamColorProvider> statsHelperProvider;

  public StatsTeamItemView_MembersInjector(Provider<ImageLoader> viewUtilsProvider,
      Provider<TeamColorProvider> statsHelperProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.statsHelperProvider = statsHelperProvider;
  }

  public static MembersInjector<StatsTeamItemView> create(Provider<ImageLoader> viewUtilsProvider,
      Provider<TeamColorProvider> statsHelperProvider) {
    return new StatsTeamItemView_MembersInjector(viewUtilsProvider, statsHelperProvider);
  }

  @Override
  public void injectMembers(StatsTeamItemView instance) {
    injectViewUtils(instance, viewUtilsProvider.get());
    injectStatsHelper(instance, statsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsTeamItemView.viewUtils")
  public static void injectViewUtils(StatsTeamItemView instance, ImageLoader viewUtils) {
    instance.viewUtils = viewUtils;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsTeamItemView.statsHelper")
  public static void injectStatsHelper(StatsTeamItemView instance, TeamColorProvider statsHelper) {
    instance.statsHelper = statsHelper;
  }
}
