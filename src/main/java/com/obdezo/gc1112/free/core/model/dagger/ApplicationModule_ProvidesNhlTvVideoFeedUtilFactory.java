/*
 * Supplies an NhlTvVideoFeedUtil by passing a ClubListManager and a User, each pulled from its
 * provider, to ApplicationModule.providesNhlTvVideoFeedUtil. The constructor and create only store
 * these references, and get() rejects a null result with a NullPointerException.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.video.NhlTvVideoFeedUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNhlTvVideoFeedUtilFactory
    implements Factory<NhlTvVideoFeedUtil> {
  private final ApplicationModule module;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  public ApplicationModule_ProvidesNhlTvVideoFeedUtilFactory(
      ApplicationModule module,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider) {
    // Null inputs are rejected here only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public NhlTvVideoFeedUtil get() {
    // Every get() asks both providers again, the club list manager first, and makes a new module
    // call; nothing is cached.
    NhlTvVideoFeedUtil util =
        module.providesNhlTvVideoFeedUtil(clubListManagerProvider.get(), userProvider.get());
    if (util == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return util;
  }

  public static Factory<NhlTvVideoFeedUtil> create(
      ApplicationModule module,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider) {
    return new ApplicationModule_ProvidesNhlTvVideoFeedUtilFactory(
        module, clubListManagerProvider, userProvider);
  }
}
