package unnamed;

import com.obdezo.core.settings.model.DebugSettingsNoOp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The TV application's own bindings beside core's modules: its developer settings are core's
 * no-op ones (config comes from the config service, What's New follows the config's version).
 */
@Module
public class NhlAppModule {
    @Provides
    @Singleton
    static ConfigRepository providesDebugSettings() {
        return new DebugSettingsNoOp();
    }
}
