package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;

/**
 * Fills the screen's model with the team and the current app config, then lets the screen show
 * the SDK (TicketMasterHostActivity builds one per activity and loads on every start).
 */
public class DefaultTicketMasterLoader implements TicketMasterLoader {

    private final Team team;
    private final TicketMasterModel model;
    private final TicketMasterView view;
    private final ConfigManager configManager;

    public DefaultTicketMasterLoader(Team team, TicketMasterModel model, TicketMasterView view, ConfigManager configManager) {
        this.team = team;
        this.model = model;
        this.view = view;
        this.configManager = configManager;
    }

    @Override
    public void load() {
        model.team = team;
        model.appConfig = configManager.getAppConfig();
        view.displayTicketMasterFragment();
    }
}
