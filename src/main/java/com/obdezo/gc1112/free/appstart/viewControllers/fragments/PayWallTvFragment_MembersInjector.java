package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWallTvFragment_MembersInjector implements MembersInjector<PayWallTvFragment> {
  private final MembersInjector<PayWallFragment> supertypeInjector;
  private final Provider<User> userProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public PayWallTvFragment_MembersInjector(
      MembersInjector<PayWallFragment> supertypeInjector,
      Provider<User> userProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails on first get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(PayWallTvFragment instance) {
    // A null target fails here with a clear message rather than later inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, so anything PayWallFragment injects is set before
    // this class's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.user = userProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static MembersInjector<PayWallTvFragment> create(
      MembersInjector<PayWallFragment> supertypeInjector,
      Provider<User> userProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new PayWallTvFragment_MembersInjector(
        supertypeInjector, userProvider, overrideStringsProvider);
  }
}
