package com.obdezo.gc1112.free.core.views;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Sets AppCompatButton members first, then the strings field.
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
public final class OverrideButton_MembersInjector implements MembersInjector<OverrideButton> {
  private final Provider<OverrideStrings> stringsProvider;

  public OverrideButton_MembersInjector(Provider<OverrideStrings> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<OverrideButton> create(Provider<OverrideStrings> stringsProvider) {
    return new OverrideButton_MembersInjector(stringsProvider);
  }

  @Override
  public void injectMembers(OverrideButton instance) {
    injectStrings(instance, stringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.views.OverrideButton.strings")
  public static void injectStrings(OverrideButton instance, OverrideStrings strings) {
    instance.strings = strings;
  }
}
