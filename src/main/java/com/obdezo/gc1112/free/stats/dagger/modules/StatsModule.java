package com.obdezo.gc1112.free.stats.dagger.modules;

/**
 * The module of the stats screens and the screens that show stats (club page, scoreboard lists, game centre), named by its binding module in core/model/dagger; its screens' objects
 * are built through their @Inject constructors.
 */
@dagger.Module
public abstract class StatsModule {
}
