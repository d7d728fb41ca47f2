package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.pageSections.StatsSection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the carousel fragment's string overrides and platform after injecting its media-fragment
 * parent.
 */
public final class ClubStatsCarouselFragment_MembersInjector implements MembersInjector<ClubStatsCarouselFragment> {
  private final MembersInjector<ClubPageMediaFragment<StatsSection>> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<Platform> platformProvider;

  public ClubStatsCarouselFragment_MembersInjector(
      MembersInjector<ClubPageMediaFragment<StatsSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  @Override
  public void injectMembers(ClubStatsCarouselFragment instance) {
    // A null instance fails fast with a clear message instead of failing inside the parent
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    // The platform is taken from its provider at injection time and not looked up again later.
    instance.platform = platformProvider.get();
  }

  public static MembersInjector<ClubStatsCarouselFragment> create(
      MembersInjector<ClubPageMediaFragment<StatsSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider) {  
      return new ClubStatsCarouselFragment_MembersInjector(
          supertypeInjector, overrideStringsProvider, platformProvider);
  }
}
