/*
 * Supplies a ShareHelper by resolving OverrideStrings and passing them to
 * ApplicationModule.providesShareHelper. It throws a NullPointerException if the module returns
 * null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.utils.ShareHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesShareHelperFactory implements Factory<ShareHelper> {
  private final ApplicationModule module;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public ApplicationModule_ProvidesShareHelperFactory(
      ApplicationModule module, 
      Provider<OverrideStrings> overrideStringsProvider) {
    assert module != null;
    this.module = module;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public ShareHelper get() {  
    // OverrideStrings is requested from its provider each time get runs. This factory never keeps
    // an OverrideStrings between calls, and every ShareHelper is built from a fresh request.
    ShareHelper result = module.providesShareHelper(overrideStringsProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Equivalent to calling the constructor, but the returned type is the Factory interface.
   */
  public static Factory<ShareHelper> create(
      ApplicationModule module, 
      Provider<OverrideStrings> overrideStringsProvider) {
    return new ApplicationModule_ProvidesShareHelperFactory(module, overrideStringsProvider);
  }
}
