/*
 * Populates the injected fields of the activity: injectMembers rejects a null instance, delegates
 * the superclass fields to the stored supertype injector, then assigns user from userProvider. The
 * provider is asked on each injection, so the instance receives whatever it returns at that
 * moment.
 */
package com.obdezo.gc1112.free.termsofservice.viewcontrollers.activities;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfServiceBasicActivity_MembersInjector implements MembersInjector<TermsOfServiceBasicActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;

  private final Provider<User> userProvider;

  public TermsOfServiceBasicActivity_MembersInjector(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<User> userProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(TermsOfServiceBasicActivity instance) {
    // The explicit check gives a clear message before the supertype injector runs or any provider
    // is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.user = userProvider.get();
  }

  public static MembersInjector<TermsOfServiceBasicActivity> create(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<User> userProvider) {
    return new TermsOfServiceBasicActivity_MembersInjector(supertypeInjector, userProvider);
  }
}
