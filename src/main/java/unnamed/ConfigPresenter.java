package unnamed;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens from configManager,
 * configResourceManager, which it keeps.
 */
public class ConfigPresenter {
    private final ConfigManager configManager;
    private final ConfigResourceManager configResourceManager;

    @Inject
    public ConfigPresenter(ConfigManager configManager, ConfigResourceManager configResourceManager) {
        this.configManager = configManager;
        this.configResourceManager = configResourceManager;
    }
}
