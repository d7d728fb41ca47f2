package com.obdezo.gc1112.free.club.views;

import android.widget.RelativeLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects three collaborators into a StatLeaderView after its RelativeLayout fields.
 */
@SuppressWarnings("PMD")
public final class StatLeaderView_MembersInjector implements MembersInjector<StatLeaderView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public StatLeaderView_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider,
      Provider<TeamResourceHelper> resourceHelperProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
    // Asserts guard construction only when assertions are on; create() adds no check of its own.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(StatLeaderView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so base fields exist before this class's fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  /**
   * Static factory so callers need not name the constructor; it behaves the same as calling it.
   */
  public static MembersInjector<StatLeaderView> create(
      MembersInjector<RelativeLayout> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider,
      Provider<TeamResourceHelper> resourceHelperProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new StatLeaderView_MembersInjector(supertypeInjector, overrideStringsProvider, resourceHelperProvider, nhlImageUtilProvider);
  }
}
