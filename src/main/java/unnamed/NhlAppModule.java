package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ConfigServiceApi;
import com.obdezo.core.settings.model.DebugSettingsNoOp;
import com.obdezo.tv.R;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The TV application's own bindings beside core's modules: its developer settings are core's
 * no-op ones (config comes from the config service, What's New follows the config's version);
 * its config service is read from the TV's config host (the stand-in server's where it is set).
 */
@Module
public class NhlAppModule {
    @Provides
    @Singleton
    static ConfigRepository providesDebugSettings() {
        return new DebugSettingsNoOp();
    }

    @Provides
    @Singleton
    static ConfigServiceApi providesConfigServiceApi(StringProvider overrideStrings, DataRequestFactory dataRequestFactory) {
        String hostname = System.getProperty("standin.baseUrl", overrideStrings.getString(R.string.tv_config_hostname))
                .replaceAll("/+$", "");
        return new ConfigServiceApi(overrideStrings.getString(R.string.tv_config_dir), hostname,
                overrideStrings.getString(R.string.tv_config_version), dataRequestFactory, overrideStrings);
    }
}
