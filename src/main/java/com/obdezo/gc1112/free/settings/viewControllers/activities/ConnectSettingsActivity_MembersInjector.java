package com.obdezo.gc1112.free.settings.viewControllers.activities;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ConnectSettingsActivity's injected fields: supertype fields first, then user.
 */
public final class ConnectSettingsActivity_MembersInjector implements MembersInjector<ConnectSettingsActivity> {
  private final MembersInjector<NHLSimpleAppBarActivity> supertypeInjector;
  private final Provider<User> userProvider;

  public ConnectSettingsActivity_MembersInjector(MembersInjector<NHLSimpleAppBarActivity> supertypeInjector, Provider<User> userProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(ConnectSettingsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection must come first so inherited fields are set before this class's own
    // field.
    supertypeInjector.injectMembers(instance);
    // A fresh get() on each injection, so the provider decides whether the User is shared.
    instance.user = userProvider.get();
  }

  public static MembersInjector<ConnectSettingsActivity> create(MembersInjector<NHLSimpleAppBarActivity> supertypeInjector, Provider<User> userProvider) {  
      return new ConnectSettingsActivity_MembersInjector(supertypeInjector, userProvider);
  }
}
