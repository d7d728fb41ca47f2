/*
 * Adapts the module's tracker provider to Dagger's Factory interface. It holds providers for the
 * user and the string provider, and each get() pulls both and calls the module method. The static
 * create and provider methods let callers build the factory or reach the provider directly.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;

import javax.inject.Provider;

import unnamed.AdobeTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAdobeTrackerFactory implements Factory<AdobeTracker> {
  private final Provider<User> userProvider;

  private final Provider<StringProvider> overrideStringsProvider;

  public ApplicationModule_ProvidesAdobeTrackerFactory(Provider<User> userProvider,
      Provider<StringProvider> overrideStringsProvider) {
    this.userProvider = userProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public AdobeTracker get() {
    // Each call fetches fresh values from both providers and builds a new tracker.
    return providesAdobeTracker(userProvider.get(), overrideStringsProvider.get());
  }

  public static ApplicationModule_ProvidesAdobeTrackerFactory create(
      Provider<User> userProvider, Provider<StringProvider> overrideStringsProvider) {
    return new ApplicationModule_ProvidesAdobeTrackerFactory(userProvider, overrideStringsProvider);
  }

  public static AdobeTracker providesAdobeTracker(User user, StringProvider overrideStrings) {
    // checkNotNull throws NullPointerException if the module method returns null, since this
    // binding is not @Nullable.
    return Preconditions.checkNotNull(ApplicationModule.providesAdobeTracker(user, overrideStrings));
  }
}
