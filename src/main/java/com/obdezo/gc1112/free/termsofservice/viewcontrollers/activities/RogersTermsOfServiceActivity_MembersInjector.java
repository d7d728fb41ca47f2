/*
 * Populates the injected fields of the activity: injectMembers first hands the instance to the
 * stored supertype injector, then assigns overrideStrings from its provider. The constructor or
 * the static create factory keeps both dependencies for use in every later injection.
 */
package com.obdezo.gc1112.free.termsofservice.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RogersTermsOfServiceActivity_MembersInjector implements MembersInjector<RogersTermsOfServiceActivity> {
  private final MembersInjector<NHLSimpleAppBarActivity> supertypeInjector;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public RogersTermsOfServiceActivity_MembersInjector(
      MembersInjector<NHLSimpleAppBarActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    // With assertions enabled, a null dependency fails here at construction rather than later
    // inside injectMembers; with assertions off, this check is skipped.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(RogersTermsOfServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own field, so the parent's dependencies are
    // already present when overrideStrings is assigned.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<RogersTermsOfServiceActivity> create(
      MembersInjector<NHLSimpleAppBarActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new RogersTermsOfServiceActivity_MembersInjector(
        supertypeInjector, overrideStringsProvider);
  }
}
