/*
 * Supplies a ScoreboardGameComparator by resolving a ClubListManager and passing it to
 * ApplicationModule.providesScoreboardGameComparator, so the comparator is built after the club
 * list manager it receives.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesScoreboardGameComparatorFactory implements Factory<ScoreboardGameComparator> {
  private final ApplicationModule module;

  private final Provider<ClubListManager> clubListManagerProvider;

  public ApplicationModule_ProvidesScoreboardGameComparatorFactory(
      ApplicationModule module, 
      Provider<ClubListManager> clubListManagerProvider) {
    assert module != null;
    this.module = module;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
  }

  @Override
  public ScoreboardGameComparator get() {  
    // The ClubListManager provider is asked on each call, so whatever that provider does to
    // produce its value runs before the comparator is made. A null comparator ends in a
    // NullPointerException.
    ScoreboardGameComparator result = module.providesScoreboardGameComparator(clubListManagerProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ScoreboardGameComparator> create(
      ApplicationModule module, 
      Provider<ClubListManager> clubListManagerProvider) {
    return new ApplicationModule_ProvidesScoreboardGameComparatorFactory(module, clubListManagerProvider);
  }
}
