/*
 * Fills TeamResourceSyncJobService's injected interactor field from a provider. create and the
 * constructor only store the provider. Each injectMembers call fetches an interactor and writes it
 * into the service's field.
 */
package com.obdezo.gc1112.free.club.services;

import com.obdezo.gc1112.free.club.interactors.TeamResourceSyncInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamResourceSyncJobService_MembersInjector implements MembersInjector<TeamResourceSyncJobService> {
  private final Provider<TeamResourceSyncInteractor> clubResourceStoreProvider;

  public TeamResourceSyncJobService_MembersInjector(
      Provider<TeamResourceSyncInteractor> clubResourceStoreProvider) {
    this.clubResourceStoreProvider = clubResourceStoreProvider;
  }

  public static MembersInjector<TeamResourceSyncJobService> create(
      Provider<TeamResourceSyncInteractor> clubResourceStoreProvider) {
    return new TeamResourceSyncJobService_MembersInjector(clubResourceStoreProvider);
  }

  @Override
  public void injectMembers(TeamResourceSyncJobService instance) {
    // Calls get on every injection, so whether services share one interactor depends on the
    // provider's scope.
    injectClubResourceStore(instance, clubResourceStoreProvider.get());
  }

  public static void injectClubResourceStore(TeamResourceSyncJobService instance,
      TeamResourceSyncInteractor clubResourceStore) {
    // Writes the package-private field directly, so no setter or reflection is needed.
    instance.clubResourceStore = clubResourceStore;
  }
}
