/*
 * Dagger factory for the StringProvider. get resolves the Context provider and then the Resources
 * provider, and the static method passes both to CoreApplicationModule.providesOverrideStrings,
 * which builds a ResourceStringProvider over the en, fr_CA and fr locales. Every get call makes a
 * new provider, and a null result throws NullPointerException in Preconditions.checkNotNull.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.res.Resources;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesOverrideStringsFactory implements Factory<StringProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  public CoreApplicationModule_ProvidesOverrideStringsFactory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringProvider get() {
    return providesOverrideStrings(contextProvider.get(), resourcesProvider.get());
  }

  public static CoreApplicationModule_ProvidesOverrideStringsFactory create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    return new CoreApplicationModule_ProvidesOverrideStringsFactory(contextProvider, resourcesProvider);
  }

  public static StringProvider providesOverrideStrings(Context context, Resources resources) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesOverrideStrings(context, resources));
  }
}
