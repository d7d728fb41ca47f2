package unnamed;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class PlayoffsIntentFactory {

    private final NHLApplication application;
    private final ConfigManager configManager;

    @Inject
    public PlayoffsIntentFactory(NHLApplication application, ConfigManager configManager) {
        this.application = application;
        this.configManager = configManager;
    }
}
