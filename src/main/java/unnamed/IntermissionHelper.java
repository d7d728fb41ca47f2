package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens from configManager, user, which it
 * keeps.
 */
public class IntermissionHelper {
    private final ConfigManager configManager;
    private final User user;

    @Inject
    public IntermissionHelper(ConfigManager configManager, User user) {
        this.configManager = configManager;
        this.user = user;
    }
}
