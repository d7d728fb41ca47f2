package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects NHLTvActivity: the NHLSimpleAppBarActivity members first, then overrideStrings.
 */
public final class NHLTvActivity_MembersInjector implements MembersInjector<NHLTvActivity> {
  private final MembersInjector<NHLSimpleAppBarActivity> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public NHLTvActivity_MembersInjector(MembersInjector<NHLSimpleAppBarActivity> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(NHLTvActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs before the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection pulls a new value from the provider, subject to its scoping.
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<NHLTvActivity> create(MembersInjector<NHLSimpleAppBarActivity> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider) {
    return new NHLTvActivity_MembersInjector(supertypeInjector, overrideStringsProvider);
  }
}
