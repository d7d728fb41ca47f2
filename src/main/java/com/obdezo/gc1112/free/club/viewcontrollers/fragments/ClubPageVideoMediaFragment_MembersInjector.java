package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Chains to the ClubPageMediaFragment<VideoSection> injector and then sets two fields. The type
 * argument has to match the fragment's supertype, or the call below would not compile.
 */
public final class ClubPageVideoMediaFragment_MembersInjector implements MembersInjector<ClubPageVideoMediaFragment> {
  private final MembersInjector<ClubPageMediaFragment<VideoSection>> supertypeInjector;
  private final Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public ClubPageVideoMediaFragment_MembersInjector(
      MembersInjector<ClubPageMediaFragment<VideoSection>> supertypeInjector,
      Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider, 
      Provider<OverrideStrings> overrideStringsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert adLoadObservableBuilderProvider != null;
    this.adLoadObservableBuilderProvider = adLoadObservableBuilderProvider;  
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;  
  }

  @Override
  public void injectMembers(ClubPageVideoMediaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ancestor fields are injected before the ad builder and the strings, so those ancestor
    // values are already present when these are assigned.
    supertypeInjector.injectMembers(instance);
    instance.adLoadObservableBuilder = adLoadObservableBuilderProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<ClubPageVideoMediaFragment> create(
      MembersInjector<ClubPageMediaFragment<VideoSection>> supertypeInjector,
      Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider, 
      Provider<OverrideStrings> overrideStringsProvider) {  
    return new ClubPageVideoMediaFragment_MembersInjector(supertypeInjector, adLoadObservableBuilderProvider, overrideStringsProvider);
  }
}
