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
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TeamColorProvider> teamColorProviderProvider;

  public StatsTeamItemView_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<TeamColorProvider> teamColorProviderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.teamColorProviderProvider = teamColorProviderProvider;
  }

  public static MembersInjector<StatsTeamItemView> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<TeamColorProvider> teamColorProviderProvider) {
    return new StatsTeamItemView_MembersInjector(imageLoaderProvider, teamColorProviderProvider);
  }

  @Override
  public void injectMembers(StatsTeamItemView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTeamColorProvider(instance, teamColorProviderProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsTeamItemView.imageLoader")
  public static void injectImageLoader(StatsTeamItemView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsTeamItemView.teamColorProvider")
  public static void injectTeamColorProvider(StatsTeamItemView instance, TeamColorProvider teamColorProvider) {
    instance.teamColorProvider = teamColorProvider;
  }
}
