package com.obdezo.gc1112.free.club.views;

import com.obdezo.core.model.config.ConfigManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ImageLoader;

/**
 * Injects the image helper into a ClubInfoLink after its LinearLayout fields.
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
public final class ClubInfoLink_MembersInjector implements MembersInjector<ClubInfoLink> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public ClubInfoLink_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<ClubInfoLink> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new ClubInfoLink_MembersInjector(imageLoaderProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(ClubInfoLink instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubInfoLink.imageLoader")
  public static void injectImageLoader(ClubInfoLink instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubInfoLink.configManager")
  public static void injectConfigManager(ClubInfoLink instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
