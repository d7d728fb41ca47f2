package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;

/**
 * Points the config provider at the screen's team, then shows the SDK once the app config is
 * there; without it the screen shows its initialization error.
 */
public class PresenceSdkHostPresenterImpl implements PresenceSdkHostPresenter {

    private final Team team;
    private final PresenceConfigProvider configProvider;
    private final ConfigManager configManager;
    private PresenceSdkHostView view;

    public PresenceSdkHostPresenterImpl(Team team, PresenceConfigProvider configProvider, PresenceSdkHostView view, ConfigManager configManager) {
        this.team = team;
        this.configProvider = configProvider;
        this.view = view;
        this.configManager = configManager;
    }

    @Override
    public void attachView(PresenceSdkHostView view) {
        this.view = view;
        if (configManager.getAppConfig() == null) {
            view.showInitializationError();
            return;
        }
        configProvider.setTeam(team);
        view.displayTicketMasterFragment();
    }
}
