package com.obdezo.gc1112.free.media.video.views;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Injects the override strings into a VideoPlayerEndCardView after the RelativeLayout injector has
 * run on it.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoPlayerEndCardView_MembersInjector implements MembersInjector<VideoPlayerEndCardView> {
  private final Provider<OverrideStrings> overrideStringsProvider;

  public VideoPlayerEndCardView_MembersInjector(Provider<OverrideStrings> overrideStringsProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<VideoPlayerEndCardView> create(
      Provider<OverrideStrings> overrideStringsProvider) {
    return new VideoPlayerEndCardView_MembersInjector(overrideStringsProvider);
  }

  @Override
  public void injectMembers(VideoPlayerEndCardView instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.views.VideoPlayerEndCardView.overrideStrings")
  public static void injectOverrideStrings(VideoPlayerEndCardView instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
