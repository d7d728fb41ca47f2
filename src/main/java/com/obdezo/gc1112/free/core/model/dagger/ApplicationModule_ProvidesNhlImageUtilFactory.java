/*
 * Supplies an NHLImageUtil built by ApplicationModule.providesNhlImageUtil from an Android Context
 * and an NhlFileHelper, both taken from providers on each get(). A null from the module method
 * ends in a NullPointerException rather than being returned.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.utils.NhlFileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNhlImageUtilFactory
    implements Factory<NHLImageUtil> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NhlFileHelper> nhlFileHelperProvider;

  /**
   * Stores the module and both providers. The asserts apply only when assertions are enabled.
   */
  public ApplicationModule_ProvidesNhlImageUtilFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<NhlFileHelper> nhlFileHelperProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert nhlFileHelperProvider != null;
    this.nhlFileHelperProvider = nhlFileHelperProvider;
  }

  @Override
  public NHLImageUtil get() {
    // The Context is fetched before the NhlFileHelper because arguments are evaluated left to
    // right. Neither value is kept after the call.
    NHLImageUtil util =
        module.providesNhlImageUtil(contextProvider.get(), nhlFileHelperProvider.get());
    if (util == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return util;
  }

  public static Factory<NHLImageUtil> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<NhlFileHelper> nhlFileHelperProvider) {
    return new ApplicationModule_ProvidesNhlImageUtilFactory(
        module, contextProvider, nhlFileHelperProvider);
  }
}
