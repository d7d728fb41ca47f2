package com.obdezo.gc1112.free.club.interactors;

import com.obdezo.gc1112.free.core.content.IContentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the content API field of a player stats interactor from the given provider.
 */
public final class PlayerStatsInteractor_MembersInjector implements MembersInjector<PlayerStatsInteractor> {

  private final Provider<IContentApi> contentApiProvider;

  public PlayerStatsInteractor_MembersInjector(
      Provider<IContentApi> contentApiProvider) {
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
  }

  @Override
  public void injectMembers(PlayerStatsInteractor instance) {
    // Injecting into null fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection.
    instance.contentApi = contentApiProvider.get();
  }

  public static MembersInjector<PlayerStatsInteractor> create(
      Provider<IContentApi> contentApiProvider) {
    return new PlayerStatsInteractor_MembersInjector(contentApiProvider);
  }
}
