package com.obdezo.gc1112.free.playoffs.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.ImageLoader;

/**
 * Fills the injected fields of SeriesDetailHeaderView after it is built, since views are created
 * by the layout system rather than by Dagger.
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
public final class SeriesDetailHeaderView_MembersInjector implements MembersInjector<SeriesDetailHeaderView> {
  private final Provider<AccessPolicy> seriesRepositoryProvider;

  private final Provider<ImageLoader> logoLoaderProvider;

  public SeriesDetailHeaderView_MembersInjector(Provider<AccessPolicy> seriesRepositoryProvider,
      Provider<ImageLoader> logoLoaderProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.logoLoaderProvider = logoLoaderProvider;
  }

  /**
   * Factory used by the Dagger component; equivalent to calling the constructor.
   */
  public static MembersInjector<SeriesDetailHeaderView> create(
      Provider<AccessPolicy> seriesRepositoryProvider, Provider<ImageLoader> logoLoaderProvider) {
    return new SeriesDetailHeaderView_MembersInjector(seriesRepositoryProvider, logoLoaderProvider);
  }

  @Override
  public void injectMembers(SeriesDetailHeaderView instance) {
    injectSeriesRepository(instance, seriesRepositoryProvider.get());
    injectLogoLoader(instance, logoLoaderProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.view.SeriesDetailHeaderView.seriesRepository")
  public static void injectSeriesRepository(SeriesDetailHeaderView instance,
      AccessPolicy seriesRepository) {
    instance.seriesRepository = seriesRepository;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.playoffs.view.SeriesDetailHeaderView.logoLoader")
  public static void injectLogoLoader(SeriesDetailHeaderView instance, ImageLoader logoLoader) {
    instance.logoLoader = logoLoader;
  }
}
