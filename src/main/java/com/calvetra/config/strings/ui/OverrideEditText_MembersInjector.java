/*
 * Sets the string provider field of an OverrideEditText from a Dagger Provider. create or the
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
public final class OverrideEditText_MembersInjector implements MembersInjector<OverrideEditText> {
  /**
   * Asked once on every injectMembers call, so each view gets whatever instance the binding gives
   * at that moment.
   */
  private final Provider<StringProvider> overrideStringsProvider;

  public OverrideEditText_MembersInjector(Provider<StringProvider> overrideStringsProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<OverrideEditText> create(Provider<StringProvider> overrideStringsProvider) {
    return new OverrideEditText_MembersInjector(overrideStringsProvider);
  }

  @Override
  public void injectMembers(OverrideEditText instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  /**
   * Records the field that this method writes.
   */
  @InjectedFieldSignature("com.calvetra.config.strings.ui.OverrideEditText.overrideStrings")
  public static void injectOverrideStrings(OverrideEditText instance, StringProvider overrideStrings) {
    // Writes the field directly, so OverrideEditText.overrideStrings must not be private.
    instance.overrideStrings = overrideStrings;
  }
}
