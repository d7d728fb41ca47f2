package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Chains to the ClubPageMediaFragment<ArticleSection> injector and then sets three fields of its
 * own, in the order of the constructor parameters.
 */
public final class ClubPageNewsMediaFragment_MembersInjector implements MembersInjector<ClubPageNewsMediaFragment> {
  private final MembersInjector<ClubPageMediaFragment<ArticleSection>> supertypeInjector;
  private final Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<Platform> platformProvider;

  public ClubPageNewsMediaFragment_MembersInjector(
      MembersInjector<ClubPageMediaFragment<ArticleSection>> supertypeInjector,
      Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<Platform> platformProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert adLoadObservableBuilderProvider != null;
    this.adLoadObservableBuilderProvider = adLoadObservableBuilderProvider;  
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;  
    assert platformProvider != null;
    this.platformProvider = platformProvider;  
  }

  @Override
  public void injectMembers(ClubPageNewsMediaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must come before the assignments below. Ancestors may assign a Platform or OverrideStrings
    // too, and the values set here must be the last ones written.
    supertypeInjector.injectMembers(instance);
    instance.adLoadObservableBuilder = adLoadObservableBuilderProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    // Unlike the video variant, this fragment also receives a Platform.
    instance.platform = platformProvider.get();
  }

  public static MembersInjector<ClubPageNewsMediaFragment> create(
      MembersInjector<ClubPageMediaFragment<ArticleSection>> supertypeInjector,
      Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<Platform> platformProvider) {  
    return new ClubPageNewsMediaFragment_MembersInjector(supertypeInjector, adLoadObservableBuilderProvider, overrideStringsProvider, platformProvider);
  }
}
