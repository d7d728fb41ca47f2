/*
 * Supplies a PreferencesHelper by resolving a Context and passing it to
 * ApplicationModule.providesPreferencesHelper, then checking that the module did not return null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the module and the provider; the Context is not requested until
   * get runs.
   */
  public ApplicationModule_ProvidesPreferencesHelperFactory(
      ApplicationModule module, 
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {  
    // The Context is fetched on every call and not stored, so each result is built from whatever
    // the provider returns at that moment.
    PreferencesHelper result = module.providesPreferencesHelper(contextProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<PreferencesHelper> create(
      ApplicationModule module, 
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPreferencesHelperFactory(module, contextProvider);
  }
}
