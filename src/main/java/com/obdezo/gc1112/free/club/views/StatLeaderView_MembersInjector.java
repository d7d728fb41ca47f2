package com.obdezo.gc1112.free.club.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ImageLoader;
import unnamed.TeamColorProvider;

/**
 * Injects three collaborators into a StatLeaderView after its RelativeLayout fields.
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
public final class StatLeaderView_MembersInjector implements MembersInjector<StatLeaderView> {
  private final Provider<TeamColorProvider> leaderHelperProvider;

  private final Provider<ImageLoader> headshotLoaderProvider;

  public StatLeaderView_MembersInjector(Provider<TeamColorProvider> leaderHelperProvider,
      Provider<ImageLoader> headshotLoaderProvider) {
    this.leaderHelperProvider = leaderHelperProvider;
    this.headshotLoaderProvider = headshotLoaderProvider;
  }

  /**
   * Static factory so callers need not name the constructor; it behaves the same as calling it.
   */
  public static MembersInjector<StatLeaderView> create(
      Provider<TeamColorProvider> leaderHelperProvider,
      Provider<ImageLoader> headshotLoaderProvider) {
    return new StatLeaderView_MembersInjector(leaderHelperProvider, headshotLoaderProvider);
  }

  @Override
  public void injectMembers(StatLeaderView instance) {
    injectLeaderHelper(instance, leaderHelperProvider.get());
    injectHeadshotLoader(instance, headshotLoaderProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.StatLeaderView.leaderHelper")
  public static void injectLeaderHelper(StatLeaderView instance, TeamColorProvider leaderHelper) {
    instance.leaderHelper = leaderHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.StatLeaderView.headshotLoader")
  public static void injectHeadshotLoader(StatLeaderView instance, ImageLoader headshotLoader) {
    instance.headshotLoader = headshotLoader;
  }
}
