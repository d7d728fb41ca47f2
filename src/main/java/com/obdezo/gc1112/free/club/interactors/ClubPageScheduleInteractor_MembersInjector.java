/*
 * Dagger members injector that fills the contentApi field of a ClubPageScheduleInteractor from a
 * provider. create builds the injector, and injectMembers does the assignment, asking the provider
 * for a value on each call.
 */
package com.obdezo.gc1112.free.club.interactors;

import com.obdezo.gc1112.free.core.content.IContentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubPageScheduleInteractor_MembersInjector implements MembersInjector<ClubPageScheduleInteractor> {

  private final Provider<IContentApi> contentApiProvider;

  public ClubPageScheduleInteractor_MembersInjector(
      Provider<IContentApi> contentApiProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider surfaces later,
    // when injectMembers calls get on it.
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
  }

  @Override
  public void injectMembers(ClubPageScheduleInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contentApi = contentApiProvider.get();
  }

  public static MembersInjector<ClubPageScheduleInteractor> create(
      Provider<IContentApi> contentApiProvider) {
    return new ClubPageScheduleInteractor_MembersInjector(contentApiProvider);
  }
}
