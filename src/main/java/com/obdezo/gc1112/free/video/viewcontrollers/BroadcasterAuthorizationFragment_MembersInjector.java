package com.obdezo.gc1112.free.video.viewcontrollers;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BroadcasterAuthorizationFragment, running the WebViewFragment
 * injector first so inherited fields are set before this class's own.
 */
public final class BroadcasterAuthorizationFragment_MembersInjector implements MembersInjector<BroadcasterAuthorizationFragment> {
  private final MembersInjector<WebViewFragment> supertypeInjector;
  private final Provider<User> userProvider;

  public BroadcasterAuthorizationFragment_MembersInjector(MembersInjector<WebViewFragment> supertypeInjector, Provider<User> userProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(BroadcasterAuthorizationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first; the user field is assigned only after the parent's fields are
    // in place.
    supertypeInjector.injectMembers(instance);
    // A fresh get() on each injection, so the value depends on how the provider is scoped.
    instance.user = userProvider.get();
  }

  public static MembersInjector<BroadcasterAuthorizationFragment> create(MembersInjector<WebViewFragment> supertypeInjector, Provider<User> userProvider) {
    return new BroadcasterAuthorizationFragment_MembersInjector(supertypeInjector, userProvider);
  }
}
