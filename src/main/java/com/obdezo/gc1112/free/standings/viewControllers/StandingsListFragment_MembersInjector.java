package com.obdezo.gc1112.free.standings.viewControllers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a StandingsListFragment from the providers given at construction;
 * one injector can serve many instances.
 */
public final class StandingsListFragment_MembersInjector implements MembersInjector<StandingsListFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public StandingsListFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {  
    // These asserts only run when assertions are enabled, so a null provider may otherwise surface
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(StandingsListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields go in first, so anything the supertype injector sets is in place before
    // this subclass's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injected instance; whether it returns a shared object or a new
    // one depends on the provider.
    instance.contentApi = contentApiProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; swapping two providers of the
   * same type would not be caught by the compiler.
   */
  public static MembersInjector<StandingsListFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new StandingsListFragment_MembersInjector(
          supertypeInjector, contentApiProvider, clubListManagerProvider, overrideStringsProvider, nhlImageUtilProvider);
  }
}
