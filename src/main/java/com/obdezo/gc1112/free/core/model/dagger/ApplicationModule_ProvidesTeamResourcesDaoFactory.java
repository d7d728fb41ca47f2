/*
 * Supplies a TeamResourcesDao by passing a Context and an IDataBaseConfig, each taken from its
 * provider, to ApplicationModule.providesTeamResourcesDao. A null result is refused with a
 * NullPointerException.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.gc1112.free.club.data.TeamResourcesDao;
import com.obdezo.gc1112.free.core.database.IDataBaseConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTeamResourcesDaoFactory implements Factory<TeamResourcesDao> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IDataBaseConfig> dataBaseConfigProvider;

  public ApplicationModule_ProvidesTeamResourcesDaoFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<IDataBaseConfig> dataBaseConfigProvider) {  
    // With assertions disabled, a null provider is accepted here and only fails on the first get()
    // call.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataBaseConfigProvider != null;
    this.dataBaseConfigProvider = dataBaseConfigProvider;
  }

  @Override
  public TeamResourcesDao get() {  
    // Both inputs are fetched again on each call, Context first and then the database config. If
    // either provider throws, the module method is never reached.
    TeamResourcesDao provided = module.providesTeamResourcesDao(contextProvider.get(), dataBaseConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TeamResourcesDao> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<IDataBaseConfig> dataBaseConfigProvider) {  
    return new ApplicationModule_ProvidesTeamResourcesDaoFactory(module, contextProvider, dataBaseConfigProvider);
  }
}
