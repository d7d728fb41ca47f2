/*
 * Creates an NHLSetupContext by passing a User, an NHLSamsungHelper and a StateTransitionLogger,
 * each fetched from its provider, to ApplicationModule.providesNHLSetupContext. Construction,
 * either directly or through create, only stores the module and the providers. All the work
 * happens in get(), which fails with a NullPointerException if the module returns null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.appstart.model.helpers.StateTransitionLogger;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNHLSetupContextFactory
    implements Factory<NHLSetupContext> {
  private final ApplicationModule module;

  private final Provider<User> userProvider;

  private final Provider<NHLSamsungHelper> nhlSamsungHelperProvider;

  private final Provider<StateTransitionLogger> loggerProvider;

  public ApplicationModule_ProvidesNHLSetupContextFactory(
      ApplicationModule module,
      Provider<User> userProvider,
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider,
      Provider<StateTransitionLogger> loggerProvider) {
    // Null providers are caught here only when assertions are enabled. Otherwise the first get()
    // fails with a NullPointerException when it calls the stored field.
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert nhlSamsungHelperProvider != null;
    this.nhlSamsungHelperProvider = nhlSamsungHelperProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NHLSetupContext get() {
    // On every call the providers are asked user first, then Samsung helper, then logger, since no
    // context is kept between calls.
    NHLSetupContext context =
        module.providesNHLSetupContext(
            userProvider.get(), nhlSamsungHelperProvider.get(), loggerProvider.get());
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static Factory<NHLSetupContext> create(
      ApplicationModule module,
      Provider<User> userProvider,
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider,
      Provider<StateTransitionLogger> loggerProvider) {
    return new ApplicationModule_ProvidesNHLSetupContextFactory(
        module, userProvider, nhlSamsungHelperProvider, loggerProvider);
  }
}
