package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.pageSections.ArticleSection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a WchPageNewsMediaFragment: its WchPageMediaFragment parent typed for ArticleSection, then
 * overrideStrings.
 */
public final class WchPageNewsMediaFragment_MembersInjector implements MembersInjector<WchPageNewsMediaFragment> {
  private final MembersInjector<WchPageMediaFragment<ArticleSection>> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public WchPageNewsMediaFragment_MembersInjector(
      MembersInjector<WchPageMediaFragment<ArticleSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    // Asserts only; without them a null provider fails at its first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(WchPageNewsMediaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields first, then the single field below.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<WchPageNewsMediaFragment> create(
      MembersInjector<WchPageMediaFragment<ArticleSection>> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new WchPageNewsMediaFragment_MembersInjector(supertypeInjector, overrideStringsProvider);
  }
}
