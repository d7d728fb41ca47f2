package unnamed;

import dagger.Module;

/**
 * Listed by the playoff bracket screen's subcomponent (ActivityBindingModule_PlayoffsRoundViewActivity); the screen injects no member, so it adds none.
 */
@Module
public abstract class PlayoffsRoundViewModule {
}
