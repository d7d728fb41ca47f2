package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a WchScheduleActivity: first its NHLDrawerActivity parent, then its single overrideStrings
 * field.
 */
public final class WchScheduleActivity_MembersInjector implements MembersInjector<WchScheduleActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public WchScheduleActivity_MembersInjector(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(WchScheduleActivity instance) {
    // A null target is rejected before the parent injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs before the field below is assigned.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<WchScheduleActivity> create(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new WchScheduleActivity_MembersInjector(supertypeInjector, overrideStringsProvider);
  }
}
