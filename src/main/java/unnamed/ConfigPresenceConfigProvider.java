package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.tickets.Experience;

/**
 * The Presence SDK host screen's settings from the app config's tickets settings
 * ({@link AppConfig#getTicketsConfig()}): the team's experience and ticket account (consumer key,
 * account manager option, tricode); the display name is the team's name. A team without a ticket
 * account gives an empty consumer key, which the SDK's setConfig refuses.
 */
public class ConfigPresenceConfigProvider implements PresenceConfigProvider {

    private final ConfigManager configManager;
    private Team team;

    public ConfigPresenceConfigProvider(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void setTeam(Team team) {
        this.team = team;
    }

    private TicketMasterModel.TicketsConfig tickets() {
        AppConfig appConfig = configManager.getAppConfig();
        return appConfig != null ? appConfig.getTicketsConfig() : null;
    }

    private TicketMasterModel.ClubTicketConfig club() {
        TicketMasterModel.TicketsConfig tickets = tickets();
        return tickets != null && team != null ? tickets.getClubConfig(team.getId().getValue()) : null;
    }

    @Override
    public Experience getExperience() {
        TicketMasterModel.TicketsConfig tickets = tickets();
        if (tickets == null || tickets.getExperience() == null || team == null) {
            return null;
        }
        for (Experience experience : tickets.getExperience()) {
            if (String.valueOf(team.getId().getValue()).equalsIgnoreCase(experience.getTeamId())) {
                return experience;
            }
        }
        return null;
    }

    @Override
    public String getConsumerKey() {
        TicketMasterModel.ClubTicketConfig club = club();
        return club != null && club.getHostConsumerKey() != null ? club.getHostConsumerKey() : "";
    }

    @Override
    public String getDisplayName() {
        return team != null && team.getTeamName() != null ? team.getTeamName() : "";
    }

    @Override
    public boolean getAccountOption() {
        TicketMasterModel.ClubTicketConfig club = club();
        return club != null && club.isUseNewAccountManager();
    }

    @Override
    public String getBrandingTeam() {
        TicketMasterModel.ClubTicketConfig club = club();
        if (club != null && club.getTriCode() != null) {
            return club.getTriCode();
        }
        return team != null && team.getAbbreviation() != null ? team.getAbbreviation() : "";
    }
}
