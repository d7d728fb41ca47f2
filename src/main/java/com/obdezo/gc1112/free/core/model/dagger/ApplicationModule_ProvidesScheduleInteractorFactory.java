/*
 * Supplies a ScheduleInteractor by resolving a content API, a ConfigManager, OverrideStrings and a
 * Context and passing them to ApplicationModule.providesScheduleInteractor. Construction only
 * records the module and the four providers. All resolution happens inside get, so each call
 * rebuilds the argument list and runs the module method again. A null result is reported as a
 * NullPointerException instead of being returned.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesScheduleInteractorFactory implements Factory<ScheduleInteractor> {
  private final ApplicationModule module;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesScheduleInteractorFactory(
      ApplicationModule module, 
      Provider<IContentApi> contentApiProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleInteractor get() {  
    // Arguments are evaluated left to right, so the content API provider is asked first and the
    // Context provider last. An exception from any provider stops the later providers from being
    // called and keeps the module method from running.
    ScheduleInteractor result = module.providesScheduleInteractor(contentApiProvider.get(), configManagerProvider.get(), overrideStringsProvider.get(), contextProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Returns the same kind of object as the constructor, typed as the Factory interface so callers
   * depend only on get.
   */
  public static Factory<ScheduleInteractor> create(
      ApplicationModule module, 
      Provider<IContentApi> contentApiProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesScheduleInteractorFactory(module, contentApiProvider, configManagerProvider, overrideStringsProvider, contextProvider);
  }
}
