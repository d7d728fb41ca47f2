package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import androidx.fragment.app.Fragment;

import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the supertype members first, then the AdobeTracker field, so subclass fields are set
 * after the Fragment members.
 */
public final class BaseContentFragment_MembersInjector
    implements MembersInjector<BaseContentFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public BaseContentFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later at
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(BaseContentFragment instance) {
    // A null instance throws right away, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() on each injection; whether it is shared depends on the provider's scope.
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static MembersInjector<BaseContentFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider) {
    return new BaseContentFragment_MembersInjector(supertypeInjector, adobeTrackerProvider);
  }
}
