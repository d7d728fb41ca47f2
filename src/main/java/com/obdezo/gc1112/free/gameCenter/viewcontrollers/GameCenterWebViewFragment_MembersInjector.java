/*
 * Fills the injectable fields of a GameCenterWebViewFragment for Dagger. The WebViewFragment
 * superclass injector runs first, and then the tracker, user and share helper fields are set from
 * their providers. The providers are held for the life of this object and reused for every
 * fragment it injects.
 */
package com.obdezo.gc1112.free.gameCenter.viewcontrollers;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCenterWebViewFragment_MembersInjector implements MembersInjector<GameCenterWebViewFragment> {
  private final MembersInjector<WebViewFragment> supertypeInjector;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<User> userProvider;
  private final Provider<ShareHelper> shareHelperProvider;

  public GameCenterWebViewFragment_MembersInjector(
      MembersInjector<WebViewFragment> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider,
      Provider<ShareHelper> shareHelperProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later at its
    // get() call in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;
  }

  @Override
  public void injectMembers(GameCenterWebViewFragment instance) {
    // Rejected before any provider or the superclass injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, then this class's three fields in declaration order; each
    // injection calls every provider's get() again.
    supertypeInjector.injectMembers(instance);
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.user = userProvider.get();
    instance.shareHelper = shareHelperProvider.get();
  }

  /**
   * Factory with the same argument order as the constructor.
   */
  public static MembersInjector<GameCenterWebViewFragment> create(
      MembersInjector<WebViewFragment> supertypeInjector,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider,
      Provider<ShareHelper> shareHelperProvider) {  
      return new GameCenterWebViewFragment_MembersInjector(supertypeInjector, adobeTrackerProvider, userProvider, shareHelperProvider);
  }
}
