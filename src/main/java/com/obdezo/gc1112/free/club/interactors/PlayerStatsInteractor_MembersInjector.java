package com.obdezo.gc1112.free.club.interactors;

import com.obdezo.gc1112.free.core.content.IContentApi;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Injects the content API field of a player stats interactor from the given provider.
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
public final class PlayerStatsInteractor_MembersInjector implements MembersInjector<PlayerStatsInteractor> {
  private final Provider<IContentApi> contentApiProvider;

  public PlayerStatsInteractor_MembersInjector(Provider<IContentApi> contentApiProvider) {
    this.contentApiProvider = contentApiProvider;
  }

  public static MembersInjector<PlayerStatsInteractor> create(
      Provider<IContentApi> contentApiProvider) {
    return new PlayerStatsInteractor_MembersInjector(contentApiProvider);
  }

  @Override
  public void injectMembers(PlayerStatsInteractor instance) {
    injectContentApi(instance, contentApiProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.interactors.PlayerStatsInteractor.contentApi")
  public static void injectContentApi(PlayerStatsInteractor instance, IContentApi contentApi) {
    instance.contentApi = contentApi;
  }
}
