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
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TeamColorProvider> teamColorProviderProvider;

  private final Provider<CategoryNames> categoryNamesProvider;

  public StatsPlayerItemView_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<CategoryNames> categoryNamesProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.teamColorProviderProvider = teamColorProviderProvider;
    this.categoryNamesProvider = categoryNamesProvider;
  }

  public static MembersInjector<StatsPlayerItemView> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<CategoryNames> categoryNamesProvider) {
    return new StatsPlayerItemView_MembersInjector(imageLoaderProvider, teamColorProviderProvider, categoryNamesProvider);
  }

  @Override
  public void injectMembers(StatsPlayerItemView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTeamColorProvider(instance, teamColorProviderProvider.get());
    injectCategoryNames(instance, categoryNamesProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsPlayerItemView.imageLoader")
  public static void injectImageLoader(StatsPlayerItemView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsPlayerItemView.teamColorProvider")
  public static void injectTeamColorProvider(StatsPlayerItemView instance,
      TeamColorProvider teamColorProvider) {
    instance.teamColorProvider = teamColorProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.views.StatsPlayerItemView.categoryNames")
  public static void injectCategoryNames(StatsPlayerItemView instance,
      CategoryNames categoryNames) {
    instance.categoryNames = categoryNames;
  }
}
