package com.obdezo.gc1112.free.club.dagger.modules;

import dagger.Module;

/**
 * The club list's (and the team resource sync job's) bindings: none, everything they inject is
 * bound by the application component.
 */
@Module
public abstract class ClubListFragmentModule {
}
