/*
 * Supplies a TeamResourceHelper by taking a Context and a TeamResourcesDao from their providers
 * and passing both to ApplicationModule.providesTeamResourceHelper. The module and the providers
 * are fixed at construction. Every get() call asks both providers again, so whether the helper's
 * inputs are shared depends on how those providers behave.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.club.data.TeamResourcesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTeamResourceHelperFactory implements Factory<TeamResourceHelper> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<TeamResourcesDao> teamResourcesDaoProvider;

  public ApplicationModule_ProvidesTeamResourceHelperFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<TeamResourcesDao> teamResourcesDaoProvider) {  
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored here and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert teamResourcesDaoProvider != null;
    this.teamResourcesDaoProvider = teamResourcesDaoProvider;
  }

  @Override
  public TeamResourceHelper get() {  
    TeamResourceHelper provided = module.providesTeamResourceHelper(contextProvider.get(), teamResourcesDaoProvider.get());
    // A null from the module is turned into a NullPointerException, so the injection fails where
    // the object is made.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TeamResourceHelper> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<TeamResourcesDao> teamResourcesDaoProvider) {  
    return new ApplicationModule_ProvidesTeamResourceHelperFactory(module, contextProvider, teamResourcesDaoProvider);
  }
}
