package com.obdezo.gc1112.free.pushnotification.model.helpers;

import com.obdezo.core.model.club.ClubListManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the clubListManager field on an existing LiveNowHelper.
 */
public final class LiveNowHelper_MembersInjector implements MembersInjector<LiveNowHelper> {
  private final Provider<ClubListManager> clubListManagerProvider;

  public LiveNowHelper_MembersInjector(Provider<ClubListManager> clubListManagerProvider) {
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
  }

  @Override
  public void injectMembers(LiveNowHelper instance) {
    // Rejects null explicitly so the failure names the cause instead of failing on field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clubListManager = clubListManagerProvider.get();
  }

  public static MembersInjector<LiveNowHelper> create(
      Provider<ClubListManager> clubListManagerProvider) {
    return new LiveNowHelper_MembersInjector(clubListManagerProvider);
  }
}
