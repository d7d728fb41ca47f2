package com.obdezo.gc1112.free.core.views;

import androidx.appcompat.widget.AppCompatButton;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AppCompatButton members first, then the strings field.
 */
public final class OverrideButton_MembersInjector implements MembersInjector<OverrideButton> {
  private final MembersInjector<AppCompatButton> supertypeInjector;
  private final Provider<OverrideStrings> stringsProvider;

  public OverrideButton_MembersInjector(
      MembersInjector<AppCompatButton> supertypeInjector,
      Provider<OverrideStrings> stringsProvider) {
    // Active only with assertions on; a null provider otherwise shows up at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public void injectMembers(OverrideButton instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.strings = stringsProvider.get();
  }

  public static MembersInjector<OverrideButton> create(
      MembersInjector<AppCompatButton> supertypeInjector,
      Provider<OverrideStrings> stringsProvider) {
    return new OverrideButton_MembersInjector(supertypeInjector, stringsProvider);
  }
}
