package com.obdezo.gc1112.free.core.views;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Sets AppCompatTextView members first, then the strings field used for text overrides.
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
public final class OverrideTextView_MembersInjector implements MembersInjector<OverrideTextView> {
  private final Provider<OverrideStrings> stringsProvider;

  public OverrideTextView_MembersInjector(Provider<OverrideStrings> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<OverrideTextView> create(
      Provider<OverrideStrings> stringsProvider) {
    return new OverrideTextView_MembersInjector(stringsProvider);
  }

  @Override
  public void injectMembers(OverrideTextView instance) {
    injectStrings(instance, stringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.views.OverrideTextView.strings")
  public static void injectStrings(OverrideTextView instance, OverrideStrings strings) {
    instance.strings = strings;
  }
}
