/*
 * Sets the string provider field of an OverrideButton from a Dagger Provider. create or the
 * constructor keeps the provider, and injectMembers asks it for an instance and writes that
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
public final class OverrideButton_MembersInjector implements MembersInjector<OverrideButton> {
  /**
   * Asked once on every injectMembers call, so each view gets whatever instance the binding gives
   * at that moment.
   */
  private final Provider<StringProvider> overrideStringsProvider;

  public OverrideButton_MembersInjector(Provider<StringProvider> overrideStringsProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<OverrideButton> create(Provider<StringProvider> overrideStringsProvider) {
    return new OverrideButton_MembersInjector(overrideStringsProvider);
  }

  @Override
  public void injectMembers(OverrideButton instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  /**
   * Records the field that this method writes.
   */
  @InjectedFieldSignature("com.calvetra.config.strings.ui.OverrideButton.overrideStrings")
  public static void injectOverrideStrings(OverrideButton instance, StringProvider overrideStrings) {
    // Writes the field directly, so OverrideButton.overrideStrings must not be private.
    instance.overrideStrings = overrideStrings;
  }
}
