/*
 * Supplies SharedPreferences by resolving a Context and passing it to
 * ApplicationModule.providesSharedPreferences, returning the result only if it is not null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesSharedPreferencesFactory(
      ApplicationModule module, 
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {  
    // How the preferences are obtained is decided entirely in the module method. This factory
    // contributes only the Context fetched from its provider on each call.
    SharedPreferences result = module.providesSharedPreferences(contextProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<SharedPreferences> create(
      ApplicationModule module, 
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }
}
