package com.obdezo.gc1112.free.samsung.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: fills the base-class fields first, then this fragment's four injected
 * fields.
 */
public final class SamsungBaseFragment_MembersInjector implements MembersInjector<SamsungBaseFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider;
  private final Provider<NHLSamsungHelper> samsungHelperProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public SamsungBaseFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {  
    // Asserts run only when JVM assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert samsungWatchHelperProvider != null;
    this.samsungWatchHelperProvider = samsungWatchHelperProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(SamsungBaseFragment instance) {
    // Rejects null explicitly so the failure names the cause rather than failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before subclass fields, so base-class state is already in
    // place when these assignments run.
    supertypeInjector.injectMembers(instance);
    // Each get() is called per injection, so scoping of the provider decides whether instances are
    // shared across fragments.
    instance.samsungWatchHelper = samsungWatchHelperProvider.get();
    instance.samsungHelper = samsungHelperProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<SamsungBaseFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {  
      return new SamsungBaseFragment_MembersInjector(
          supertypeInjector, samsungWatchHelperProvider, samsungHelperProvider, clubListManagerProvider, overrideStringsProvider);
  }
}
