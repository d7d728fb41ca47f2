/*
 * Dagger factory that builds PlayoffsDeserializer from context and user providers, through get()
 * or the static create and newInstance helpers.
 */
package com.obdezo.core.model.playoffs;

import android.content.Context;

import com.obdezo.core.model.User;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayoffsDeserializer_Factory implements Factory<PlayoffsDeserializer> {
  private final Provider<Context> contextProvider;
  private final Provider<User> userProvider;

  public PlayoffsDeserializer_Factory(Provider<Context> contextProvider, Provider<User> userProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }


  public static PlayoffsDeserializer_Factory create(Provider<Context> contextProvider, Provider<User> userProvider) {
    return new PlayoffsDeserializer_Factory(contextProvider, userProvider);
  }

  public static PlayoffsDeserializer newInstance(Context context, User user) {
    return new PlayoffsDeserializer(context, user);
  }

  @Override
  public PlayoffsDeserializer get() {
    // Both providers are queried on every call and a new deserializer is returned each time.
    return newInstance(contextProvider.get(), userProvider.get());
  }
}
