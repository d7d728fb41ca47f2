package com.obdezo.gc1112.free.games.views;

import com.obdezo.core.games.util.GameStateUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.ImageLoader;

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
public final class GameSponsorView_MembersInjector implements MembersInjector<GameSponsorView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AccessPolicy> playoffConfigProvider;

  private final Provider<GameStateUtil> gameHelperProvider;

  public GameSponsorView_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<AccessPolicy> playoffConfigProvider, Provider<GameStateUtil> gameHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.playoffConfigProvider = playoffConfigProvider;
    this.gameHelperProvider = gameHelperProvider;
  }

  public static MembersInjector<GameSponsorView> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<AccessPolicy> playoffConfigProvider, Provider<GameStateUtil> gameHelperProvider) {
    return new GameSponsorView_MembersInjector(imageLoaderProvider, playoffConfigProvider, gameHelperProvider);
  }

  @Override
  public void injectMembers(GameSponsorView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPlayoffConfig(instance, playoffConfigProvider.get());
    injectGameHelper(instance, gameHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameSponsorView.imageLoader")
  public static void injectImageLoader(GameSponsorView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameSponsorView.playoffConfig")
  public static void injectPlayoffConfig(GameSponsorView instance, AccessPolicy playoffConfig) {
    instance.playoffConfig = playoffConfig;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameSponsorView.gameHelper")
  public static void injectGameHelper(GameSponsorView instance, GameStateUtil gameHelper) {
    instance.gameHelper = gameHelper;
  }
}
