/*
 * Supplies a MediaErrorHelper on demand by passing the current OverrideStrings from its provider
 * to ApplicationModule.providesMediaErrorTranslator, and rejects a null result.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.media.MediaErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesMediaErrorTranslatorFactory
    implements Factory<MediaErrorHelper> {
  private final ApplicationModule module;

  private final Provider<OverrideStrings> overrideStringsProvider;

  /**
   * These asserts run only when Java assertions are enabled. Otherwise a null module or provider
   * is stored as is, and the failure shows up only on the first get().
   */
  public ApplicationModule_ProvidesMediaErrorTranslatorFactory(
      ApplicationModule module, Provider<OverrideStrings> overrideStringsProvider) {
    assert module != null;
    this.module = module;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public MediaErrorHelper get() {
    // Each call asks the provider again and invokes the module method again; no helper is cached
    // here.
    MediaErrorHelper helper = module.providesMediaErrorTranslator(overrideStringsProvider.get());
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }

  public static Factory<MediaErrorHelper> create(
      ApplicationModule module, Provider<OverrideStrings> overrideStringsProvider) {
    return new ApplicationModule_ProvidesMediaErrorTranslatorFactory(
        module, overrideStringsProvider);
  }
}
