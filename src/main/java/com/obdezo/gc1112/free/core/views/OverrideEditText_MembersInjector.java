package com.obdezo.gc1112.free.core.views;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Sets AppCompatEditText members first, then the strings field used for hint overrides.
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
public final class OverrideEditText_MembersInjector implements MembersInjector<OverrideEditText> {
  private final Provider<OverrideStrings> stringsProvider;

  public OverrideEditText_MembersInjector(Provider<OverrideStrings> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<OverrideEditText> create(
      Provider<OverrideStrings> stringsProvider) {
    return new OverrideEditText_MembersInjector(stringsProvider);
  }

  @Override
  public void injectMembers(OverrideEditText instance) {
    injectStrings(instance, stringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.views.OverrideEditText.strings")
  public static void injectStrings(OverrideEditText instance, OverrideStrings strings) {
    instance.strings = strings;
  }
}
