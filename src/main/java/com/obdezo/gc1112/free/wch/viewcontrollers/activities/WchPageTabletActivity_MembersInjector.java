package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a WchPageTabletActivity: first the fields of its WebViewActivity parent, then the four it
 * declares.
 */
public final class WchPageTabletActivity_MembersInjector implements MembersInjector<WchPageTabletActivity> {
  private final MembersInjector<WebViewActivity> supertypeInjector;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public WchPageTabletActivity_MembersInjector(
      MembersInjector<WebViewActivity> supertypeInjector,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    // Java asserts are off unless enabled, so in a normal run a null provider only shows up at
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(WchPageTabletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent runs first; the four fields below are assigned afterwards, so for these fields
    // the values below are the ones that remain.
    supertypeInjector.injectMembers(instance);
    instance.resourceHelper = resourceHelperProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
  }

  /**
   * Factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<WchPageTabletActivity> create(
      MembersInjector<WebViewActivity> supertypeInjector,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new WchPageTabletActivity_MembersInjector(supertypeInjector, resourceHelperProvider, clubListManagerProvider, nhlImageUtilProvider, overrideStringsProvider);
  }
}
