package com.obdezo.gc1112.free.standings.dagger.modules;

import dagger.Module;

/**
 * The standings pager's bindings: none, everything it injects has an @Inject constructor or is
 * bound by the application component.
 */
@Module
public abstract class StandingsFragmentModule {
}
