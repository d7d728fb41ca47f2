/*
 * Dagger members injector for LatestActivity. It first lets the parent drawer activity's injector
 * fill the inherited fields, then sets the activity's own three fields from their providers.
 * create builds one from the four collaborators. The constructor asserts that each is non-null, a
 * check that runs only when assertions are enabled.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestActivity_MembersInjector implements MembersInjector<LatestActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public LatestActivity_MembersInjector(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(LatestActivity instance) {  
    // A null instance fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get call asks its provider anew on every injection. Whether that yields a shared or a
    // new object depends on the provider's binding.
    instance.clubListManager = clubListManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  public static MembersInjector<LatestActivity> create(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new LatestActivity_MembersInjector(
          supertypeInjector, clubListManagerProvider, overrideStringsProvider, nhlImageUtilProvider);
  }
}
