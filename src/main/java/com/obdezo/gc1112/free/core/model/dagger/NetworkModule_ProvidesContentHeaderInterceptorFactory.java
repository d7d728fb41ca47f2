/*
 * Creates a ContentHeaderInterceptor by fetching OverrideStrings, Platform and User from their
 * providers and calling NetworkModule.providesContentHeaderInterceptor. The module method always
 * constructs a new interceptor, and this factory stores none, so each get() call yields a fresh
 * instance.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.core.content.ContentHeaderInterceptor;
import com.obdezo.core.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvidesContentHeaderInterceptorFactory implements Factory<ContentHeaderInterceptor> {
  private final NetworkModule module;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<User> userProvider;

  public NetworkModule_ProvidesContentHeaderInterceptorFactory(
      NetworkModule module,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider) {  
    // These checks apply only with assertions enabled. Without them, a null provider is held until
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public ContentHeaderInterceptor get() {  
    // Providers are called in parameter order: OverrideStrings, then Platform, then User. The
    // module then hands them to the interceptor constructor in a different order. Because the User
    // is resolved here, building the interceptor also resolves the User through its provider.
    ContentHeaderInterceptor provided = module.providesContentHeaderInterceptor(overrideStringsProvider.get(), platformProvider.get(), userProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContentHeaderInterceptor> create(
      NetworkModule module,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider) {  
    return new NetworkModule_ProvidesContentHeaderInterceptorFactory(module, overrideStringsProvider, platformProvider, userProvider);
  }
}
