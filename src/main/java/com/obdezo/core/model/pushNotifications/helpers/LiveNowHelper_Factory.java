/*
 * Dagger factory for LiveNowHelper. Each get() call takes a ClubListManager from the provider and
 * builds a new helper, so it returns a fresh instance every time. The static create and
 * newInstance let callers wrap a provider or build a helper directly from a manager.
 */
package com.obdezo.core.model.pushNotifications.helpers;

import com.obdezo.core.model.club.ClubListManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveNowHelper_Factory implements Factory<LiveNowHelper> {
  private final Provider<ClubListManager> clubListManagerProvider;

  public LiveNowHelper_Factory(Provider<ClubListManager> clubListManagerProvider) {
    this.clubListManagerProvider = clubListManagerProvider;
  }

  @Override
  public LiveNowHelper get() {
    return newInstance(clubListManagerProvider.get());
  }

  public static LiveNowHelper_Factory create(Provider<ClubListManager> clubListManagerProvider) {
    return new LiveNowHelper_Factory(clubListManagerProvider);
  }

  public static LiveNowHelper newInstance(ClubListManager clubListManager) {
    return new LiveNowHelper(clubListManager);
  }
}
