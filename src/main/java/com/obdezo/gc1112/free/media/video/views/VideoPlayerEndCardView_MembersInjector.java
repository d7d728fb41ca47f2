package com.obdezo.gc1112.free.media.video.views;

import android.widget.RelativeLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the override strings into a VideoPlayerEndCardView after the RelativeLayout injector has
 * run on it.
 */
public final class VideoPlayerEndCardView_MembersInjector
    implements MembersInjector<VideoPlayerEndCardView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  
  public VideoPlayerEndCardView_MembersInjector(MembersInjector<RelativeLayout> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(VideoPlayerEndCardView instance) {
    // Fails fast with a clear message rather than letting the supertype injector dereference null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<VideoPlayerEndCardView> create(MembersInjector<RelativeLayout> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider) {  
      return new VideoPlayerEndCardView_MembersInjector(supertypeInjector, overrideStringsProvider);
  }
}
