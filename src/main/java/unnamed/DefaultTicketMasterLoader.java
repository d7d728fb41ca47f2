package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;

/**
 * Fills the screen's model with the team, the current app config and its tickets settings (the
 * team's ticket account), then lets the screen show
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
        model.ticketsConfig = model.appConfig != null ? model.appConfig.getTicketsConfig() : null;
        model.clubTicketConfig = model.ticketsConfig != null && team != null ? model.ticketsConfig.getClubConfig(team.getId().getValue()) : null;
        view.displayTicketMasterFragment();
    }
}
