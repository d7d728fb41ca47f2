package com.obdezo.gc1112.free.tracking;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a ParameterBuilder from their providers, for instances that
 * were not built by the injector itself.
 */
public final class ParameterBuilder_MembersInjector implements MembersInjector<ParameterBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<OverrideStrings> stringsProvider;

  public ParameterBuilder_MembersInjector(Provider<Context> contextProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<OverrideStrings> stringsProvider) {
    // These checks run only when assertions are enabled, so with them off a null provider is
    // stored and fails later at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public void injectMembers(ParameterBuilder instance) {
    // Rejects null up front so the caller gets a clear message instead of a failure on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same object is shared between instances
    // depends on the provider's binding.
    instance.context = contextProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.strings = stringsProvider.get();
  }

  /**
   * Static factory used in place of the constructor; it takes the same four providers in the same
   * order.
   */
  public static MembersInjector<ParameterBuilder> create(Provider<Context> contextProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<OverrideStrings> stringsProvider) {
    return new ParameterBuilder_MembersInjector(contextProvider, clubListManagerProvider,
        userProvider, stringsProvider);
  }
}
