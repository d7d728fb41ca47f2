package com.obdezo.gc1112.free.stats.dagger.modules;

/**
 * The module of the StatsPlayersFragment subcomponent, named by its binding module in core/model/dagger; its screens' objects
 * are built through their @Inject constructors.
 */
@dagger.Module
public abstract class StatsPlayersFragmentModule {
}
