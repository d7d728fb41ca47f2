package com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for VideoBrowsingActivity: fills its injected fields after the
 * drawer-activity base fields.
 */
public final class VideoBrowsingActivity_MembersInjector implements MembersInjector<VideoBrowsingActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public VideoBrowsingActivity_MembersInjector(MembersInjector<NHLDrawerActivity> supertypeInjector, Provider<ClubListManager> clubListManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
    // These asserts run only when assertions are enabled, which Android normally leaves off, so a
    // null provider only fails later at injection.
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
  public void injectMembers(VideoBrowsingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first so that its fields are set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection; whether a new instance or a shared one comes back
    // depends on the provider's binding scope.
    instance.clubListManager = clubListManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  /**
   * Factory used by the Dagger component; arguments go in the same order as the constructor.
   */
  public static MembersInjector<VideoBrowsingActivity> create(MembersInjector<NHLDrawerActivity> supertypeInjector, Provider<ClubListManager> clubListManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new VideoBrowsingActivity_MembersInjector(supertypeInjector, clubListManagerProvider, overrideStringsProvider, nhlImageUtilProvider);
  }
}
