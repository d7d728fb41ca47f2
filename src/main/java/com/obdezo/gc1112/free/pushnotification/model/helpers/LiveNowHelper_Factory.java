/*
 * Builds LiveNowHelper instances for dependency injection. get() creates a new helper with a
 * ClubListManager from the provider, then runs the members injector, which can set the same field
 * again. The constructor's asserts reject null arguments only when assertions are enabled. create
 * is the static entry point.
 */
package com.obdezo.gc1112.free.pushnotification.model.helpers;

import com.obdezo.gc1112.free.club.data.ClubListManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveNowHelper_Factory implements Factory<LiveNowHelper> {
  private final MembersInjector<LiveNowHelper> membersInjector;
  private final Provider<ClubListManager> clubListManagerProvider;

  public LiveNowHelper_Factory(
      MembersInjector<LiveNowHelper> membersInjector,
      Provider<ClubListManager> clubListManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
  }

  @Override
  public LiveNowHelper get() {
    LiveNowHelper instance = new LiveNowHelper(clubListManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveNowHelper> create(
      MembersInjector<LiveNowHelper> membersInjector,
      Provider<ClubListManager> clubListManagerProvider) {
    return new LiveNowHelper_Factory(membersInjector, clubListManagerProvider);
  }
}
