package unnamed;

import dagger.Module;

/**
 * Listed by the standings screen's subcomponent (ActivityBindingModule_StandingsActivity); the screen injects no member, so it adds none.
 */
@Module
public abstract class StandingsModule {
}
