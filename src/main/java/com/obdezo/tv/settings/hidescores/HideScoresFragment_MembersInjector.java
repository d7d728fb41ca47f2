/*
 * Sets the user field of a HideScoresFragment from a Provider of User when injectMembers runs. The
 * static injectUser lets a caller set that field directly, without a provider.
 */
package com.obdezo.tv.settings.hidescores;

import com.obdezo.core.model.User;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the hide-scores settings entry's injected user (Dagger's generated form).
 */
public final class HideScoresFragment_MembersInjector implements MembersInjector<HideScoresFragment> {
  private final Provider<User> userProvider;

  public HideScoresFragment_MembersInjector(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<HideScoresFragment> create(Provider<User> userProvider) {
    return new HideScoresFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(HideScoresFragment instance) {
    // Calls get on every injection, so whether fragments share a User depends on the provider's
    // scope.
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.tv.settings.hidescores.HideScoresFragment.user")
  public static void injectUser(HideScoresFragment instance, User user) {
    instance.user = user;
  }
}
