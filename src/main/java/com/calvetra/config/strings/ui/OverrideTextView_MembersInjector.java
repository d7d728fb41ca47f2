/*
 * Sets the string provider field of an OverrideTextView from a Dagger Provider. create or the
 * constructor keeps the provider, and injectMembers gets an instance from it and writes that
 * instance into the view.
 */
package com.calvetra.config.strings.ui;

import com.calvetra.config.strings.StringProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the view's injected string provider (Dagger's generated form).
 */
public final class OverrideTextView_MembersInjector implements MembersInjector<OverrideTextView> {
  /**
   * Asked once on every injectMembers call, so each view gets whatever instance the binding gives
   * at that moment.
   */
  private final Provider<StringProvider> overrideStringsProvider;

  public OverrideTextView_MembersInjector(Provider<StringProvider> overrideStringsProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<OverrideTextView> create(Provider<StringProvider> overrideStringsProvider) {
    return new OverrideTextView_MembersInjector(overrideStringsProvider);
  }

  @Override
  public void injectMembers(OverrideTextView instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  /**
   * Records the field that this method writes.
   */
  @InjectedFieldSignature("com.calvetra.config.strings.ui.OverrideTextView.overrideStrings")
  public static void injectOverrideStrings(OverrideTextView instance, StringProvider overrideStrings) {
    // Writes the field directly, so OverrideTextView.overrideStrings must not be private.
    instance.overrideStrings = overrideStrings;
  }
}
