package unnamed;

import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class StatsPresenterWrapperSource {

    private final ConfigManager configManager;

    @Inject
    public StatsPresenterWrapperSource(ConfigManager configManager) {
        this.configManager = configManager;
    }
}
