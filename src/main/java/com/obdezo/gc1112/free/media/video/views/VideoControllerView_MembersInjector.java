package com.obdezo.gc1112.free.media.video.views;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the injected fields of a VideoControllerView, running the FrameLayout injector first so
 * superclass members are set before this class's fields.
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
public final class VideoControllerView_MembersInjector implements MembersInjector<VideoControllerView> {
  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  public VideoControllerView_MembersInjector(Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.userProvider = userProvider;
  }

  /**
   * Static factory so callers can build the injector without naming the constructor; it adds no
   * checks of its own.
   */
  public static MembersInjector<VideoControllerView> create(
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider) {
    return new VideoControllerView_MembersInjector(overrideStringsProvider, userProvider);
  }

  @Override
  public void injectMembers(VideoControllerView instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.views.VideoControllerView.overrideStrings")
  public static void injectOverrideStrings(VideoControllerView instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.views.VideoControllerView.user")
  public static void injectUser(VideoControllerView instance, User user) {
    instance.user = user;
  }
}
