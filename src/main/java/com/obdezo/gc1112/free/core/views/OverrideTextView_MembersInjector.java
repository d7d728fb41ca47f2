package com.obdezo.gc1112.free.core.views;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AppCompatTextView members first, then the strings field used for text overrides.
 */
public final class OverrideTextView_MembersInjector implements MembersInjector<OverrideTextView> {
  private final MembersInjector<AppCompatTextView> supertypeInjector;
  private final Provider<OverrideStrings> stringsProvider;

  public OverrideTextView_MembersInjector(
      MembersInjector<AppCompatTextView> supertypeInjector,
      Provider<OverrideStrings> stringsProvider) {
    // Runs only with assertions enabled; otherwise a null provider fails at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public void injectMembers(OverrideTextView instance) {
    // A null target throws before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.strings = stringsProvider.get();
  }

  public static MembersInjector<OverrideTextView> create(
      MembersInjector<AppCompatTextView> supertypeInjector,
      Provider<OverrideStrings> stringsProvider) {
    return new OverrideTextView_MembersInjector(supertypeInjector, stringsProvider);
  }
}
