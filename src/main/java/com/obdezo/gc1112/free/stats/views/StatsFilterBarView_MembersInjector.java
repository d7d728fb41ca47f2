package com.obdezo.gc1112.free.stats.views;

import android.widget.LinearLayout;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a StatsFilterBarView; the view supplies its own instance and this
 * class sets the fields on it.
 */
public final class StatsFilterBarView_MembersInjector implements MembersInjector<StatsFilterBarView> {
  private final MembersInjector<LinearLayout> supertypeInjector;

  private final Provider<StatsResourcesDao> statsResourcesDaoProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  public StatsFilterBarView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<StatsResourcesDao> statsResourcesDaoProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    // These asserts only run with assertions enabled, so a null provider otherwise fails later, at
    // injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert statsResourcesDaoProvider != null;
    this.statsResourcesDaoProvider = statsResourcesDaoProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
  }

  @Override
  public void injectMembers(StatsFilterBarView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, so anything the LinearLayout injector sets is in place
    // before this view's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so what a second view receives depends on how the provider
    // is scoped.
    instance.statsResourcesDao = statsResourcesDaoProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
  }

  public static MembersInjector<StatsFilterBarView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<StatsResourcesDao> statsResourcesDaoProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    return new StatsFilterBarView_MembersInjector(
        supertypeInjector, statsResourcesDaoProvider, clubListManagerProvider);
  }
}
