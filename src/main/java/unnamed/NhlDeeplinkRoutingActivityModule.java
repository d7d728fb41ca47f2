package unnamed;

import dagger.Module;

/**
 * The older deep-link router's graph: what it injects comes from the app's graph (its managers,
 * the "default" preferences) or from injectable constructors, so this binds nothing.
 */
@Module
public abstract class NhlDeeplinkRoutingActivityModule {
}
