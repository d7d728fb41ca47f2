package com.obdezo.gc1112.free.stats.views;

import android.widget.RelativeLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the image, string and team resource fields of a StatsPlayerItemView after its
 * RelativeLayout fields.
 */
public final class StatsPlayerItemView_MembersInjector implements MembersInjector<StatsPlayerItemView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<TeamResourceHelper> resourceHelperProvider;

  public StatsPlayerItemView_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<TeamResourceHelper> resourceHelperProvider) {
    // Checked only when assertions are enabled; a null provider otherwise throws on the first
    // injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public void injectMembers(StatsPlayerItemView instance) {
    // A null view is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection comes first; the three fields below are then set in declaration order,
    // and one failing get() leaves the later fields unset.
    supertypeInjector.injectMembers(instance);
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
  }

  public static MembersInjector<StatsPlayerItemView> create(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<TeamResourceHelper> resourceHelperProvider) {
    return new StatsPlayerItemView_MembersInjector(
        supertypeInjector, nhlImageUtilProvider, overrideStringsProvider, resourceHelperProvider);
  }
}
