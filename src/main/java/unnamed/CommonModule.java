package unnamed;

import dagger.Module;

/**
 * Listed first among the phone application component's modules; the bindings the phone graph
 * reads stand in ApplicationModule, NetworkModule and core's modules, so it adds none.
 */
@Module
public abstract class CommonModule {
}
