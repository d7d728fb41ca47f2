package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a ConnectRogersFragment on top of the ConnectBaseFragment injector.
 */
public final class ConnectRogersFragment_MembersInjector implements MembersInjector<ConnectRogersFragment> {
  private final MembersInjector<ConnectBaseFragment> supertypeInjector;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<User> userProvider;

  public ConnectRogersFragment_MembersInjector(
      MembersInjector<ConnectBaseFragment> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(ConnectRogersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector also sets user, and this class sets it again afterwards, so the value
    // from this class's userProvider is the one kept.
    supertypeInjector.injectMembers(instance);
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.user = userProvider.get();
  }

  /**
   * Same argument order as the constructor.
   */
  public static MembersInjector<ConnectRogersFragment> create(
      MembersInjector<ConnectBaseFragment> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider) {
    return new ConnectRogersFragment_MembersInjector(
        supertypeInjector, adobeTrackerProvider, userProvider);
  }
}
