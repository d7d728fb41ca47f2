package com.obdezo.gc1112.free.club.views;

import android.widget.FrameLayout;

import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of a ClubGamePager after construction; one instance serves every
 * ClubGamePager built through it.
 */
@SuppressWarnings("PMD")
public final class ClubGamePager_MembersInjector implements MembersInjector<ClubGamePager> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public ClubGamePager_MembersInjector(MembersInjector<FrameLayout> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(ClubGamePager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from FrameLayout are filled first, so subclass fields are set last and
    // override nothing above them.
    supertypeInjector.injectMembers(instance);
    // A fresh get() runs on each injection, so scoping decides whether views share one tracker.
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static MembersInjector<ClubGamePager> create(MembersInjector<FrameLayout> supertypeInjector, Provider<AdobeTracker> adobeTrackerProvider) {  
      return new ClubGamePager_MembersInjector(supertypeInjector, adobeTrackerProvider);
  }
}
