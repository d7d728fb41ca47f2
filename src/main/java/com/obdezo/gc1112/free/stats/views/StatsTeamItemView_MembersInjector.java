package com.obdezo.gc1112.free.stats.views;

import android.widget.RelativeLayout;

import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Same shape as the player item injector, minus the OverrideStrings field.
 */
public final class StatsTeamItemView_MembersInjector implements MembersInjector<StatsTeamItemView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<TeamResourceHelper> resourceHelperProvider;

  public StatsTeamItemView_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<TeamResourceHelper> resourceHelperProvider) {
    // Asserts only; with assertions off a null provider goes unnoticed until injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public void injectMembers(StatsTeamItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // RelativeLayout fields are injected before this view's fields, keeping superclass setup
    // first.
    supertypeInjector.injectMembers(instance);
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
  }

  public static MembersInjector<StatsTeamItemView> create(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<TeamResourceHelper> resourceHelperProvider) {
    return new StatsTeamItemView_MembersInjector(
        supertypeInjector, nhlImageUtilProvider, resourceHelperProvider);
  }
}
