package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects OverrideStrings into a RogersTOSPresentationFragment once the BaseContentFragment fields
 * are set.
 */
public final class RogersTOSPresentationFragment_MembersInjector implements MembersInjector<RogersTOSPresentationFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public RogersTOSPresentationFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    // The checks are asserts and vanish when assertions are disabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(RogersTOSPresentationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection first, so inherited fields exist before overrideStrings is assigned.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<RogersTOSPresentationFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new RogersTOSPresentationFragment_MembersInjector(supertypeInjector, overrideStringsProvider);
  }
}
