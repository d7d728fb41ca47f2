package com.obdezo.gc1112.free.core.views;

import androidx.appcompat.widget.AppCompatEditText;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AppCompatEditText members first, then the strings field used for hint overrides.
 */
public final class OverrideEditText_MembersInjector implements MembersInjector<OverrideEditText> {
  private final MembersInjector<AppCompatEditText> supertypeInjector;
  private final Provider<OverrideStrings> stringsProvider;

  public OverrideEditText_MembersInjector(
      MembersInjector<AppCompatEditText> supertypeInjector,
      Provider<OverrideStrings> stringsProvider) {
    // Runs only with assertions enabled; a null provider otherwise fails at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public void injectMembers(OverrideEditText instance) {
    // A null target throws before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.strings = stringsProvider.get();
  }

  public static MembersInjector<OverrideEditText> create(
      MembersInjector<AppCompatEditText> supertypeInjector,
      Provider<OverrideStrings> stringsProvider) {
    return new OverrideEditText_MembersInjector(supertypeInjector, stringsProvider);
  }
}
