/*
 * Supplies a PlayOffsDataManager by passing four dependencies to
 * ApplicationModule.providesPlayoffsDataManager: a content API, a Context, a User and
 * OverrideStrings, each taken from its provider. The providers are stored at construction and
 * resolved only when get runs, so building the factory creates none of the dependencies. Each get
 * call resolves all four again and reruns the module method.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPlayoffsDataManagerFactory implements Factory<PlayOffsDataManager> {
  private final ApplicationModule module;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public ApplicationModule_ProvidesPlayoffsDataManagerFactory(
      ApplicationModule module, 
      Provider<IContentApi> contentApiProvider, 
      Provider<Context> contextProvider, 
      Provider<User> userProvider, 
      Provider<OverrideStrings> overrideStringsProvider) {
    assert module != null;
    this.module = module;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public PlayOffsDataManager get() {  
    // Java evaluates arguments left to right, so the providers are asked in the order content API,
    // Context, User, OverrideStrings. If the User provider throws, for example, the
    // OverrideStrings provider is never called and the module method is not reached.
    PlayOffsDataManager result = module.providesPlayoffsDataManager(contentApiProvider.get(), contextProvider.get(), userProvider.get(), overrideStringsProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<PlayOffsDataManager> create(
      ApplicationModule module, 
      Provider<IContentApi> contentApiProvider, 
      Provider<Context> contextProvider, 
      Provider<User> userProvider, 
      Provider<OverrideStrings> overrideStringsProvider) {
    return new ApplicationModule_ProvidesPlayoffsDataManagerFactory(module, contentApiProvider, contextProvider, userProvider, overrideStringsProvider);
  }
}
