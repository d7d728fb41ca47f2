/*
 * Supplies a StatsResourcesDao by resolving a Context and an IDataBaseConfig and passing both to
 * ApplicationModule.providesStatsResourcesDao. Both providers are stored at construction and
 * queried only inside get, once each per call, Context first.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesStatsResourcesDaoFactory implements Factory<StatsResourcesDao> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IDataBaseConfig> dataBaseConfigProvider;

  public ApplicationModule_ProvidesStatsResourcesDaoFactory(
      ApplicationModule module, 
      Provider<Context> contextProvider, 
      Provider<IDataBaseConfig> dataBaseConfigProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataBaseConfigProvider != null;
    this.dataBaseConfigProvider = dataBaseConfigProvider;
  }

  @Override
  public StatsResourcesDao get() {  
    // Because the Context provider is asked before the IDataBaseConfig provider, an exception from
    // the Context side means the database configuration is never requested for that call. A null
    // DAO from the module becomes a NullPointerException.
    StatsResourcesDao result = module.providesStatsResourcesDao(contextProvider.get(), dataBaseConfigProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<StatsResourcesDao> create(
      ApplicationModule module, 
      Provider<Context> contextProvider, 
      Provider<IDataBaseConfig> dataBaseConfigProvider) {
    return new ApplicationModule_ProvidesStatsResourcesDaoFactory(module, contextProvider, dataBaseConfigProvider);
  }
}
