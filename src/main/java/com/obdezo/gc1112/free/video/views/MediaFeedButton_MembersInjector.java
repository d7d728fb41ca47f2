package com.obdezo.gc1112.free.video.views;

import android.widget.FrameLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MediaFeedButton; it fills the FrameLayout supertype members first,
 * then the OverrideStrings field.
 */
public final class MediaFeedButton_MembersInjector implements MembersInjector<MediaFeedButton> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public MediaFeedButton_MembersInjector(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(MediaFeedButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injection runs before this class's own field, so any FrameLayout-level members
    // are already set when overrideStrings is assigned.
    supertypeInjector.injectMembers(instance);
    // A new get() call is made on every injection. Whether that returns a shared instance depends
    // on the provider's binding.
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<MediaFeedButton> create(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {  
      return new MediaFeedButton_MembersInjector(supertypeInjector, overrideStringsProvider);
  }
}
