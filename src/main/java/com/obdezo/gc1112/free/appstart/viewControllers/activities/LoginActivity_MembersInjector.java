package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity's injected fields after the superclass fields.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<NHLSimpleAppBarActivity> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<User> userProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<NHLSimpleAppBarActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider) {
    // These asserts only run with assertions enabled, so null providers are not otherwise rejected
    // here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first so subclass values are set after them.
    supertypeInjector.injectMembers(instance);
    // Each get() is resolved at injection time, once per instance.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.platform = platformProvider.get();
    instance.user = userProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<NHLSimpleAppBarActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider) {
    return new LoginActivity_MembersInjector(
        supertypeInjector, overrideStringsProvider, platformProvider, userProvider);
  }
}
