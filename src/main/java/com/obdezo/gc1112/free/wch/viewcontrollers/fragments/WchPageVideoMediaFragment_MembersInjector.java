package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.pageSections.VideoSection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a WchPageVideoMediaFragment: the WchPageMediaFragment supertype injector first, then the
 * overrideStrings field.
 */
public final class WchPageVideoMediaFragment_MembersInjector implements MembersInjector<WchPageVideoMediaFragment> {
  private final MembersInjector<WchPageMediaFragment<VideoSection>> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public WchPageVideoMediaFragment_MembersInjector(MembersInjector<WchPageMediaFragment<VideoSection>> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(WchPageVideoMediaFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields go first so this class's own field is assigned last.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    
  }

  public static MembersInjector<WchPageVideoMediaFragment> create(MembersInjector<WchPageMediaFragment<VideoSection>> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider) {  
      return new WchPageVideoMediaFragment_MembersInjector(supertypeInjector, overrideStringsProvider);
  }
}
