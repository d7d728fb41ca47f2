package com.obdezo.gc1112.free.video.views;

import com.calvetra.config.strings.StringProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Dagger members injector for MediaFeedButton; it fills the FrameLayout supertype members first,
 * then the OverrideStrings field.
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
public final class MediaFeedButton_MembersInjector implements MembersInjector<MediaFeedButton> {
  private final Provider<StringProvider> stringsProvider;

  public MediaFeedButton_MembersInjector(Provider<StringProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<MediaFeedButton> create(Provider<StringProvider> stringsProvider) {
    return new MediaFeedButton_MembersInjector(stringsProvider);
  }

  @Override
  public void injectMembers(MediaFeedButton instance) {
    injectStrings(instance, stringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.views.MediaFeedButton.strings")
  public static void injectStrings(MediaFeedButton instance, StringProvider strings) {
    instance.strings = strings;
  }
}
